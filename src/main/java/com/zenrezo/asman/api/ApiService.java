package com.zenrezo.asman.api;

import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.TokenValue;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The API server's calls. userToken is the stored "Bearer …" token; a null query value is left out
 * of the URL.
 */
public interface ApiService {

    /**
     * Sent as form fields: the password is Base64 text that may end with a newline, which a header
     * cannot carry.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<TokenValue> getToken(@Field("username") String username, @Field("password") String password);

    @GET("rsc-call-logs")
    Observable<APIResultDataInArray<RSCCallLogs>> getRSCCallLogs(@Header("Authorization") String userToken,
                                                                 @Query("from_date") String fromDate,
                                                                 @Query("to_date") String toDate,
                                                                 @Query("device_code") String deviceCode,
                                                                 @Query("rsc_code") String rscCode,
                                                                 @Query("offset") Integer offset,
                                                                 @Query("limit") int limit);

    /**
     * Answers a zip with a Content-Disposition: attachment; filename=… header.
     */
    @GET("assets")
    Observable<Response<ResponseBody>> downloadDatabaseFile(@Header("Authorization") String userToken, @Query("device_code") String deviceId);

    @GET("checklist1")
    Observable<APIResult<Checklist1Records>> getCheckList1(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode);

    @GET("checklist1-fields")
    Observable<APIResult<Case>> getCheckList1Fields(@Header("Authorization") String userToken, @Query("asman_status") String asmanStatus, @Query("asman_code") String caseCode);

    @POST("csf")
    Observable<APIResult<Dem>> sendCSFTableRecords(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Body RequestBody csfRecords);

    /**
     * The case as the server holds it: assembled from the field records posted for it.
     */
    @GET("case")
    Observable<APIResult<Case>> getCaseData(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode);

    /**
     * caseEvents: an object.CaseEvents as JSON. rulesType names the rules that raised the events,
     * or null for events of no rule type (a doctor's interventions).
     */
    @POST("case-events")
    Observable<APIResult<CaseEvents>> submitRuleEvents(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Query("rules_type") String rulesType, @Body RequestBody caseEvents);

    @POST("c-section-events")
    Observable<APIResult<CaseEvents>> submitRuleEventsCSection(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Body RequestBody caseEvents);

    @FormUrlEncoded
    @POST("referral-slip-finish")
    Observable<APIResult> postReferralSlipFinishTime(@Header("Authorization") String userToken, @Field("asman_code") String asmanCode, @Field("finish_time") String finishTime);

    @FormUrlEncoded
    @POST("referral-slip-cancel")
    Observable<APIResult> postReferralSlipCancelTime(@Header("Authorization") String userToken, @Field("asman_code") String asmanCode, @Field("cancel_time") String cancelTime);

    /**
     * Answers the case sheet as a PDF file.
     */
    @GET("case-pdf")
    Observable<ResponseBody> downloadCasePDF(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Query("request_time") String requestTime);

    /**
     * Answers the referral slip as a PDF file.
     */
    @GET("referral-pdf")
    Observable<ResponseBody> downloadReferralPDF(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Query("form_time") String formTime);

    /**
     * Case counts of the cases held, or of the one case csfUniqueId (its asman code), with field
     * records from fromDate to toDate ("yyyy-MM-dd HH:mm:ss"); a null value limits nothing.
     */
    @GET("stats")
    Observable<APIResult<StatData>> getStatDataFromAPI(@Header("Authorization") String userToken, @Query("csf_unique_id") String csfUniqueId, @Query("from_date") String fromDate, @Query("to_date") String toDate);

    @GET("high-risks")
    Observable<APIResult<List<Integer>>> getHighRisk(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode);

    @GET("checklist2")
    Observable<APIResult<Checklist2Records>> getCheckList2(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode);

    @GET("case-field-monitorings")
    Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringTableRecords(@Header("Authorization") String userToken, @Query("asman_code") String asmanCode, @Query("field_code") String fieldCode);

    /**
     * records: a JSON array of CaseFieldMonitorings; the answer holds the records saved.
     */
    @POST("case-field-monitorings")
    Observable<APIResultDataInArray<CaseFieldMonitorings>> sendCaseFieldMonitoringRecords(@Header("Authorization") String userToken, @Body RequestBody records);

    @GET("service-version")
    Observable<APIResult<String>> getServiceVersion(@Header("Authorization") String userToken);

    /**
     * An e-ticket: its fields, and the screenshot file when there is one.
     */
    @POST("e-tickets")
    Observable<APIResult<Integer>> sendFeedback(@Header("Authorization") String userToken, @Body MultipartBody ticket);
}

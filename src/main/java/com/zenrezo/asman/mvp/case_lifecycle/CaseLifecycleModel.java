/*
 * Turns case input into local rows and server requests for the case lifecycle screens. Local rows
 * are built here, stamped with now() and the current user, and handed to DataProvider inside
 * Observable.fromCallable, so nothing is written and no timestamp is taken until a subscriber
 * arrives. Server calls go through ApiEngine's service: event lists are wrapped as JSON request
 * bodies by toJson, and PDF bodies are streamed by save into cache files named after the case.
 * CaseManagementModel forwards its own calls to these methods.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * The case lifecycle's work: the case's fields and discharge rows in the local database, and its
 * data, rule events, referral slip times, PDFs and stats on the server. Server calls run on the io
 * scheduler and answer on the main thread; local writes run when subscribed.
 */
public class CaseLifecycleModel implements ICaseLifecycleInteracter.Model {

    /**
     * A csf record of one field of the case, made now by the current user.
     */
    public static CSF toCSF(Case aCase, String paramName, String paramValue) {
        CSF csf = new CSF();
        csf.setCs_parent_id(aCase.getParent_id());
        csf.setAsman_code(aCase.getAsman_code());
        csf.setCase_id(aCase.getId());
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        csf.setCreated(now());
        // The current user ID is stored as text. Integer.parseInt throws NumberFormatException
        // when it is null or not a plain integer, and inside fromCallable that exception reaches
        // the subscriber's onError.
        csf.setCreated_user_id(Integer.parseInt(App.getCredentials().getCurrentUserID()));
        return csf;
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(final Case myCase, final String paramName, final String paramValue) {
        // fromCallable defers building the record, so its created time is the time of
        // subscription, not of this call. cs_parent_id and param_name are the column names handed
        // to insertOrUpdateRecord, just as the discharge method below hands over its three
        // columns.
        return Observable.fromCallable(() -> DataProvider.getInstance().insertOrUpdateRecord(toCSF(myCase, paramName, paramValue), "cs_parent_id", "param_name"));
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordIntoCaseSheet(final CSF csf, final AppConstants.ActiveStatus activeState) {
        return Observable.fromCallable(() -> DataProvider.getInstance().insert_or_update_csf_from_admission_form(csf, activeState));
    }

    @Override
    public Observable<APIResult<Case>> getCaseData(String userToken, String caseId) {
        return ApiEngine.getInstance().getApiService().getCaseData(userToken, caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each raised alert is one event, with its message as the comment; the notifications and high
     * risks go with their messages. Admission rules also mark the admission finished now.
     */
    @Override
    public Observable<APIResult<CaseEvents>> submitRuleEvents(String userToken, Case aCase, EnumSet<Alert> alerts, EnumSet<Notification> notifications, EnumSet<HighRisk> highRisks, HashMap<Alert, String> alertsComment, HashMap<Notification, String> notificationsComment, HashMap<HighRisk, String> highRisksComment, Rules.RulesTypes rulesType) {
        CaseEvents caseEvents = new CaseEvents();
        List<CaseEvents.Events> events = new ArrayList<>();
        // Each alert gets its own event. An alert with no entry in alertsComment gets a null
        // comment, because HashMap.get returns null. For example, alerts {A, B} with a comment
        // only for A give two events, and B's comment is null.
        for (Alert alert : alerts) {
            CaseEvents.Events event = caseEvents.new Events();
            event.setCase_id(aCase.getId());
            event.setAsman_code(aCase.getAsman_code());
            event.setApp_category_item_code(alert.name());
            event.setComment(alertsComment.get(alert));
            event.setCreated(now());
            events.add(event);
        }
        caseEvents.setEvents(events);
        // The notification and high-risk comment maps are attached as they stand, keyed by their
        // enum values.
        caseEvents.setNotification(notificationsComment);
        caseEvents.setHighrisk(highRisksComment);
        // Only ADMISSION sets the finish flag and the finish time; every other rule type leaves
        // both unset on the payload.
        if (rulesType == Rules.RulesTypes.ADMISSION) {
            caseEvents.setIs_adm_finished(true);
            caseEvents.setAdm_finish_time(now());
        }
        // The rules type travels as its enum name, for example ADMISSION.
        return ApiEngine.getInstance().getApiService().submitRuleEvents(userToken, aCase.getAsman_code(), rulesType.name(), toJson(caseEvents.getJSON()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the records (all of one case) as its field records; once the server has them, they
     * are marked sent.
     */
    @Override
    public Observable<APIResult<Dem>> sendDeliveryTimeToServer(final List<CSF> caseTemp) {
        // caseTemp.get(0) is evaluated when this method is called, not on subscription, so an
        // empty list throws IndexOutOfBoundsException here. The list is also expected to hold rows
        // of one case, since only the first row's code is sent.
        return ApiEngine.getInstance().getApiService()
                .sendCSFTableRecords(App.getCredentials().getUserToken(), caseTemp.get(0).getAsman_code(), toJson(DataProvider.csfToObject(caseTemp).toString()))
                .subscribeOn(Schedulers.io())
                .doOnNext(result -> {
                    // doOnNext sits before observeOn, so setCsfSent runs on the io thread before
                    // the subscriber sees the result. A result that does not report success leaves
                    // the rows as they were.
                    if (result.isSuccess()) {
                        DataProvider.getInstance().setCsfSent(caseTemp);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<File> downloadCasePDF(Activity context, Case aCase, String casePdfRequestTime) {
        // The file name comes from the case code: a code of AB12 gives case_AB12.pdf in the app
        // cache directory, and a later download for the same case overwrites that file.
        File file = new File(App.getContext().getCacheDir(), "case_" + aCase.getAsman_code() + ".pdf");
        // map sits before observeOn, so the PDF is written to disk on the io thread and only the
        // finished File reaches the main thread.
        return ApiEngine.getInstance().getApiService().downloadCasePDF(App.getCredentials().getUserToken(), aCase.getAsman_code(), casePdfRequestTime)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, file))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String caseId, String userToken) {
        // The parameters arrive as caseId then userToken, but the service takes the token first.
        return ApiEngine.getInstance().getApiService().getHighRisk(userToken, caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEvents>> submitRuleEventsCSection(String userToken, Case myCase, List<CaseEvents.Events> events) {
        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setEvents(events);
        return ApiEngine.getInstance().getApiService().submitRuleEventsCSection(userToken, myCase.getAsman_code(), toJson(caseEvents.getJSON()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipFinishTime(Case myCase, String referralSlipTime) {
        return ApiEngine.getInstance().getApiService().postReferralSlipFinishTime(App.getCredentials().getUserToken(), myCase.getAsman_code(), referralSlipTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(Case myCase, String referralSlipTime) {
        return ApiEngine.getInstance().getApiService().postReferralSlipCancelTime(App.getCredentials().getUserToken(), myCase.getAsman_code(), referralSlipTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One row per case, sheet and field name: a new value takes the old one's place.
     */
    @Override
    public Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int csfID, String userID, int sheetId, String fieldNameKey, String fieldValue) {
        // The csfID argument is stored as the row's case_id. userID is parsed with
        // Integer.parseInt, which fails inside the callable, and so reaches onError, when it is
        // not a plain integer.
        return Observable.fromCallable(() -> {
            CSFDischarge discharge = new CSFDischarge();
            discharge.setCase_id(csfID);
            discharge.setSheet_id(sheetId);
            discharge.setParam_name(fieldNameKey);
            discharge.setParam_value(fieldValue);
            discharge.setCreated_user_id(Integer.parseInt(userID));
            discharge.setCreated(now());
            return DataProvider.getInstance().insertOrUpdateRecord(discharge, "case_id", "sheet_id", "param_name");
        });
    }

    @Override
    public Observable<File> downloadReferralPDF(String userToken, String formTime, String caseId) {
        // For example, caseId 57 gives referral_57.pdf in the cache directory. The formTime
        // argument is passed to the service as it stands, and may be null, as CaseManagementModel
        // passes it.
        File file = new File(App.getContext().getCacheDir(), "referral_" + caseId + ".pdf");
        return ApiEngine.getInstance().getApiService().downloadReferralPDF(userToken, caseId, formTime)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, file))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEvents>> submitRuleEvents(String userToken, String caseId, List<CaseEvents.Events> events) {
        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setEvents(events);
        // This overload sends a null rules type and builds no admission flags; the event list is
        // sent exactly as given.
        return ApiEngine.getInstance().getApiService().submitRuleEvents(userToken, caseId, null, toJson(caseEvents.getJSON()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<StatData>> getStatDataFromAPI(String csfUniqueId, String fromDate, String toDate) {
        return ApiEngine.getInstance().getApiService().getStatDataFromAPI(App.getCredentials().getUserToken(), csfUniqueId, fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The time now, as the case's records store it.
     */
    public static String now() {
        // Uses the same pattern, AppConstants.DATA_TIME_FORMATTER, for every created time and for
        // the PDF request time, so all of them format alike.
        return DateTimeFormat.forPattern(AppConstants.DATA_TIME_FORMATTER).print(DateTime.now());
    }

    private static RequestBody toJson(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * Writes the body into the file, in place of an earlier one of the same name.
     */
    private static File save(ResponseBody body, File file) {
        // try-with-resources closes both streams whether or not copying fails. The loop copies up
        // to 8192 bytes at a time and stops when read returns -1 at the end of the stream.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Exceptions.propagate wraps the checked IOException in an unchecked exception so that
            // it can leave the map lambda; the subscriber then receives it in onError.
            throw Exceptions.propagate(e);
        }
        return file;
    }
}

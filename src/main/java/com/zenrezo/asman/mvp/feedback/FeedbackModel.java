/*
 * Builds one multipart form from the twelve feedback arguments and posts it with the user's token.
 * The server's Observable is returned with the call on the IO scheduler and the result on the main
 * thread. Eleven arguments become text fields, and screenshotPath alone decides whether a file
 * part is added.
 */
package com.zenrezo.asman.mvp.feedback;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the feedback dialog: sends the ticket as a multipart form, with the screenshot file as
 * one more part when there is one.
 */
public class FeedbackModel implements IFeedbackInteracter.Model {

    @Override
    public Observable<APIResult<Integer>> sendFeedback(String instituteId, String areaId, String deviceId, String name,
                                                       String email, String mobile, String issueTypeId, String otherIssue,
                                                       String severityId, String comment, String screenshotPath, String userId) {
        // names and values are parallel arrays: entry i of one pairs with entry i of the other, so
        // index 9 is comment/comment. A new field must go into both arrays at the same index.
        String[] names = {"institute_id", "area_id", "device_id", "name", "email", "mobile", "issue_type_id",
                "other_issue", "severity_id", "comment", "user_id"};
        String[] values = {instituteId, areaId, deviceId, name, email, mobile, issueTypeId, otherIssue, severityId,
                comment, userId};
        MultipartBody.Builder ticket = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < names.length; i++) {
            // A missing value is sent as an empty field.
            ticket.addFormDataPart(names[i], values[i] != null ? values[i] : "");
        }
        if (!TextUtils.isEmpty(screenshotPath)) {
            File screenshot = new File(screenshotPath);
            // The part is typed image/png whatever the file's extension. The file is read only
            // when the request body is written, not here.
            ticket.addFormDataPart("screenshot", screenshot.getName(), RequestBody.create(MediaType.parse("image/png"), screenshot));
        }
        return ApiEngine.getInstance().getApiService().sendFeedback(App.getCredentials().getUserToken(), ticket.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

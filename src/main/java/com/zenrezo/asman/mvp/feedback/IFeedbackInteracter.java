/*
 * Declares the three roles of the feedback dialog. The view shows progress and the outcome, the
 * model sends the ticket, and the presenter connects them. Through BasePresenter, the presenter is
 * typed over this contract's View and Model.
 */
package com.zenrezo.asman.mvp.feedback;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;

import rx.Observable;

/**
 * Contract that ties together the View, Model and Presenter of the feedback (e-ticket) dialog.
 */
public interface IFeedbackInteracter {

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onSendingFeedbackSuccess(String message);
        void onSendingFeedbackFail(String message);
    }

    /**
     * An empty screenshotPath means no screenshot.
     */
    interface Model extends BaseModel {
        /**
         * Parameters follow the order of the form fields the model sends, with the user id last.
         * The Observable emits the server's answer.
         */
        Observable<APIResult<Integer>> sendFeedback(String instituteId, String areaId, String deviceId, String name,
                                                    String email, String mobile, String issueTypeId, String otherIssue,
                                                    String severityId, String comment, String screenshotPath, String userId);
    }

    /**
     * Binding the generics here types the inherited mView and mModel as this contract's View and
     * Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Same parameter list as Model.sendFeedback, so an implementation can pass the arguments
         * straight through.
         */
        public abstract void sendFeedback(String instituteId, String areaId, String deviceId, String name,
                                          String email, String mobile, String issueTypeId, String otherIssue,
                                          String severityId, String comment, String screenshotPath, String userId);
    }
}

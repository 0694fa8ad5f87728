/*
 * Runs one feedback send. It shows the progress bar and subscribes to FeedbackModel.sendFeedback
 * with the arguments in the same order. On the result or an error it hides the bar and calls one
 * view method, and stream errors are logged under TAG first.
 */
package com.zenrezo.asman.mvp.feedback;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;

import rx.Subscriber;

/**
 * Presenter for the feedback dialog. The subscription is handed to addSubscribe, and the server's
 * answer goes back to mView: its message on success and on refusal.
 */
public class FeedbackPresenter extends IFeedbackInteracter.Presenter {

    private static final String TAG = "FeedbackPresenter";

    /**
     * mView and mModel are inherited, and the model here is always a FeedbackModel.
     */
    public FeedbackPresenter(IFeedbackInteracter.View view) {
        mView = view;
        mModel = new FeedbackModel();
    }

    @Override
    public void sendFeedback(String instituteId, String areaId, String deviceId, String name, String email,
                             String mobile, String issueTypeId, String otherIssue, String severityId,
                             String comment, String screenshotPath, String userId) {
        mView.showProgressBar();
        // The argument order must match the model's parameter list; all are Strings, so a swapped
        // pair would still compile and send wrong fields.
        addSubscribe(mModel.sendFeedback(instituteId, areaId, deviceId, name, email, mobile, issueTypeId, otherIssue,
                severityId, comment, screenshotPath, userId)
                .subscribe(new Subscriber<APIResult<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onSendingFeedbackFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<Integer> apiResult) {
                        mView.hideProgressBar();
                        // A result with success false arrives here rather than in onError, and its
                        // message goes to the fail callback.
                        if (apiResult.isSuccess()) {
                            mView.onSendingFeedbackSuccess(apiResult.getMessage());
                        } else {
                            mView.onSendingFeedbackFail(apiResult.getMessage());
                        }
                    }
                })
        );
    }
}

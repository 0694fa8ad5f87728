/*
 * Shows a progress bar, then subscribes to the model's version request through addSubscribe and
 * reports back to mView. Success sends the version, a result that reports failure sends the
 * server's message, and a thrown error sends the exception message. The view and the model are set
 * once, in the constructor, before any request is made.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;

import rx.Subscriber;

/**
 * Presenter for the About screen. The subscription is handed to addSubscribe, and the outcome goes
 * back to mView.
 */
public class AboutPresenter extends IAboutInteracter.Presenter {

    private static final String TAG = "AboutPresenter";

    public AboutPresenter(IAboutInteracter.View view) {
        mView = view;
        mModel = new AboutModel();
    }

    @Override
    public void getServiceVersion() {
        mView.showProgressBar();
        // onNext hides the progress bar itself because onCompleted does nothing; when an error
        // arrives before any result, onError hides the bar instead.
        addSubscribe(mModel.getServiceVersion()
                .subscribe(new Subscriber<APIResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        // The message may be null, for example for an exception that carries no
                        // text.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<String> apiResult) {
                        mView.hideProgressBar();
                        if (apiResult.isSuccess()) {
                            mView.getServiceVersionOnSuccess(apiResult.getData());
                        } else {
                            mView.getServiceVersionOnError(apiResult.getMessage());
                        }
                    }
                })
        );
    }
}

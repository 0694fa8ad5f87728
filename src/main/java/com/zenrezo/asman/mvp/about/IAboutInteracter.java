/*
 * Declares the About screen's view callbacks, the model's version request and an abstract
 * presenter; BasePresenter is typed by this View and Model, so mView and mModel carry these
 * methods.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;

import rx.Observable;

/**
 * Contract that ties together the View, Model and Presenter of the About screen.
 */
public interface IAboutInteracter {

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void onError(String errorMessage);
        /**
         * Receives the data of a result that reports success; a result that reports failure goes
         * to getServiceVersionOnError with its message instead.
         */
        void getServiceVersionOnSuccess(String response);
        void getServiceVersionOnError(String errorMessage);
    }

    interface Model extends BaseModel {
        Observable<APIResult<String>> getServiceVersion();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getServiceVersion();
    }
}

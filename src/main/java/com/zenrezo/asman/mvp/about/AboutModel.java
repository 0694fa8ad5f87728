/*
 * Asks the server for its version with the stored user token; the request runs on the io scheduler
 * and delivers its result on the main thread, so a subscriber may update views directly.
 */
package com.zenrezo.asman.mvp.about;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for the About screen: asks the server for its version.
 */
public class AboutModel implements IAboutInteracter.Model {

    @Override
    public Observable<APIResult<String>> getServiceVersion() {
        return ApiEngine.getInstance().getApiService().getServiceVersion(App.getCredentials().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

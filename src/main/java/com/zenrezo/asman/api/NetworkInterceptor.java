/*
 * Rewrites GET request URLs through replaceUrl, forces cached answers when the device is offline,
 * and then rewrites the Cache-Control header of every response. When a response carries the
 * token-expiry code, it starts an asynchronous token fetch whose result is written into the shared
 * App credentials. The current response is still returned as it is, without waiting for that
 * fetch. Online responses are marked max-age=0, and offline ones only-if-cached with a 21-day
 * max-stale.
 */
package com.zenrezo.asman.api;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.object.TokenValue;
import com.zenrezo.asman.util.NetUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkInterceptor implements Interceptor {

    public static final String TAG = "NetworkInterceptor";

    @Override
    public Response intercept(final Chain chain) throws IOException {

        // Get the request from the chain.
        Request request = chain.request();


        /*
         *  Rewrite the base url of GET requests and build the url
         */
        if (chain.request().method().equalsIgnoreCase("GET")) {

            String url = chain.request().url().toString();

            if (url != null) {

                // HttpUrl.parse yields null for a string that is not a well-formed http or https
                // URL, so the string from replaceUrl must keep a valid scheme and host.
                final String newUrl = replaceUrl(url);

                final HttpUrl baseUrl = HttpUrl.parse(newUrl);

                request = request.newBuilder().url(baseUrl).build();
            }
        }

        if (!NetUtil.isConnected(App.getContext())) { // If network is not connected
            // With FORCE_CACHE, OkHttp never touches the network; if nothing usable is cached, it
            // answers with a synthetic 504 instead of throwing.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }

        Response response = chain.proceed(request);

        // Concatenating response.body() prints the body object's default string form and does not
        // read its stream, so callers still receive the full body.
        Logger.log(TAG, "\n Request Message: " + response.request().toString()
                + "\n Responce: " + response.body());

        if (response.code() == AppConstants.TOKEN_EXPIRY_CODE) {
            /*
             *  Access Token is Expired when api returns code = 401,
             *  so fetch a fresh token with the stored credentials
             */
            Logger.log(TAG, "Token Expired!!");

            // The refresh runs on the io scheduler, so this call returns at once and the expired
            // response below is passed back unchanged.
            getNewToken();
        }

        if (NetUtil.isConnected(App.getContext())) {

            final int maxAge = 0;

            // max-age=0 lets the cache keep the response while treating it as stale at once, so
            // the next online call goes back to the server.
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();

        } else {

            // 60 * 60 * 24 * 21 = 1,814,400 seconds, which is 21 days.
            final int maxStale = 60 * 60 * 24 * 21; // tolerate 3-weeks stale

            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }


    /**
     * Update the current token with most recent for keeping the session alive
     */
    private void getNewToken() {

        // The fetch runs on the io scheduler, and its results are delivered on the Android main
        // thread, so the credentials below are updated there.
        ApiEngine.getInstance().getApiService()
                .getToken(AppConstants.USERNAME, AppConstants.PASSWORD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TokenValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {

                        Logger.log(TAG, "Get Token Error Message: " + e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(TokenValue tokenValue) {

                        Logger.log(TAG, "Get Token Success Message: " + tokenValue.toString());

                        String token = tokenValue.getData().getToken();

                        // A new token is stored only when it is non-null; the permission is set to
                        // READ with it, and the whole Tablet is written back through
                        // App.setCredentials.
                        if (token != null) {
                            Tablet tablet = App.getCredentials();

                            tablet.setUserToken(token);

                            tablet.setUserPermission(Tablet.UserPermission.READ);

                            App.setCredentials(tablet);
                        }

                    }
                });
    }


    /**
     * Runs for every GET request, and its result must stay parseable by HttpUrl.parse.
     */
    public String replaceUrl(String url) {

        return url.replace("https://health-api.example/v2/api/", "https://health-api.example/v2/api/");
    }

    public String getBaseUrl(boolean isHttps) {
        return "https://health-api.example/v2/api/";
    }

}

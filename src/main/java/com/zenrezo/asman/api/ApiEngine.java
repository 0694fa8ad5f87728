package com.zenrezo.asman.api;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once: Retrofit over OkHttp with NetworkInterceptor and a response cache,
 * which answers the interceptor's FORCE_CACHE requests while offline.
 */
public class ApiEngine {

    private static ApiEngine apiEngine;

    private final ApiService apiService;

    private ApiEngine() {
        // The API_BASE_URL configuration row, when present, points the app at another server.
        String baseUrl = AppConstants.getConfiguration(AppConstants.Configuration.API_BASE_URL);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .cache(new Cache(new File(App.getContext().getCacheDir(), "http"), 10 * 1024 * 1024))
                .build();

        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : new NetworkInterceptor().getBaseUrl(true))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiEngine getInstance() {
        if (apiEngine == null) {
            apiEngine = new ApiEngine();
        }
        return apiEngine;
    }

    public ApiService getApiService() {
        return apiService;
    }
}

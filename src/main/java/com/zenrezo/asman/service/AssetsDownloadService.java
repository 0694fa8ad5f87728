/*
 * Receives a repeating alarm broadcast and refreshes the local database from a configuration file
 * fetched from the API. The file is downloaded, saved in the app's cache directory, unzipped and
 * parsed from JSON into a ModelAssetsParser, which ReplaceLocalDatabase applies to the database.
 * When the replacement reports success, the stored credentials get the area and institution ids of
 * the Devices row whose code equals this device's ID. startService schedules the alarm and
 * stopService cancels it. The wakeLock field links onReceive to the subscriber callbacks that end
 * each download.
 */
package com.zenrezo.asman.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.ModelAssetsParser;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.ReplaceLocalDatabase;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AssetsDownloadService extends BroadcastReceiver {

    public static final String TAG = AssetsDownloadService.class.getSimpleName();

    /**
     * Set by startService or onReceive and passed to ReplaceLocalDatabase once a file has been
     * parsed.
     */
    private DataProvider dataProvider = null;

    /**
     * Acquired in onReceive and released by the subscriber's onCompleted or onError at the end of
     * that broadcast's download.
     */
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A partial wake lock keeps the CPU running while the screen may stay off. It is released
        // when the download started below ends, whether it succeeds or fails.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wakeLock.acquire();

        // The alarm's broadcast reaches a receiver that startService never ran on.
        dataProvider = DataProvider.getInstance();
        // Returns as soon as the request chain is subscribed, so onReceive finishes before the
        // download does.
        downloadAssetsFromApi(context);
    }

    /**
     * The first alarm fires at once, because the trigger time is the current clock. Later alarms
     * repeat every APP_ASSETS_DWN_INTERVAL milliseconds, and RTC_WAKEUP wakes the device for each
     * one.
     */
    public void startService(Context context) {

        if (dataProvider == null) {
            dataProvider = DataProvider.getInstance();
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AssetsDownloadService.class);
        // Request code 0, flags 0 and an intent for this class must match the PendingIntent built
        // in stopService, or the cancel there finds no alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AppConstants.APP_ASSETS_DWN_INTERVAL, pendingIntent);
    }

    /**
     * Builds a PendingIntent equal to the one from startService so that AlarmManager.cancel
     * removes that repeating alarm.
     */
    public void stopService(Context context) {
        Intent intent = new Intent(context, AssetsDownloadService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * synchronized covers only building and subscribing the chain; the download and parsing run
     * later, outside the lock.
     */
    public synchronized void downloadAssetsFromApi(Context mContext) {
        // The request is identified by the user token and device ID taken from the current
        // credentials.
        ApiEngine.getInstance().getApiService().downloadDatabaseFile(App.getCredentials().getUserToken(), App.getCredentials().getDeviceID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                    @Override
                    public Observable<File> call(final Response<ResponseBody> responseBodyResponse) {
                        return Observable.create(new Observable.OnSubscribe<File>() {
                            @Override
                            public void call(Subscriber<? super File> subscriber) {
                                try {
                                    // The header prefix is replaced by "config-settings":
                                    // "attachment; filename=data.zip" gives
                                    // "config-settingsdata.zip". A missing header makes get return
                                    // null, and the resulting exception reaches the catch below.
                                    String filename = responseBodyResponse.headers().get("Content-Disposition").replace("attachment; filename=", "config-settings");
                                    File cacheDir = App.getContext().getCacheDir().getAbsoluteFile();
                                    File file = new File(cacheDir, filename);
                                    // Canonical paths resolve "..", so a name such as
                                    // "config-settings/../../x" lands outside the cache directory
                                    // and is rejected. The separator is appended so that a sibling
                                    // directory whose name only begins with the cache path does
                                    // not pass.
                                    if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                                        throw new IOException("Invalid file name: " + filename);
                                    }

                                    // Writes the whole body to the file and overwrites any file
                                    // with the same name. The sink and the body are closed even
                                    // if the write fails.
                                    try (BufferedSink sink = Okio.buffer(Okio.sink(file));
                                         ResponseBody body = responseBodyResponse.body()) {
                                        sink.writeAll(body.source());
                                    }

                                    // Emits exactly one file and then completes, so the
                                    // subscriber's onNext runs once per download.
                                    subscriber.onNext(file);
                                    subscriber.onCompleted();
                                } catch (Exception e) {
                                    // Any failure while naming or writing the file goes to the
                                    // subscriber's onError, which logs it and releases the wake
                                    // lock.
                                    subscriber.onError(e);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    // onNext has already returned by the time this runs, so the wake lock is held
                    // through unzipping, parsing and the database replacement.
                    @Override
                    public void onCompleted() {
                        wakeLock.release();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        wakeLock.release();
                    }

                    @Override
                    public void onNext(File file) {
                        Logger.log(TAG, "onNext " + file.getAbsolutePath());
                        String unZippedFilePath = GeneralUtils.unZip(file.getAbsolutePath());

                        FileInputStream stream = null;
                        try {
                            stream = new FileInputStream(new File(unZippedFilePath));
                        } catch (FileNotFoundException e) {
                            Logger.log(TAG,e.getMessage());
                        }

                        try {
                            FileChannel fc = stream.getChannel();
                            // Maps the whole unzipped file read-only, from offset 0 to its current
                            // size, and decodes it below with the platform's default charset.
                            MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

                            String jsonStr = Charset.defaultCharset().decode(bb).toString();
                            Gson gson = new Gson();
                            // Gson fills a ModelAssetsParser from the JSON text; the database work
                            // below depends only on this object.
                            ModelAssetsParser response = gson.fromJson(jsonStr, ModelAssetsParser.class);

                            // The credentials are updated only when the replacement returns true;
                            // otherwise the method just closes the stream.
                            if (ReplaceLocalDatabase.replaceLocalDatabase(response, AssetsDownloadService.this.dataProvider)) {
                                Logger.log(TAG, "Assets data inserted successfully");
                                Tablet tablet = App.getCredentials();

                                DataProvider dataProvider = DataProvider.getInstance();
                                Devices devices = new Devices();
                                // The filter is a literal SQL condition such as CODE='ABC123',
                                // built from the device ID in the credentials.
                                List devicesList = dataProvider.getTableRecords(devices, Devices.class, -1, Devices.DevicesFields.CODE.name()+ "='"+ App.getCredentials().getDeviceID()+ "'",null);
                                // Only the first matching row is used. With no match, the
                                // credentials are stored again unchanged.
                                if(devicesList != null && devicesList.size()>0){
                                    Devices devicesTemp = (Devices) devicesList.get(0);
                                    tablet.setAreaId(String.valueOf(devicesTemp.getGeo_area_id()));
                                    tablet.setInstituteId(String.valueOf(devicesTemp.getInstitution_id()));
                                }

                                App.setCredentials(tablet);
                            }

                        } catch (Exception e) {
                            // Errors from mapping, parsing or the database step are logged and not
                            // passed on, so onCompleted still runs afterwards.
                            Logger.log(TAG, e.getMessage());
                        } finally {
                            try {
                                if (stream != null) {
                                    stream.close();
                                }
                            } catch (IOException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }
                    }
                });
    }

}

package com.zenrezo.asman.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zenrezo.asman.App;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.object.Tablet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import rx.Observable;

/**
 * Job 7: a 401 fetches a token with the API user, stored as "Bearer …" with READ permission;
 * offline, requests go FORCE_CACHE.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    @Test
    public void a401FetchesATokenAndOfflineRequestsAreAnsweredFromTheCache() throws Exception {
        TestSupport.startServer();
        TestSupport.useDeviceId();
        ApiService api = ApiEngine.getInstance().getApiService();

        // No token yet: the server answers 401, and NetworkInterceptor fetches one with the API user.
        assertEquals(401, code(api.getServiceVersion(App.getCredentials().getUserToken())));
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        Tablet tablet = App.getCredentials();
        assertEquals(Tablet.UserPermission.READ, tablet.getUserPermission());
        String version = api.getServiceVersion(tablet.getUserToken()).toBlocking().single().getData();
        assertEquals("2.4.1", version);

        // Offline every request goes FORCE_CACHE: a cached answer comes back, an uncached one is 504.
        shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(version, api.getServiceVersion(tablet.getUserToken()).toBlocking().single().getData());
        assertEquals(504, code(api.getRSCCallLogs(tablet.getUserToken(), null, null, TestSupport.DEVICE_ID, null, null, 50)));
    }

    private static int code(Observable<?> call) {
        try {
            call.toBlocking().single();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }
}

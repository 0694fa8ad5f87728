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
import retrofit2.Response;
import rx.Observable;

/**
 * A 401 fetches a token with the API user, stored as "Bearer …" with READ permission;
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
        // Online, an answer is marked as not to be reused without asking the server again.
        Response<?> refused = error(api.getServiceVersion(App.getCredentials().getUserToken()));
        assertEquals(401, refused.code());
        assertEquals("public, max-age=0", refused.headers().get("Cache-Control"));
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        Tablet tablet = App.getCredentials();
        assertEquals(Tablet.UserPermission.READ, tablet.getUserPermission());
        String version = api.getServiceVersion(tablet.getUserToken()).toBlocking().single().getData();
        assertEquals("2.4.1", version);

        // Offline every request goes FORCE_CACHE: a cached answer comes back, an uncached one is 504;
        // answers are marked as taken from the cache, up to three weeks stale.
        shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(version, api.getServiceVersion(tablet.getUserToken()).toBlocking().single().getData());
        Response<?> uncached = error(api.getRSCCallLogs(tablet.getUserToken(), null, null, TestSupport.DEVICE_ID, null, null, 50));
        assertEquals(504, uncached.code());
        assertEquals("public, only-if-cached, max-stale=1814400", uncached.headers().get("Cache-Control"));
    }

    private static Response<?> error(Observable<?> call) {
        try {
            call.toBlocking().single();
        } catch (HttpException e) {
            return e.response();
        }
        throw new AssertionError("The call succeeded");
    }
}

/*
 * Opens About from the home drawer with the test server running, opens it again once the first,
 * refused call has fetched the token, and waits for the service version before checking every
 * label. A click on the version starts the notes activity, whose WebView must hold the string
 * resource loaded as data rather than a URL.
 */
package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.AppVersionWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * About shows its texts, this tablet's id, the version, the service URL and the version
 * fetched from the server; the version opens the version notes.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheAppAndServiceVersions() throws Exception {
        TestSupport.startServer();
        Intent aboutIntent = UserSteps.tapDrawerItem(UserSteps.openHome(), R.id.menu_about);
        UserSteps.follow(aboutIntent, AboutAsmanActivity.class);
        // The first call of a fresh start is refused (401) and fetches the token; the user opens About again.
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        // The same intent is followed again, giving a new activity whose fetch now carries the
        // token.
        AboutAsmanActivity about = UserSteps.follow(aboutIntent, AboutAsmanActivity.class);
        // The service version is filled only when the server answers, so the other labels are
        // checked after this wait.
        TestSupport.idleUntil(() -> !UserSteps.text(about, R.id.tvServiceVersion).isEmpty());

        assertEquals("About", UserSteps.text(about, R.id.tvTitle));
        assertEquals("Goal", UserSteps.text(about, R.id.tvGoal));
        assertEquals(TestSupport.DEVICE_ID, UserSteps.text(about, R.id.tvTabIDNumber));
        assertEquals("2.16.0", UserSteps.text(about, R.id.tvVersion));
        assertEquals("https://api.health-portal.example/v2/api/", UserSteps.text(about, R.id.tvServiceURL));
        assertEquals("2.4.1", UserSteps.text(about, R.id.tvServiceVersion));

        about.findViewById(R.id.tvVersion).performClick();
        AppVersionWebViewActivity notes = UserSteps.follow(shadowOf(about).getNextStartedActivity(), AppVersionWebViewActivity.class);
        WebView webView = (WebView) ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0);
        // The notes come from the string resource through loadDataWithBaseURL, and no URL is
        // loaded.
        assertEquals(notes.getString(R.string.whats_new_content), shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}

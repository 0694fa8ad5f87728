package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.ui.activity.CacheDataTablesActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer's RSC call logs item shows this tablet's call logs from the server under the
 * RSCCallLogFeilds headers.
 */
@RunWith(RobolectricTestRunner.class)
public class RscCallLogsTest {

    @Test
    public void showsTheServersCallLogsOfThisTablet() throws Exception {
        TestSupport.startServer();
        HomeActivity home = UserSteps.openHome();

        // The first call of a fresh start is refused (401) and fetches the token; the user taps again.
        UserSteps.tapDrawerItem(home, R.id.rsc_call_logs);
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        UserSteps.tapDrawerItem(home, R.id.rsc_call_logs);
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);

        TableLayout table = UserSteps.follow(started[0], CacheDataTablesActivity.class).findViewById(R.id.tlRecords);
        assertEquals("ID DEVICE_CODE RSC_CODE CALL_START CALL_END DURATION", UserSteps.cells((TableRow) table.getChildAt(0)));
        assertTrue(table.getChildCount() > 1);
        for (int i = 1; i < table.getChildCount(); i++) {
            assertEquals(TestSupport.DEVICE_ID, ((TextView) ((TableRow) table.getChildAt(i)).getChildAt(1)).getText().toString());
        }
    }
}

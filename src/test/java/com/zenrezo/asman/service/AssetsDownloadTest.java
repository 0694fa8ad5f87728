package com.zenrezo.asman.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.zenrezo.asman.App;
import com.zenrezo.asman.TestSupport;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.object.Tablet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The alarm that App sets at start downloads the assets zip and puts the server's
 * reference data and this device's area and institute in place, keeping the device awake meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsDownloadTest {

    @Test
    public void theAlarmsBroadcastReplacesTheReferenceData() throws Exception {
        TestSupport.useDeviceId();
        TestSupport.startServer();
        Tablet tablet = App.getCredentials();
        tablet.setAreaId(null);
        tablet.setInstituteId(null);
        App.setCredentials(tablet);
        AlarmManager alarmManager = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);

        // Without a token the server answers 401, with no Content-Disposition: nothing changes.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        TestSupport.idleUntil(() -> App.getCredentials().getUserToken() != null);
        assertEquals("20", pageLength());
        assertEquals(null, App.getCredentials().getInstituteId());

        // The device stays awake while the download runs, and no longer.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        TestSupport.idleUntil(() -> "25".equals(pageLength()));
        assertEquals("25", pageLength());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("1", App.getCredentials().getInstituteId());
        assertEquals("1", App.getCredentials().getAreaId());
    }

    private static String pageLength() {
        return DataProvider.getInstance().getTableRecordsGeneric(SystemConfigurations.class,
                "SELECT * FROM system_configurations WHERE code = ?", "PAGE_LENGTH").get(0).getKey_value();
    }
}

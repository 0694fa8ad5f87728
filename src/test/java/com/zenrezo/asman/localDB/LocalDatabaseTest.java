package com.zenrezo.asman.localDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void firstStartCopiesTheShippedDatabaseAndAppConstantsReadsIt() {
        assertTrue(App.getContext().getDatabasePath(DataProvider.DATABASE_NAME).exists());
        assertEquals(30, AppConstants.IP_INTERVAL_FHR);
        assertEquals(1440L * 60000, AppConstants.APP_ASSETS_DWN_INTERVAL);
        assertEquals("asman-tablet", AppConstants.USERNAME);
    }
}

/*
 * Robolectric test that opens the Home screen through UserSteps.openHome and checks fixed English
 * texts found by id: the toolbar title, the drawer header's three lines, the four count labels,
 * and the titles of four drawer menu items.
 */
package com.zenrezo.asman.ui;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app opens on Home; the drawer header shows this health centre, the banner and the
 * count labels, and the drawer items their titles.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void opensOnHomeWithTheDrawerHeaderAndTitles() {
        // openHome sets the test device id, then runs Home through Robolectric's full setup, so
        // every view read below is already laid out.
        HomeActivity home = UserSteps.openHome();

        assertEquals("Home", ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        // UserSteps.text reads each label through toString, so styled text compares by its
        // characters alone.
        assertEquals("District Hospital Asman", UserSteps.text(home, R.id.tviHealthCenterName));
        assertEquals("Maternal care programme", UserSteps.text(home, R.id.tviTitleNHM));
        assertEquals("Department of Health", UserSteps.text(home, R.id.tviGovernmentName));
        assertEquals("Intrapartum", UserSteps.text(home, R.id.tvTIntrapartumLabel));
        assertEquals("Postpartum", UserSteps.text(home, R.id.tvTPostPartumLabel));
        assertEquals("Post delivery", UserSteps.text(home, R.id.tvTPostDeliveryLabel));
        assertEquals("High risk", UserSteps.text(home, R.id.tvTHighRiskLabel));

        // The items are looked up in the NavigationView's menu by id, so the drawer never has to
        // be opened.
        Menu drawer = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        assertEquals("Case management", drawer.findItem(R.id.menu_case_management).getTitle());
        assertEquals("E-ticketing", drawer.findItem(R.id.menu_e_ticketing).getTitle());
        assertEquals("Safe delivery app", drawer.findItem(R.id.menu_report).getTitle());
        assertEquals("FAQ", drawer.findItem(R.id.menu_faq).getTitle());
    }
}

/*
 * Runs as a plain Java program rather than under a test runner. main starts the API server, hands
 * the nested Device class to JUnitCore, prints the trace of each failure, stops the server and
 * exits. The server is started before the run and stopped only after it, so it is up for the whole
 * test. Device's one test builds the home activity with the drawer open, walks the view tree for
 * visible texts, lists the drawer menu and renders the decor view into a bitmap.
 */
package com.zenrezo.asman;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zenrezo.asman.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.ApiServer;

/**
 * The README's start command: starts the API stand-in on its default port, opens the app on its
 * launcher screen under Robolectric (which plays the device), prints the texts on the screen and
 * the drawer's titles, and draws the screen with the drawer open into target/home.png.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        // runClasses blocks until Device has finished and collects failures in the Result instead
        // of throwing them, so the failure traces below are the only place they show.
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        // The exit code is 1 when any test failed, so a calling script can tell success from
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The qualifiers fix a 1024x640 dp landscape screen, which sets the decor view's size and so
     * the PNG's size. NATIVE graphics mode makes draw() produce real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1024dp-h640dp-land")
    public static class Device {

        @Test
        public void start() throws Exception {
            // Set before the activity is built, because the app reads the credentials while it
            // starts.
            TestSupport.useDeviceId();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();

            View screen = home.getWindow().getDecorView();
            printTexts(screen);
            Menu drawer = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
            for (int i = 0; i < drawer.size(); i++) {
                System.out.println("drawer: " + drawer.getItem(i).getTitle());
            }

            // createBitmap needs a width and height above zero, which holds only because the
            // layout above has already run.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, so a target directory must
            // already exist there or FileOutputStream throws and the test fails.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen drawn: target/home.png");
        }

        /**
         * Depth-first walk in child index order. A view that is not VISIBLE returns early, so its
         * whole subtree is skipped. Empty TextViews, buttons included since they extend TextView,
         * print nothing.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("screen: " + ((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

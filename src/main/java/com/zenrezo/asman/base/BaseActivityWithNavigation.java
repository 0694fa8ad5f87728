/*
 * Base activity for screens shown inside a navigation drawer. onCreate installs the shared drawer
 * layout, and the overridden setContentView methods then place each subclass layout inside the
 * view_stub container. Every top-level drawer item routes to onMenuItemClick, which closes the
 * drawer and opens an activity, a dialog, another installed app by package name, a bundled PDF, or
 * the call-log table. The connectivity listener is held only between onResume and onPause, and the
 * presenter is unsubscribed in onDestroy.
 */
package com.zenrezo.asman.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.service.ConnectivityReceiver;
import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.CacheDataActivity;
import com.zenrezo.asman.ui.activity.CacheDataTablesActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.MyDashboardActivity;
import com.zenrezo.asman.ui.activity.NurseDutyRosterActivity;
import com.zenrezo.asman.ui.activity.RegisterAndReportsActivity;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.dialog.DoctorDutyDialog;
import com.zenrezo.asman.ui.dialog.FeedbackDialog;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * BaseActivityWithNavigation: It's a base activity with navigation drawer
 *
 * @param <P> for Presenter
 */

public abstract class BaseActivityWithNavigation<P extends BasePresenter> extends AppCompatActivity
        implements MenuItem.OnMenuItemClickListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Stays null when onCreatePresenter returns null, which is why onDestroy checks it before use.
     */
    protected P mPresenter;
    protected ActionBarDrawerToggle mDrawerToggle;
    protected View clMessageView;
    /**
     * Loading spinner and message from the base layout, toggled by showProgressBar and
     * hideProgressBar around the call-log request.
     */
    protected ProgressBar pbLoading;
    protected TextView tvLoadMessage;
    protected DrawerLayout mDrawerLayout;
    /**
     * Translates string resources for the drawer menu titles and the header labels.
     */
    Language language;
    private NavigationView navigation_view;
    /**
     * Container inside the base layout that receives all subclass content; it is null until
     * onCreate looks it up.
     */
    private FrameLayout view_stub;
    protected BaseActivityWithNavigation<P>.NavigationHeaderViewHolder navigationHeaderViewHolder;
    private Menu drawerMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must call super.setContentView, because this class's own override adds to view_stub,
        // which is still null here, so the base layout would never be set.
        super.setContentView(R.layout.app_base_layout);

        // When the first call returns non-null, onCreatePresenter runs a second time and that
        // second instance is the one kept, so any side effect in it happens twice.
        if (onCreatePresenter() != null) {
            mPresenter = onCreatePresenter();
        }

        // Must be assigned before the header holder at 339 is built, because the holder's
        // constructor reads this outer field.
        language = new Language();

        clMessageView = findViewById(R.id.clMessageView);
        pbLoading = (ProgressBar) findViewById(R.id.pbLoading);
        tvLoadMessage = (TextView) findViewById(R.id.tvLoadMessage);
        view_stub = (FrameLayout) findViewById(R.id.view_stub);
        navigation_view = (NavigationView) findViewById(R.id.navigation_view);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);


        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, 0, 0);
        mDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        // Registered as the drawer listener so the toggle's arrow follows the drawer as it slides;
        // onPostCreate and onConfigurationChanged keep it in step afterwards.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Wraps the first header view of the NavigationView; ButterKnife fills the holder's fields
        // in its constructor.
        navigationHeaderViewHolder = new NavigationHeaderViewHolder(navigation_view.getHeaderView(0));
        drawerMenu = navigation_view.getMenu();
        // Menu.getItem only reaches top-level items, so items nested in a submenu do not get this
        // listener from the loop.
        for (int i = 0; i < drawerMenu.size(); i++) {
            drawerMenu.getItem(i).setOnMenuItemClickListener(this);
        }

        // Each id looked up here must exist in the drawer menu, because findItem returns null for
        // an absent id and setTitle would then throw.
        Menu menuNav = navigation_view.getMenu();
        menuNav.findItem(R.id.menu_home).setTitle(language.getText(getString(R.string.home)));
        menuNav.findItem(R.id.menu_case_management).setTitle(language.getText(getString(R.string.case_management)));
        menuNav.findItem(R.id.menu_dashboard).setTitle(language.getText(getString(R.string.my_dashboard)));
        menuNav.findItem(R.id.menu_training_module).setTitle(language.getText(getString(R.string.training_module)));
        menuNav.findItem(R.id.menu_game).setTitle(language.getText(getString(R.string.games)));
        menuNav.findItem(R.id.menu_report).setTitle(language.getText(getString(R.string.safe_delivery_app)));
        menuNav.findItem(R.id.menu_register_and_reports).setTitle(language.getText(getString(R.string.register_reports)));
        menuNav.findItem(R.id.menu_doctor_on_duty).setTitle(language.getText(getString(R.string.doctor_on_duty)));
        menuNav.findItem(R.id.menu_e_ticketing).setTitle(language.getText(getString(R.string.e_ticketing)));
        menuNav.findItem(R.id.menu_nurse_duty_roster).setTitle(language.getText(getString(R.string.nurse_duty_roster)));
        menuNav.findItem(R.id.menu_about).setTitle(language.getText(getString(R.string.about)));
        menuNav.findItem(R.id.menu_settings).setTitle(language.getText(getString(R.string.settings)));
        menuNav.findItem(R.id.menu_cache).setTitle(language.getText(getString(R.string.cache_data)));
        menuNav.findItem(R.id.menu_help).setTitle(language.getText(getString(R.string.help_and_feedback)));
        menuNav.findItem(R.id.menu_faq).setTitle(language.getText(getString(R.string.faq)));

        // The health center name is read once at creation, so App credentials must already be set
        // before this activity starts.
        navigationHeaderViewHolder.tviHealthCenterName.setText(App.getCredentials().getHealthCenterName());
        navigationHeaderViewHolder.tviTitleNHM.setText(language.getText(R.string.banner_heading));
        navigationHeaderViewHolder.tviGovernmentName.setText(language.getText(R.string.banner_subheading));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registered only while in the foreground and cleared in onPause, so a paused activity
        // gets no connectivity callbacks.
        App.setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        App.setConnectivityListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }


    /**
     * create presenter abstract method will get call in child class
     *
     * @return P
     */
    protected abstract P onCreatePresenter();

    /**
     * Empty by default; subclasses override it to react to connectivity changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the drawer indicator matches whether the drawer was left
        // open or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);

    }

    /**
     * Overrides of all three setContentView forms nest subclass content in view_stub below the
     * drawer; each call adds another child, and earlier content is not removed.
     */
    @Override
    public void setContentView(int layoutResId) {
        if (view_stub != null) {
            LayoutInflater stubInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Inflating against view_stub with attachToRoot false resolves the layout's attributes
            // for a FrameLayout parent; addView then replaces its size with MATCH_PARENT in both
            // directions.
            View inflatedLayout = stubInflater.inflate(layoutResId, view_stub, false);
            view_stub.addView(inflatedLayout, layoutParams);
        }
    }


    @Override
    public void setContentView(View view) {
        if (view_stub != null) {

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view_stub.addView(view, layoutParams);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (view_stub != null) {
            // The caller's params are used as given, unlike the two forms above that force
            // MATCH_PARENT.
            view_stub.addView(view, params);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer before the default
        // handling sees it.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent;

        // The drawer closes for every tap, including ids that reach the default case.
        mDrawerLayout.closeDrawer(Gravity.START);

        switch (item.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;

            case R.id.menu_home:
                // CLEAR_TOP finishes any activities above an existing HomeActivity in the task and
                // returns to it, instead of stacking a new copy.
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;

            case R.id.menu_about:
                startActivity(new Intent(this, AboutAsmanActivity.class));
                return true;

            case R.id.menu_doctor_on_duty:
                // Create and show the dialog.
                FragmentTransaction ftDoc = getSupportFragmentManager().beginTransaction();
                DoctorDutyDialog newFragment = new DoctorDutyDialog();
                // The doctor and feedback dialogs share the tag dialog in the fragment manager.
                newFragment.show(ftDoc, "dialog");
                return true;

            case R.id.rsc_call_logs:
                openRSCCallLogs();
                return true;

            case R.id.menu_nurse_duty_roster:
                startActivity(new Intent(this, NurseDutyRosterActivity.class));
                return true;

            case R.id.menu_register_and_reports:
                startActivity(new Intent(this, RegisterAndReportsActivity.class));
                return true;

            case R.id.menu_cache:
                startActivity(new Intent(this, CacheDataActivity.class));
                return true;

            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher entry, so the tap then does nothing; the catch covers a launch that fails,
            // and the case returns true either way.
            case R.id.menu_report:
                PackageManager managerSDR = getPackageManager();


                try {

                    intent = managerSDR.getLaunchIntentForPackage("dk.maternity.safedelivery");

                    if (intent != null) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // App can't be launched; ignore
                }
                return true;

            case R.id.menu_game:
                PackageManager managerGame = getPackageManager();
                try {

                    intent = managerGame.getLaunchIntentForPackage("com.bodhihealthedu.asmanmchgame");

                    if (intent != null) {
                        startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    // App can't be launched; ignore
                }
                return true;

            case R.id.menu_training_module:
                PackageManager managerM = getPackageManager();
                try {

                    intent = managerM.getLaunchIntentForPackage("org.jhpiego.training");

                    if (intent != null) {
                        startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    // App can't be launched; ignore
                }
                return true;

            case R.id.menu_case_management:
                // CLEAR_TOP with REORDER_TO_FRONT brings an existing instance forward when one is
                // in the task.
                startActivity(new Intent(this, CaseManagementActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return true;

            case R.id.menu_dashboard:
                startActivity(new Intent(this, MyDashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return true;

            case R.id.menu_e_ticketing:
                // Create and show the dialog.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                FeedbackDialog fragment = new FeedbackDialog();
                fragment.show(ft, "dialog");
                return true;

            case R.id.menu_faq:
                try {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The PDF URI comes from GeneralUtils.getFileUri, and
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read it; if no app
                    // handles application/pdf, an alert is shown instead.
                    target.setDataAndType(GeneralUtils.getFileUri(this, "FAQs.pdf"), "application/pdf");
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(target);

                } catch (ActivityNotFoundException e) {
                    // No PDF viewer available
                    AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
                }
                return true;

            case R.id.menu_help:
                try {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(GeneralUtils.getFileUri(this, "usermanual.pdf"), "application/pdf");
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(target);

                } catch (ActivityNotFoundException e) {
                    // No PDF viewer available
                    AsmanAlert.showAlertDialog(this, "No PDF Viewer Installed");
                }
                return true;

            default:
                // Returning false leaves items not handled here to the menu framework's normal
                // handling.
                return false;

        }
    }

    private void openRSCCallLogs() {

        // The device counts as a remote support center when any returned code equals this device's
        // id; the loop has no break, so one match anywhere is enough.
        final List<Devices> remoteSupportCenterIds = DataProvider.getInstance().getRemoteSupportCenterIds();

        boolean isRSCDevice = false;

        if (remoteSupportCenterIds != null) {
            for (Devices remoteSupportCenter : remoteSupportCenterIds) {
                if (DeviceIdentifier.getDeviceID().equals(remoteSupportCenter.getCode())) {
                    isRSCDevice = true;
                }
            }
        }

        // The device id goes into one of two argument positions depending on that match, and the
        // other position is null.
        ApiEngine.getInstance().getApiService().getRSCCallLogs(App.getCredentials().getUserToken(), null, null,
                isRSCDevice ? null : DeviceIdentifier.getDeviceID(),
                isRSCDevice ? DeviceIdentifier.getDeviceID() : null,
                null, 50).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIResultDataInArray<RSCCallLogs>>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is shown in onStart before the request and hidden on both
                        // completion and error, so it never stays up after the stream ends.
                        hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressBar();
                        AsmanAlert.showAlertDialog(BaseActivityWithNavigation.this, e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<RSCCallLogs> rscCallLogsAPIResultDataInArray) {


                        // An unsuccessful result opens nothing, and the spinner is still cleared
                        // by onCompleted.
                        if (rscCallLogsAPIResultDataInArray.isSuccess()) {

                            final ArrayList<String> listToDisplay = new ArrayList<String>();

                            // The cast assumes getData returns an ArrayList; it is passed as a
                            // Serializable extra, so each RSCCallLogs element must be serializable
                            // too.
                            final ArrayList<RSCCallLogs> arrayList = (ArrayList<RSCCallLogs>) rscCallLogsAPIResultDataInArray.getData();

                            final RSCCallLogs.RSCCallLogFeilds[] enumValues = RSCCallLogs.RSCCallLogFeilds.values();

                            // One column header per RSCCallLogFeilds constant, taken in
                            // declaration order from values().
                            for (RSCCallLogs.RSCCallLogFeilds enumValue : enumValues){

                                listToDisplay.add(enumValue.name());
                            }

                            if (arrayList != null) {
                                final Intent intentCacheDataTables = new Intent(App.getContext(), CacheDataTablesActivity.class);
                                // The rows and column headers travel under the keys data and
                                // header.
                                intentCacheDataTables.putExtra("data", arrayList);
                                intentCacheDataTables.putExtra("header", listToDisplay);
                                intentCacheDataTables.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intentCacheDataTables);
                            }
                        }


                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressBar();
                    }
                });

    }

    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
        tvLoadMessage.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // The spinner becomes INVISIBLE and keeps its space, while the message is cleared and set
        // GONE, so it takes no space.
        pbLoading.setVisibility(View.INVISIBLE);
        tvLoadMessage.setText("");
        tvLoadMessage.setVisibility(View.GONE);
    }

    /**
     * An inner class, so its constructor can read the outer language field, which must be set
     * before the holder is created.
     */
    public class NavigationHeaderViewHolder {
        @BindView(R.id.tviHealthCenterName)
        TextView tviHealthCenterName;
        @BindView(R.id.tvTIntrapartum)
        public TextView tvTIntrapartum;
        @BindView(R.id.tviGovernmentName)
        TextView tviGovernmentName;
        @BindView(R.id.tvTPostPartum)
        public TextView tvTPostPartum;
        @BindView(R.id.tvTPostDelivery)
        public TextView tvTPostDelivery;
        @BindView(R.id.tvTHighRisk)
        public TextView tvTHighRisk;
        @BindView(R.id.tviTitleNHM)
        TextView tviTitleNHM;

        @BindView(R.id.tvTIntrapartumLabel)
        TextView tvTIntrapartumLabel;
        @BindView(R.id.tvTPostPartumLabel)
        TextView tvTPostPartumLabel;
        @BindView(R.id.tvTPostDeliveryLabel)
        TextView tvTPostDeliveryLabel;
        @BindView(R.id.tvTHighRiskLabel)
        TextView tvTHighRiskLabel;

        NavigationHeaderViewHolder(View view) {
            // Binding must come before the label setText calls; ButterKnife throws if a required
            // id is missing from the header view.
            ButterKnife.bind(this, view);
            tvTIntrapartumLabel.setText(language.getText(R.string.intrapartum));
            tvTPostPartumLabel.setText(language.getText(R.string.postpartum));
            tvTPostDeliveryLabel.setText(language.getText(R.string.post_delivery));
            tvTHighRiskLabel.setText(language.getText(R.string.high_risk));
        }
    }
}

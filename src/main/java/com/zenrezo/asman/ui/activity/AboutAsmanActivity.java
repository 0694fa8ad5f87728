/*
 * Shows the About screen: localized headings and texts, the device ID, a fixed app version and
 * service URL, and the service version reported by the server. onCreate inflates the layout and
 * runs ButterKnife.bind before initViews, because the bound view fields are null until binding.
 * initViews fills the texts through Language and asks the presenter for the service version, which
 * comes back through getServiceVersionOnSuccess. Tapping the version text opens
 * AppVersionWebViewActivity.
 */
package com.zenrezo.asman.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.mvp.about.AboutPresenter;
import com.zenrezo.asman.mvp.about.IAboutInteracter;
import com.zenrezo.asman.util.DeviceIdentifier;

public class AboutAsmanActivity extends BaseActivity<AboutPresenter> implements IAboutInteracter.View, View.OnClickListener {
    public static String TAG = AboutAsmanActivity.class.getSimpleName();
    /**
     * Created in onCreate and used to look up each on-screen text by its string resource id.
     */
    Language language;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.textVersionHeading)
    TextView textVersionHeading;

    @BindView(R.id.tvTabIDNumber)
    TextView tvTabIDNumber;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.tvServiceURL)
    TextView tvServiceURL;

    @BindView(R.id.tvServiceVersion)
    TextView tvServiceVersion;

    String versionName = "";

    @BindView(R.id.tvGoal_point1)
    TextView tvGoal_point1;
    @BindView(R.id.tvGoal_point2)
    TextView tvGoal_point2;
    @BindView(R.id.tvGoal_point3)
    TextView tvGoal_point3;

    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;

    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvServiceURLHeading)
    TextView tvServiceURLHeading;
    @BindView(R.id.tvServiceVersionHeading)
    TextView tvServiceVersionHeading;


    @BindView(R.id.tvBackground)
    TextView tvBackground;
    @BindView(R.id.tvBackground1)
    TextView tvBackground1;
    @BindView(R.id.tvBackground2)
    TextView tvBackground2;

    @BindView(R.id.tvTabID)
    TextView tvTabID;
    @BindView(R.id.tvGoal)
    TextView tvGoal;

    @BindView(R.id.tvDisclaimerHeading)
    TextView tvDisclaimerHeading;
    @BindView(R.id.tvWhatsNew)
    TextView tvWhatsNew;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_asman_about);

        // Must run before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        language = new Language();

        initViews();

    }

    private void initViews() {

        // Must come before the getSupportActionBar calls, which return the bar installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Hides toolbar items from the layout that this screen does not use.
        findViewById(R.id.frameLayoutPrint).setVisibility(View.GONE);
        findViewById(R.id.ivDoctorShift).setVisibility(View.GONE);
        findViewById(R.id.rlFilter).setVisibility(View.GONE);
        findViewById(R.id.ivRefresh).setVisibility(View.GONE);
        findViewById(R.id.ivHelp).setVisibility(View.GONE);

        tvTitle.setText(language.getText(R.string.about));

        tvWhatsNew.setText(language.getText(R.string.whats_new_content));

        tvDisclaimer.setText(language.getText(R.string.disclaimer_desc));

        tvDisclaimerHeading.setText(language.getText(R.string.disclaimer));

        tvBackground.setText(language.getText(R.string.background));

        tvBackground1.setText(language.getText(R.string.background_point_1));
        tvBackground2.setText(language.getText(R.string.background_point_2));

        tvGoal.setText(language.getText(R.string.goal));
        tvGoal_point1.setText(language.getText(R.string.goal_point1));
        tvGoal_point2.setText(language.getText(R.string.goal_point2));
        tvGoal_point3.setText(language.getText(R.string.goal_point3));


        tvTabID.setText(language.getText(R.string.tablet_id));


        tvServiceURLHeading.setText(language.getText(R.string.service_url));

        textVersionHeading.setText(language.getText(R.string.app_version));

        tvServiceVersionHeading.setText(language.getText(R.string.service_version));


        tvTabIDNumber.setText(DeviceIdentifier.getDeviceID());

        // The version shown is this fixed text, not a value read from the installed package.
        versionName = "2.16.0";
        tvVersion.setText(versionName);
        // The blue color and the click listener mark the version as a link handled in onClick.
        tvVersion.setTextColor(getResources().getColor(R.color.blue));
        tvVersion.setOnClickListener(this);
        tvVersion.setClickable(true);
        tvServiceURL.setText("https://api.health-portal.example/v2/api/".trim());
        // The reply arrives asynchronously; on success getServiceVersionOnSuccess puts it in
        // tvServiceVersion.
        mPresenter.getServiceVersion();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected AboutPresenter onCreatePresenter() {
        return new AboutPresenter(this);
    }


    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the surrounding views do not shift
        // when loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void getServiceVersionOnSuccess(String response) {
        tvServiceVersion.setText(response);
    }

    @Override
    public void getServiceVersionOnError(String errorMessage) {

    }


    @Override
    public void onClick(View v) {

        // Only tvVersion registers this activity as its click listener, so this is the single
        // case.
        switch (v.getId()) {
            case R.id.tvVersion:
                startActivity(new Intent(AboutAsmanActivity.this, AppVersionWebViewActivity.class));
                break;
        }


    }
}

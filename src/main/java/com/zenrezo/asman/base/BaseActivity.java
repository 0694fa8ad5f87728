package com.zenrezo.asman.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrezo.asman.App;
import com.zenrezo.asman.service.ConnectivityReceiver;

/**
 * BaseActivity: This is base activity for all activity, irrespective
 * weather they are user login in or before login.
 * usage Make class extends to this BaseActivity
 *
 * @param <P> for Presenter
 * @see AppCompatActivity
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements ConnectivityReceiver.ConnectivityReceiverListener {

    public P mPresenter;
    protected View mDecorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (onCreatePresenter() != null) {
            mPresenter = onCreatePresenter();
        }

        mDecorView = getWindow().getDecorView();

        // Immersive sticky mode: a swipe shows the bars only for a moment, and they hide again
        // without this being called.
        hideSystemUI();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the resumed activity receives connectivity callbacks. onPause clears the listener,
        // so the activity in the background is not notified.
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
            // Releases the presenter's subscriptions so their callbacks stop reaching this
            // destroyed activity.
            mPresenter.unSubscribe();
        }
    }


    /**
     * for create presenter, and abstract as there complete
     * implementation in child activity
     *
     * @return P - presenter
     */
    protected abstract P onCreatePresenter();

    /**
     * Empty by default. Subclasses override this to react to connectivity changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    private void hideSystemUI() {
        mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

}

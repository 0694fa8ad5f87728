package com.zenrezo.asman.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * BaseFragment: the base of the app's fragments. It creates the presenter before the view, and
 * releases its subscriptions when the fragment goes away.
 *
 * @param <P> for Presenter
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * The fragment's presenter, or null for a fragment without one.
     *
     * @return P
     */
    protected abstract P onCreatePresenter();
}

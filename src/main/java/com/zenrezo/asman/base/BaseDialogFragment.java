package com.zenrezo.asman.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * BaseDialogFragment: the base of the app's dialogs. It creates the presenter before the view, and
 * releases its subscriptions when the dialog goes away.
 *
 * @param <P> for Presenter
 */
public abstract class BaseDialogFragment<P extends BasePresenter> extends DialogFragment {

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
     * The dialog's presenter, or null for a dialog without one.
     *
     * @return P
     */
    protected abstract P onCreatePresenter();
}

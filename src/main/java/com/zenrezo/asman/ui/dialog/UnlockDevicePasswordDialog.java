/*
 * Asks for a pass key in a dialog and, when the trimmed input matches a fixed key regardless of
 * case, calls UnlockDevice.onUnlockSuccess and dismisses. The callback comes from the two-argument
 * constructor or, if none was given, from the host context in onAttach. An empty or wrong entry
 * puts an error on the field and keeps the dialog open. Cancel dismisses without any callback.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

/**
 * This suppresses lint's check against fragments with non-default constructors.
 */
@SuppressLint("ValidFragment")
public class UnlockDevicePasswordDialog extends BaseDialogFragment {

    private UnlockDevice unlockDevice;

    /**
     * The context argument is not used; only the callback is kept.
     */
    public UnlockDevicePasswordDialog(Context context, UnlockDevice unlockDevice) {
        this.unlockDevice = unlockDevice;
    }

    /**
     * For the system, which remakes the dialog with its screen (on a rotation, say): the callback
     * is then the screen it is attached to.
     */
    public UnlockDevicePasswordDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach falls back to the host only when no callback was passed in, so the host must
        // implement UnlockDevice or this cast throws ClassCastException.
        if (unlockDevice == null) {
            unlockDevice = (UnlockDevice) context;
        }
    }


    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSet)
    Button btnSet;
    @BindView(R.id.edtPassword)
    EditText edtPassword;

    Language language = new Language();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unlock_device_password, container, false);
        ButterKnife.bind(this, view);

        btnCancel.setText(language.getText(R.string.cancel));
        btnSet.setText(language.getText(R.string.unlock));
        return view;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made of spaces only counts as empty here and gets the enter-key error.
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    edtPassword.setError(language.getText(R.string.please_enter_device_unlock_pass_key));
                } else if (edtPassword.getText().toString().trim().equalsIgnoreCase("<UNLOCK_PASS_KEY>")) {
                    unlockDevice.onUnlockSuccess();
                    dismiss();
                } else {
                    edtPassword.setError(language.getText(R.string.wrong_device_unlock_pass_key));
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is 70% of the screen, so a 1080 px wide display gives 756 px. Because this
        // runs in onResume, the size is applied again each time the dialog resumes.
        getDialog().getWindow().setLayout((int) ((getResources().getDisplayMetrics().widthPixels) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface UnlockDevice {
        void onUnlockSuccess();

        void onUnlockFail(String message);
    }
}

/*
 * Shows a tabbed dialog that collects one drug prescription for the mother and one for each of
 * babyCount babies. setData must run first to store the listener, count and code, and to clear
 * earlier entries. initViews then builds a DrugAdministrationEntryDialog for each tab, tagged with
 * a DrugAdminOf key and the shared code. Each page reports through a
 * DrugPrescriptionChangeListener, which casts the data to PrescribedDrug and stores it in the
 * static slot named by the key. On OK every slot goes through isValidData, and any incomplete
 * entry reaches the listener as null.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PrescribedDrugEntryGroupDialog extends BaseDialogFragment {
    /**
     * This tag labels the log lines written when OK is pressed.
     */
    private static final String TAG = "PrescribedDrugEntryGroupDialog";

    /**
     * This dialog reuses the vitals dialog's layout, so the pager and tab ids keep the vitals
     * names.
     */
    @BindView(R.id.vpPostDeliveryVital)
    ViewPager vpPostDeliveryVital;
    @BindView(R.id.tlPostDeliveryVital)
    TabLayout tlPostDeliveryVital;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * These fields are static, so every instance and every page listener shares them, and setData
     * rewrites them.
     */
    static DrugPrescriptionChangeListener listener;
    static PrescribedDrug motherData;
    static PrescribedDrug babyData1, babyData2, babyData3, babyData4;
    static int babyCount;
    static String asman_code;

    Language language = new Language();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_delivery_vitals_dialog, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Must run before the dialog is shown, since onClick calls listener without a null check. This
     * resets the drug fields, so each use starts empty and hands on only its own entries.
     */
    public static void setData(int count, String asmanCode, DrugPrescriptionChangeListener listener) {
        PrescribedDrugEntryGroupDialog.listener = listener;
        motherData = babyData1 = babyData2 = babyData3 = babyData4 = null;
        babyCount = count;
        asman_code = asmanCode;
    }

    private void initViews() {
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> name = new ArrayList<>();

        DrugAdministrationEntryDialog motherPrescribedDrugEntryDialog = new DrugAdministrationEntryDialog();
        // The mother page is keyed M. Its listener keeps only M data, and the page's onCancel and
        // onSubmit callbacks do nothing here; only this dialog's own buttons end the entry.
        motherPrescribedDrugEntryDialog.setTag(AppConstants.DrugAdminOf.M.name(), asman_code, new DrugPrescriptionChangeListener() {
            @Override
            public <T> void onDataChange(String key, T data) {
                // Enum.valueOf throws IllegalArgumentException for a string that names no
                // DrugAdminOf constant.
                switch (AppConstants.DrugAdminOf.valueOf(key)) {
                    case M:
                        motherData = (PrescribedDrug) data;
                        break;
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(PrescribedDrug motherDrug, PrescribedDrug babyDrug1, PrescribedDrug babyDrug2, PrescribedDrug babyDrug3, PrescribedDrug babyDrug4) {

            }
        });
        fragmentList.add(motherPrescribedDrugEntryDialog);
        name.add(language.getText(R.string.mother));
        for (int i = 0; i < babyCount; i++) {
            DrugAdministrationEntryDialog babyPrescribedDrugEntryDialog = new DrugAdministrationEntryDialog();
            // Starting from B1 means the key is never unset. Page i gets B(i + 1), so i = 2 gives
            // B3.
            String key = AppConstants.DrugAdminOf.B1.name();
            switch (i) {
                case 0:
                    key = AppConstants.DrugAdminOf.B1.name();
                    break;
                case 1:
                    key = AppConstants.DrugAdminOf.B2.name();
                    break;
                case 2:
                    key = AppConstants.DrugAdminOf.B3.name();
                    break;
                case 3:
                    key = AppConstants.DrugAdminOf.B4.name();
                    break;
            }
            babyPrescribedDrugEntryDialog.setTag(key, asman_code, new DrugPrescriptionChangeListener() {

                @Override
                public <T> void onDataChange(String key, T data) {
                    Logger.log(key, data.toString());
                    // Maps the page key back to its slot. The cast assumes the page sends a
                    // PrescribedDrug.
                    switch (AppConstants.DrugAdminOf.valueOf(key)) {
                        case B1:
                            babyData1 = (PrescribedDrug) data;
                            break;
                        case B2:
                            babyData2 = (PrescribedDrug) data;
                            break;
                        case B3:
                            babyData3 = (PrescribedDrug) data;
                            break;
                        case B4:
                            babyData4 = (PrescribedDrug) data;
                            break;
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSubmit(PrescribedDrug motherDrug, PrescribedDrug babyDrug1, PrescribedDrug babyDrug2, PrescribedDrug babyDrug3, PrescribedDrug babyDrug4) {

                }
            });

            fragmentList.add(babyPrescribedDrugEntryDialog);
            // Tab labels follow the vitals dialog: a bare baby label for one baby, and numbered
            // from 1 for two or more.
            if (babyCount > 1)
                name.add(language.getText(R.string.baby) + (i + 1));
            else
                name.add(language.getText(R.string.baby));
        }

        adapter.setData(fragmentList);
        adapter.setName(name);
        vpPostDeliveryVital.setAdapter(adapter);
        tlPostDeliveryVital.setupWithViewPager(vpPostDeliveryVital);
        // With N tabs the limit is N - 1, so mother plus 2 babies gives 3 tabs and a limit of 2,
        // and no page is torn down while the user moves between tabs. A single tab gets 1, because
        // ViewPager raises any limit below 1 to its default of 1 anyway.
        int offSetPageLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        vpPostDeliveryVital.setOffscreenPageLimit(offSetPageLimit);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // Cancel passes no data; the slots stay as they are until the next setData.
                listener.onCancel();
                dismiss();
                break;
            case R.id.btnOk:
                // Each non-null slot is logged before filtering, so incomplete entries still
                // appear in the log.
                if (motherData != null) {
                    Logger.log(TAG, "Mother data:" + motherData.toString());
                }
                if (babyData1 != null) {
                    Logger.log(TAG, "bab1 data:" + babyData1.toString());
                }
                if (babyData2 != null) {
                    Logger.log(TAG, "baby2 data:" + babyData2.toString());
                }
                if (babyData3 != null) {
                    Logger.log(TAG, "baby3 data:" + babyData3.toString());
                }
                if (babyData4 != null) {
                    Logger.log(TAG, "baby4 data:" + babyData4.toString());
                }
                // A complete drug or a null passes through unchanged, but a drug missing a
                // required field becomes null. The listener therefore cannot tell an incomplete
                // entry from an untouched tab.
                listener.onSubmit(isValidData(motherData) ? motherData : null,
                        isValidData(babyData1) ? babyData1 : null,
                        isValidData(babyData2) ? babyData2 : null,
                        isValidData(babyData3) ? babyData3 : null,
                        isValidData(babyData4) ? babyData4 : null);
                dismiss();
                break;
        }
    }

    // Returns false only for a non-null drug that is missing a required field.
    private boolean isValidData(PrescribedDrug prescribedDrug) {
        if (prescribedDrug != null) {
            // TextUtils.isEmpty treats null and "" alike for the string getters, while
            // getDrug_value only has to be non-null.
            if (TextUtils.isEmpty(prescribedDrug.getDrug_type_id()))
                return false;
            if (prescribedDrug.getDrug_value() == null)
                return false;
            if (TextUtils.isEmpty(prescribedDrug.getDrug_of()))
                return false;
            if (TextUtils.isEmpty(prescribedDrug.getDose()))
                return false;
            if (TextUtils.isEmpty(prescribedDrug.getPres_date()))
                return false;
            return true;
        }
        // A null drug counts as valid, so onClick passes it on as null.
        return true;
    }
}

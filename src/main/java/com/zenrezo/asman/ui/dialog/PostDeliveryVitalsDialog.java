/*
 * Shows a tabbed dialog whose first page edits the mother's post-delivery vitals and whose next
 * babyCount pages edit one baby each. setBabyData must fill the static fields first. onCreateView
 * then binds the views, and initViews builds one page fragment per tab, seeding each page with the
 * current value of its static slot. Each page reports edits through a DataChangeListener that
 * writes back into the same slot, chosen by the page's tag string. OK hands the mother value and
 * the four baby slots to the stored listener, Cancel only calls onCancel, and both then dismiss.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.object.OnPostDeliveryDataListener;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed dialog with one mother tab and one tab per baby. Edits are collected into the static
 * fields and handed to the listener on OK. Because the state is static, all instances share it,
 * and setBabyData replaces all of it before a new dialog is shown.
 */
public class PostDeliveryVitalsDialog extends BaseDialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these views. They are null before that call and after
     * the binding is undone.
     */
    @BindView(R.id.vpPostDeliveryVital)
    ViewPager vpPostDeliveryVital;
    @BindView(R.id.tlPostDeliveryVital)
    TabLayout tlPostDeliveryVital;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;

    static OnPostDeliveryDataListener listener;
    static DialogMotherData motherData;
    static DialogBabyData babyData1, babyData2, babyData3, babyData4;
    /**
     * Sets how many baby tabs initViews builds. It is stored apart from the array, so a count
     * larger than the array's length gives tabs seeded with null data.
     */
    static int babyCount;

    Language language = new Language();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_delivery_vitals_dialog, container, false);
        // initViews must come after bind, because it writes the button labels and sets up the
        // pager and tab views.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Must be called before the dialog is shown, since onClick uses listener without a null check.
     * Nothing of an earlier call stays: a null motherData, a null babyData, an array length outside
     * 1..4, and slots past the array's length all leave their data null.
     */
    public static void setBabyData(int count, DialogMotherData motherData, DialogBabyData[] babyData, OnPostDeliveryDataListener listener) {
        PostDeliveryVitalsDialog.listener = listener;
        babyCount = count;
        PostDeliveryVitalsDialog.motherData = motherData;
        babyData1 = babyData2 = babyData3 = babyData4 = null;
        if (babyData != null) {
            // Example: an array of length 3 fills babyData1 to babyData3, and babyData4 keeps the
            // null written just above.
            switch (babyData.length) {
                case 1:
                    babyData1 = babyData[0];
                    break;
                case 2:
                    babyData1 = babyData[0];
                    babyData2 = babyData[1];
                    break;
                case 3:
                    babyData1 = babyData[0];
                    babyData2 = babyData[1];
                    babyData3 = babyData[2];
                    break;
                case 4:
                    babyData1 = babyData[0];
                    babyData2 = babyData[1];
                    babyData3 = babyData[2];
                    babyData4 = babyData[3];
                    break;
            }
        }
    }

    private void initViews() {
        // Button labels come from Language at runtime, not straight from the layout text.
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));

        // The child fragment manager keeps the page fragments inside this dialog's own fragment
        // lifecycle.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> name = new ArrayList<>();

        MotherPostDeliveryVitalEntryDialog motherPostDeliveryVitalEntryDialog = new MotherPostDeliveryVitalEntryDialog();
        // Tag "0" keys the mother page. Its listener stores only the mother overload; the baby
        // overload does nothing on this page.
        motherPostDeliveryVitalEntryDialog.setTag("0", motherData, new DataChangeListener() {
            @Override
            public void onDataChange(String key, DialogMotherData data) {
                motherData = data;
            }

            @Override
            public void onDataChange(String key, DialogBabyData data) {

            }
        });
        fragmentList.add(motherPostDeliveryVitalEntryDialog);
        name.add(language.getText(R.string.mother));

        // Tabs run mother first, then babies by index, so tab i + 1 shows baby i.
        for (int i = 0; i < babyCount; i++) {
            BabyPostDeliveryVitalEntryDialog babyPostDeliveryVitalEntryDialog = new BabyPostDeliveryVitalEntryDialog();
            DialogBabyData dialogBabyData = null;
            // Picks page i's seed from the matching slot. An i above 3 matches no case, so that
            // page is seeded with null.
            switch (i) {
                case 0:
                    dialogBabyData = babyData1;
                    break;
                case 1:
                    dialogBabyData = babyData2;
                    break;
                case 2:
                    dialogBabyData = babyData3;
                    break;
                case 3:
                    dialogBabyData = babyData4;
                    break;
            }
            // The page key is its index as a string, and the listener maps it back to a slot: key
            // "1" writes babyData2. The mother overload does nothing on baby pages.
            babyPostDeliveryVitalEntryDialog.setTag("" + i, dialogBabyData, new DataChangeListener() {

                @Override
                public void onDataChange(String key, DialogBabyData data) {
                    Logger.log(key, data.toString());
                    switch (key) {
                        case "0":
                            babyData1 = data;
                            break;
                        case "1":
                            babyData2 = data;
                            break;
                        case "2":
                            babyData3 = data;
                            break;
                        case "3":
                            babyData4 = data;
                            break;
                    }
                }

                @Override
                public void onDataChange(String key, DialogMotherData data) {

                }
            });

            fragmentList.add(babyPostDeliveryVitalEntryDialog);
            // With one baby the tab shows the bare baby label. With two or more, each tab appends
            // its 1-based number directly to the label, so babyCount 2 gives the label plus 1 and
            // the label plus 2.
            if (babyCount > 1)
                name.add(language.getText(R.string.baby) + (i + 1));
            else
                name.add(language.getText(R.string.baby));
        }

        // Both lists were filled in the same order, so position n in each describes the same tab.
        adapter.setData(fragmentList);
        adapter.setName(name);
        vpPostDeliveryVital.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so this call has to follow setAdapter.
        tlPostDeliveryVital.setupWithViewPager(vpPostDeliveryVital);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Wrapping both dimensions sizes the window to the layout. The transparent background
            // removes the default window background so only the layout's own drawing shows.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // There is no presenter; all of this dialog's state sits in the static fields.
        return null;
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    void onClick(View view) {
        // Both buttons call the listener before dismissing. OK passes whatever each page last
        // reported, including slots that are still null.
        switch (view.getId()) {
            case R.id.btnCancel:
                listener.onCancel();
                dismiss();
                break;
            case R.id.btnOk:
                listener.onSubmit(motherData, babyData1, babyData2, babyData3, babyData4);
                dismiss();
                break;
        }
    }
}

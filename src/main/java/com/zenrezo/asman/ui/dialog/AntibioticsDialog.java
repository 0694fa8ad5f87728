/*
 * Lists the antibiotic doses of a case's mother or of one baby, and adds new ones.
 * onCreatePresenter picks the mother's or the baby's presenter from babyNumber. onResume asks that
 * presenter for the stored fields, and the success callback replaces the doses list and redraws
 * it. Each added dose becomes six CaseFieldMonitorings rows that share one sr_no. inputDialog
 * builds these rows from the form, appends them to doses and hands them to the presenter. Every
 * cast of mPresenter repeats the babyNumber test, so each cast always matches the type chosen at
 * creation.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.DialogAntibioticsVitalsInputBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.dialog_antibiotic.AntibioticsPresenter;
import com.zenrezo.asman.mvp.dialog_antibiotic.IAntibioticsInteracter;
import com.zenrezo.asman.mvp.dialog_antibiotic_baby.AntibioticsBabyPresenter;
import com.zenrezo.asman.mvp.dialog_antibiotic_baby.IAntibioticsBabyInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The antibiotic doses of the case's mother (no baby number) or of baby 1..4, one line per dose.
 * Add takes one dose in the dialog_antibiotics_vitals_input form: the mother's is saved to the local
 * database and, when connected, sent to the API; a baby's goes through sendData, which does both.
 * Baby n's field codes are the mother's with a "Bn_" prefix.
 */
@SuppressLint("ValidFragment")
public class AntibioticsDialog extends BaseDialogFragment<BasePresenter> implements IAntibioticsInteracter.View, IAntibioticsBabyInteracter.View {

    /**
     * Supplies the parent_id and asman_code used both in the load requests and as the case id and
     * code of every field row built.
     */
    private final Case aCase;
    /**
     * Null means the mother. A number selects the baby presenter and prefixes each field code:
     * babyNumber 2 and ANBT_DRUG_NM give "B2_ANBT_DRUG_NM".
     */
    private final Integer babyNumber;
    /**
     * Holds the field rows behind the shown lines, with six rows per added dose. showDoses groups
     * them into lines by sr_no. Each load replaces the list and each add appends to it.
     */
    private final List<CaseFieldMonitorings> doses = new ArrayList<>();
    private final Language language = new Language();
    private LinearLayout llDoses;
    private ProgressBar pbLoading;

    public AntibioticsDialog(Case aCase, Integer babyNumber) {
        this.aCase = aCase;
        this.babyNumber = babyNumber;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // The presenter type is fixed here, and the later casts depend on babyNumber not changing.
        return babyNumber == null ? new AntibioticsPresenter(this) : new AntibioticsBabyPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_antibiotics, container, false);
        ((TextView) view.findViewById(R.id.tvToolbarHeading)).setText(getTitle());
        llDoses = view.findViewById(R.id.llDoses);
        pbLoading = view.findViewById(R.id.pbLoading);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        // The read-mode check below casts the host to CaseLifecycleActivity, so the dialog must be
        // shown from that activity.
        View btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(v -> inputDialog());
        // Read-only users can only close.
        btnAdd.setEnabled(!((CaseLifecycleActivity) getActivity()).isReadModeOnly());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 80% of the screen width, as the dose form: wrapped, a dose line that wraps is cut.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Loading here, rather than in onCreateView, fetches the doses again each time the dialog
        // returns to the front. The load-success and load-error view callbacks below handle the
        // answer.
        if (babyNumber == null) {
            ((AntibioticsPresenter) mPresenter).getCaseFieldMonitoringData(aCase.getAsman_code(), aCase.getParent_id());
        } else {
            ((AntibioticsBabyPresenter) mPresenter).getCaseFieldMonitoringData(aCase.getAsman_code(), aCase.getParent_id(), babyNumber);
        }
    }

    private String getTitle() {
        // With babyNumber 3 the title is the antibiotics text, " - ", the baby text and " 3". The
        // list and the form share this title.
        return language.getText(R.string.antibiotics) + " - " + (babyNumber == null
                ? language.getText(R.string.mother) : language.getText(R.string.baby) + " " + babyNumber);
    }

    /**
     * Opens the form for the next dose, with today's date and the time now; date and time open
     * their pickers. A drug name and a method are required.
     */
    private void inputDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = getLayoutInflater().inflate(R.layout.dialog_antibiotics_vitals_input, null);
        final DialogAntibioticsVitalsInputBinding input = DialogAntibioticsVitalsInputBinding.bind(view);
        dialog.setContentView(view);
        // The form is 80% of the screen width, as the MgSO4 form, so that its title shows whole.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT);
        input.tvToolbarHeading.setText(getTitle());
        input.tvDateOfDose.setText(language.getText(R.string.mgso4_dosage_date));
        // The prefilled date and time use the same patterns, "dd/MM/yyyy" and "hh:mm a" in
        // English, that the OK handler parses back, so the defaults parse unchanged.
        input.edtDateOfDose.setText(DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH).print(System.currentTimeMillis()));
        // The picker hands back a DateTime at midnight, and only its date part is printed into the
        // field.
        input.edtDateOfDose.setOnClickListener(v -> new DatePickerDialog(getContext(),
                (picker, date) -> input.edtDateOfDose.setText(DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH).print(date)))
                .show(getFragmentManager().beginTransaction(), "DatePicker"));
        input.tvTimeOfDose.setText(language.getText(R.string.mgso4_dosage_time));
        input.edtTimeOfDose.setText(DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH).print(System.currentTimeMillis()));
        // Only the time confirmed with OK is kept; changes made while scrolling the picker are
        // ignored.
        input.edtTimeOfDose.setOnClickListener(v -> new TimePickerDialog(getContext(), new SetTime() {
            @Override
            public void onSetTime(TimePicker timePicker, String time) {
                input.edtTimeOfDose.setText(time);
            }

            @Override
            public void onTimeChange(TimePicker timePicker, String time) {
            }
        }).show(getFragmentManager().beginTransaction(), "Time Picker"));
        input.tvNameOfDrug.setText(language.getText(R.string.antibiotic_drug_name));
        input.tviMethodOfDose.setText(language.getText(R.string.mgso4_dosage_method));
        // The radio buttons are added in code, and RadioGroup gives them generated ids. The
        // checked button's label, in the current language, becomes the stored method value.
        for (int method : new int[]{R.string.antibiotic_iv, R.string.antibiotic_oral}) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(language.getText(method));
            input.rgMethodOfDose.addView(radioButton);
        }
        input.tviIV.setText(language.getText(R.string.mgso4_dose_if_iv_select));
        input.tviORAL.setText(language.getText(R.string.antibiotic_oral_dose));
        input.tviSideEffect.setText(language.getText(R.string.mgso4_side_effect));
        input.btnCancel.setOnClickListener(v -> dialog.dismiss());
        input.btnOk.setOnClickListener(v -> {
            // When nothing is checked the id is -1, so findViewById returns null and the method
            // check below catches it.
            RadioButton method = view.findViewById(input.rgMethodOfDose.getCheckedRadioButtonId());
            if (TextUtils.isEmpty(text(input.edtNameOfDrug))) {
                input.edtNameOfDrug.setError(language.getText(R.string.please_enter_drug_name));
                return;
            }
            if (method == null) {
                AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_select_dose_method));
                return;
            }
            // The new sr_no is one past the highest in doses, or 0 when the list is empty. With
            // rows at sr_no 0 and 2 it is 3, so gaps are never refilled.
            int srNo = 0;
            for (CaseFieldMonitorings field : doses) {
                srNo = Math.max(srNo, field.getSr_no() + 1);
            }
            // Converts the form's text into the stored form; for example, "02:30 PM" becomes the
            // time part "14:30:00". If the text does not match "dd/MM/yyyy hh:mm a",
            // parseLocalDateTime throws.
            String dateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a")
                    .withLocale(Locale.ENGLISH).parseLocalDateTime(text(input.edtDateOfDose) + " " + text(input.edtTimeOfDose)));
            // All six rows share srNo. Empty IV, oral and side-effect texts are still stored as
            // rows, and showDoses leaves them out of the display.
            List<CaseFieldMonitorings> dose = new ArrayList<>();
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_DATETIME, dateTime, srNo));
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_DRUG_NM, text(input.edtNameOfDrug), srNo));
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_DOSE_METHOD, method.getText().toString(), srNo));
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_DOSE_IVTXT, text(input.edtIV), srNo));
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_DOSE_ORTXT, text(input.edtORAL), srNo));
            dose.add(buildField(CaseFieldMonitorings.CASE_FLD_ANBT.ANBT_SIDEEFF, text(input.edtSideEffect), srNo));
            // doses is updated and redrawn before the save or send, so the new line appears at
            // once. A failed send only raises an alert through onSendingDataFail.
            dialog.dismiss();
            doses.addAll(dose);
            showDoses();
            // A mother's dose is saved locally and sent only when online. A baby's dose goes only
            // to the baby presenter's sendData, with no network check here.
            if (babyNumber == null) {
                ((AntibioticsPresenter) mPresenter).saveCaseFieldMonitoringToDB(dose);
                if (NetUtil.isConnected(getContext())) {
                    ((AntibioticsPresenter) mPresenter).sendData(dose);
                }
            } else {
                ((AntibioticsBabyPresenter) mPresenter).sendData(dose);
            }
        });
        dialog.show();
    }

    /**
     * Trimmed, so a drug name made only of spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private CaseFieldMonitorings buildField(CaseFieldMonitorings.CASE_FLD_ANBT field, String value, int srNo) {
        CaseFieldMonitorings caseFieldMonitorings = new CaseFieldMonitorings();
        caseFieldMonitorings.setCase_id(aCase.getParent_id());
        caseFieldMonitorings.setAsman_code(aCase.getAsman_code());
        caseFieldMonitorings.setField_code((babyNumber == null ? "" : "B" + babyNumber + "_") + field.name());
        caseFieldMonitorings.setField_value(value);
        caseFieldMonitorings.setSr_no(srNo);
        // created is the moment the row is built, in the device's default time zone. It is
        // separate from the dose time typed in the form.
        caseFieldMonitorings.setCreated(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(new DateTime()));
        return caseFieldMonitorings;
    }

    /**
     * One line per dose, in dose order: its non-empty values joined, the date time as shown in the
     * MgSO4 table.
     */
    private void showDoses() {
        // TreeMap keys the lines by sr_no, so doses show in ascending sr_no order whatever order
        // the rows arrived in. Within a line, values keep their order in doses.
        Map<Integer, String> lines = new TreeMap<>();
        for (CaseFieldMonitorings field : doses) {
            // Any code ending in DATETIME, with or without a baby prefix, is shown as display date
            // plus time; other values are shown as stored.
            String value = field.getField_code().endsWith("DATETIME")
                    ? GeneralUtils.getDisplayDate(field.getField_value()) + " " + GeneralUtils.getDisplayTime(field.getField_value())
                    : field.getField_value();
            // Empty values are skipped, so a dose with only date, drug and method shows as "date
            // time, name, IV".
            if (!TextUtils.isEmpty(value)) {
                String line = lines.get(field.getSr_no());
                lines.put(field.getSr_no(), line == null ? value : line + ", " + value);
            }
        }
        // The list is cleared before redrawing, so repeated calls don't duplicate lines.
        llDoses.removeAllViews();
        for (String line : lines.values()) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            llDoses.addView(textView);
        }
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the list does not shift when loading
        // ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Messages are not shown; failures arrive through the alert callbacks.
     */
    @Override
    public void showMessageView(String message) {
    }

    @Override
    public void hideMessageView() {
    }

    /**
     * Nothing to do on success, because the dose is already in the list.
     */
    @Override
    public void onSendingDataSuccess(String message) {
    }

    @Override
    public void onSendingDataFail(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }

    @Override
    public void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> fields) {
        // The loaded rows replace everything, including doses added since the load began. A null
        // answer counts as no doses.
        doses.clear();
        if (fields != null) {
            doses.addAll(fields);
        }
        showDoses();
    }

    @Override
    public void onGetCaseFieldMonitoringDataError(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }
}

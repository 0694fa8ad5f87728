/*
 * Shows and edits a table of up to five MgSO4 doses for one case, with each dose column holding a
 * date, time, dose type, dose methods, IM and IV dose text and side effects. On each resume the
 * presenter fetches the stored field-monitoring records, and the success callback runs
 * setDataFromCase. That method resets seven parallel per-column lists to "-" placeholders,
 * overlays the records by their sr_no, and has initViews build one ListView per column next to a
 * fixed label column. Tapping a column opens inputDailog, which prefills its inputs from that
 * column's cells and validates them on save. A valid save writes the values back into the cells
 * and lists, stores the dose type on the activity's case, and sends one CaseFieldMonitorings
 * record per filled field through the presenter. Editing is blocked in read-only mode, and a
 * column can be edited only once the column before it has a date.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.dialog_mgso4_corticosteroids.IMGSO4CorticosteroidsInteracter;
import com.zenrezo.asman.mvp.dialog_mgso4_corticosteroids.MGSO4CorticosteroidsPresenter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The ValidFragment lint check is suppressed because the only constructor takes the Case that the
 * fetch, the grid and every saved record read through aCase.
 */
@SuppressLint("ValidFragment")
public class MGSO4CorticosteroidsDialog extends BaseDialogFragment<MGSO4CorticosteroidsPresenter> implements IMGSO4CorticosteroidsInteracter.View {

    /**
     * Log tag for the parse errors and cell-tap traces written through Logger.
     */
    public static final String TAG = "MGSO4CorticosteroidsDialog";
    @BindView(R.id.tvMotherTab)
    TextView tvMotherTab;
    /**
     * Container for one ListView per dose column; initViews empties it before adding the columns
     * again, so a rebuild never stacks old columns beside new ones.
     */
    @BindView(R.id.llDataMother)
    LinearLayout llDataMother;
    /**
     * Fixed left column of row labels; its eight rows line up with the eight rows of each dose
     * column.
     */
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;
    /**
     * Number of dose columns; it matches the five header labels built in setDataFromCase and the
     * five case-stage slots in setAndStoreCaseStage.
     */
    int maxColumnCount = 5;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Case given to the constructor; its asman code and parent id key both the fetch in onResume
     * and every record built in buildCaseFieldMonitoringData.
     */
    Case aCase;
    /**
     * Seven parallel lists, one per table row, each holding one Data per dose column; index n is
     * column n and matches the sr_no of stored records, so all seven must keep the same length
     * (maxColumnCount after addEmptyValue).
     */
    List<Data> mgso4DosageDateList = new ArrayList<>();
    List<Data> mgso4DosageTypeList = new ArrayList<>();
    List<Data> mgso4DosageMethodList = new ArrayList<>();
    List<Data> mgso4DoseIfImSelectList = new ArrayList<>();
    List<Data> mgso4DoseIfIvSelectList = new ArrayList<>();
    List<Data> mgso4DosageTimeList = new ArrayList<>();
    List<Data> sideEfectList = new ArrayList<>();
    /**
     * Each checkbox click that leaves a box checked appends ",id" here; the save path builds its
     * method ids from checkedItem instead of this string.
     */
    String checkboxSelectedItem = "";
    /**
     * Header labels for the dose columns; initViews uses entry n as row 0 of column n.
     */
    List<Data> _TABLE_COLUMN_HEADER = new ArrayList<>();
    private Language language = new Language();


    /**
     * Field initializers run before this body, so categoryCaseStage is already loaded from
     * DataProvider when the placeholder is inserted at index 0. That placeholder (foreign key -1)
     * becomes spinner position 0, which the save handler refuses as a dose type.
     */
    public MGSO4CorticosteroidsDialog(Case aCase) {
        categoryCaseStage.add(0, new AppCategoryItemsI18n(-1, -1, language.getText(R.string.select_case_stage)));
        AppCategoryItemsI18n appCategoryItemsI18nMethodOfDose;
        AppCategoryItemsI18n appCategoryItemsI18nMethodOfDose1;
        appCategoryItemsI18nMethodOfDose = new AppCategoryItemsI18n();// for Yes
        appCategoryItemsI18nMethodOfDose1 = new AppCategoryItemsI18n();// for NO
        appCategoryItemsI18nMethodOfDose.setContent(language.getText(R.string.yes));
        appCategoryItemsI18nMethodOfDose1.setContent(language.getText(R.string.no));
        appCategoryItemsI18nMethodOfDose.setForeign_key(1);
        appCategoryItemsI18nMethodOfDose1.setForeign_key(2);
        this.aCase = aCase;
    }

    /**
     * Casts the host to CaseLifecycleActivity, so this dialog must be shown from that activity. In
     * read-only mode the scroll view's controls go through Util.disableChildControls with
     * btnCancel passed separately; cell taps are also blocked by the isReadModeOnly check in
     * populateMotherTables.
     */
    private void checkIfReadOnlyPermission() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, scrollView, new View[]{btnCancel});
        }
    }

    /**
     * Fixes the list height to the sum of its measured rows plus the dividers between them, so
     * every row shows without the list scrolling. For example, eight rows of height h with divider
     * d give 8h + 7d. A list with no adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View view = listAdapter.getView(i, null, listView);
            // measure(0, 0) measures with unspecified constraints, so each row reports its natural
            // height.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mgso4_corticosteroids, container, false);
        ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * Draws the grid at once with placeholders only, because the stored records arrive later
     * through onResume and onGetCaseFieldMonitoringDataSuccess. If the activity has no case, the
     * table is hidden with INVISIBLE and the not-in-PNC message is shown instead.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMotherTab.setText(language.getText(R.string.mgso4_corticosteroids));
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            setDataFromCase(aCase, null);
            tviShowMessage.setVisibility(View.GONE);
        } else {
            tviShowMessage.setText(language.getText(R.string.not_in_pnc));
            tviShowMessage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after the grid and the cancel listener exist, so the read-only pass covers the
        // freshly built views.
        checkIfReadOnlyPermission();
    }

    /**
     * Label cells reuse a recycled TextView when one is given and only inflate and size one (65dp,
     * white text) when none is. Background and text are set on every call so a reused view shows
     * the current label.
     */
    private void setListViewFirstColumn(ListView listView, List<Data> list) {
        listView.setAdapter(new GenericAdapter<Data>(getContext(), list) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Data myObject) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                textView.setBackgroundResource(R.drawable.background_table_header);
                textView.setText(myObject.getContent());
                return textView;
            }
        });
    }

    /**
     * The eight labels here are the row order every dose column follows: 0 header, 1 date, 2 time,
     * 3 dose type, 4 method, 5 IM dose, 6 IV dose, 7 side effect. inputDailog and the save handler
     * address cells by these same indexes through getViewByPosition.
     */
    private void initViews() {
        llDataMother.removeAllViews();
        List<Data> dataSetFirstColumnMother = new ArrayList<>();
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dosage)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dosage_date)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dosage_time)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dosage_type)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dosage_method)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dose_if_im_select)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_dose_if_iv_select)));
        dataSetFirstColumnMother.add(new Data(language.getText(R.string.mgso4_side_effect)));

        setListViewFirstColumn(lvFirstColumnMother, dataSetFirstColumnMother);

        Map<Integer, List<Data>> dataSetMotherTable = new LinkedHashMap<>();
        // The column count comes from the size of mgso4DosageTypeList, which is maxColumnCount
        // after setDataFromCase and zero if the lists were never filled.
        for (int column = 0; column < mgso4DosageTypeList.size(); column++) {
            List<Data> list = new ArrayList<>();
            // Columns within the header list take that label; any column past it gets a fixed
            // label built from the localized minute word.
            if (column < _TABLE_COLUMN_HEADER.size()) {
                list.add(_TABLE_COLUMN_HEADER.get(column));
            } else {
                list.add(new Data("30 " + language.getText(R.string.minute)));
            }
            // Dose type and method entries loaded from records hold only ids. They are turned into
            // display text here, before the column list is built, so the cells show names rather
            // than empty content.
            addDataToListFromCategoryItem(column, mgso4DosageTypeList, categoryCaseStage);
            addDataToListFromCategoryItems(column, mgso4DosageMethodList, categoryMethodOfDose);
            list.add(mgso4DosageDateList.get(column));
            list.add(mgso4DosageTimeList.get(column));
            list.add(mgso4DosageTypeList.get(column));
            list.add(mgso4DosageMethodList.get(column));
            list.add(mgso4DoseIfImSelectList.get(column));
            list.add(mgso4DoseIfIvSelectList.get(column));
            list.add(sideEfectList.get(column));
            dataSetMotherTable.put(column, list);
        }
        // The label column is sized after the dose columns are added; the dose columns keep
        // WRAP_CONTENT height.
        populateMotherTables(dataSetMotherTable);
        setListViewHeightBasedOnChildren(lvFirstColumnMother);
    }

    /**
     * Swaps the entry at selectedPosition for a Data carrying the matching category item's foreign
     * key and display text. It stops at the first match. An entry whose id matches no item, or an
     * empty category list, leaves the entry unchanged.
     */
    private void addDataToListFromCategoryItem(int selectedPosition, List<Data> dataList, List<AppCategoryItemsI18n> categoryCaseStage) {
        if (categoryCaseStage != null && categoryCaseStage.size() > 0) {
            for (AppCategoryItemsI18n appCategoryItemsI18n : categoryCaseStage) {
                if (dataList.get(selectedPosition).getId() == appCategoryItemsI18n.getForeign_key()) {
                    Data data = new Data();
                    data.setId(appCategoryItemsI18n.getForeign_key());
                    data.setContent(appCategoryItemsI18n.getContent());
                    dataList.set(selectedPosition, data);
                    return;
                }
            }
        }

    }

    /**
     * Replaces the entry at selectedPosition with one whose content joins the names of every
     * category item whose foreign key is one of the entry's comma-separated ids, such as ",3,5".
     */
    private void addDataToListFromCategoryItems(int selectedPosition, List<Data> dataList, List<AppCategoryItemsI18n> categoryCaseStage) {
        if (categoryCaseStage != null && categoryCaseStage.size() > 0) {
            String methods = "";
            for (AppCategoryItemsI18n appCategoryItemsI18n : categoryCaseStage) {
                // Appending "," to the stored ids lets each foreign key be matched as a whole. For
                // example, ids ",3,5" become ",3,5," and match keys 3 and 5 but not 35. With items
                // 3 "IM" and 5 "IV", methods grows to ", IM" and then to ", IM, IV", and
                // removeCoumaFromStart turns the last one into "IM, IV".
                if (dataList.get(selectedPosition).getIds() != null && (dataList.get(selectedPosition).getIds() + ",").contains("," + appCategoryItemsI18n.getForeign_key() + ",")) {
                    methods = methods + ", " + appCategoryItemsI18n.getContent();
                    Data data = new Data();
                    data.setIds(dataList.get(selectedPosition).getIds());
                    data.setContent(removeCoumaFromStart(methods));
                    dataList.set(selectedPosition, data);
                }
            }
        }

    }

    @Override
    protected MGSO4CorticosteroidsPresenter onCreatePresenter() {
        return new MGSO4CorticosteroidsPresenter(this);
    }

    /**
     * Fetches again on every resume, so returning to the dialog rebuilds the grid from stored
     * records. The window is then sized to its content.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getCaseFieldMonitoringData(aCase.getAsman_code(), aCase.getParent_id());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each column is its own 150dp-wide ListView, added left to right in column order. finalCol
     * captures the column index for the click handler, and that index is also the sr_no of
     * everything saved from the column.
     */
    private void populateMotherTables(final Map<Integer, List<Data>> dataSet) {
        for (int i = 0; i < dataSet.size(); i++) {
            final int finalCol = i;
            final ListView listView = new ListView(getContext());
            listView.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPx(150, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            listView.setAdapter(getMotherAdapter(dataSet.get(i), i));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Logs the column and row joined as text; for example, column 2, row 3 logs
                    // "23".
                    Logger.log(TAG, "" + finalCol + position);
                    // A tap on any row of a column opens the editor for the whole column, but only
                    // outside read-only mode and once the previous column has a date.
                    if (!((CaseLifecycleActivity) getActivity()).isReadModeOnly() && isPreviousColumnFilled(finalCol))
                        inputDailog(getContext(), finalCol, listView);
                }
            });
            llDataMother.addView(listView);
        }
    }

    /**
     * Row 0 of each column is styled as a header with white text on the header background; all
     * other rows are black text on the cell background. The style is set on every call because
     * recycled views may arrive from either kind of row.
     */
    private GenericAdapter getMotherAdapter(List<Data> list, int position) {
        GenericAdapter genericAdapter = new GenericAdapter<Data>(getContext(), list) {
            TextView textView;

            @Override
            public View getMyView(int pos, View convertView, ViewGroup parent, Data myObject) {
                textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));
                }
                if (pos == 0) {
                    textView.setBackgroundResource(R.drawable.background_table_header);
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_table_cell);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                String text = myObject.getContent();
                textView.setText(text);
                return textView;
            }

            // Replaces the adapter's backing list in place and redraws the column.
            public void updateReceiptsList(List<Data> newlist) {
                this.tList.clear();
                this.tList.addAll(newlist);
                this.notifyDataSetChanged();
            }
        };

        return genericAdapter;
    }

    /**
     * Both category lists are loaded once, in the app language, when the dialog object is created.
     * Because this initializer runs before the constructor body, the placeholder added there sits
     * at index 0 of the dose-type list.
     */
    List<AppCategoryItemsI18n> categoryCaseStage = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MGSO4_DOSETYPES, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryMethodOfDose = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MGSO4_METHODS, App.getCredentials().getAppLanguage());

    /**
     * Opens a plain Dialog for one dose column (sequence is the zero-based column index) and
     * prefills each input from that column's cells. A "-" cell means no value: date and time then
     * default to now, and the other inputs stay empty. Save validates the inputs, writes them back
     * into the cells and the shared lists, and sends the records.
     */
    private void inputDailog(Context context, final int sequence, final ListView listView) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mgso4_corticosteroids_vitals_input);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The window is 80% of the screen width; for example, a 1080px-wide display gives 864px.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.80), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSave = dialog.findViewById(R.id.btnOk);
        TextView tvToolbarHeading = dialog.findViewById(R.id.tvToolbarHeading);
        // Titles the dialog with the one-based column number, so column index 0 shows as 1.
        tvToolbarHeading.setText(String.format("%s %d", language.getText(R.string.mgso4_corticosteroids), sequence + 1));

        final CardView cardDosageForDoseForInj = dialog.findViewById(R.id.cardDosageForDoseForInj);
        final CardView cardDosageForDoseForInf = dialog.findViewById(R.id.cardDosageForDoseForInf);

        TextView tviDateOfDose = dialog.findViewById(R.id.tvDateOfDose);
        tviDateOfDose.setText(language.getText(R.string.mgso4_dosage_date));
        final EditText edtDateOfDose = dialog.findViewById(R.id.edtDateOfDose);

        View viewDateOfDose = getViewByPosition(1, listView);
        if (viewDateOfDose != null) {
            TextView textViewDateOfDose = (TextView) viewDateOfDose;
            if (!textViewDateOfDose.getText().toString().equalsIgnoreCase("-")) {
                edtDateOfDose.setText(textViewDateOfDose.getText());
            } else {
                // An empty date cell defaults to today's date, in the same dd/MM/yyyy form that
                // convertDateTime expects on save.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                edtDateOfDose.setText(formatter.print(System.currentTimeMillis()));
            }
        }

        // Picking a date writes it back in dd/MM/yyyy form, so the saved value can still be parsed
        // by convertDateTime.
        edtDateOfDose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                DatePickerDialog calendarDialogFragment = new DatePickerDialog(getContext(), new SetDate() {
                    @Override
                    public void onSetDate(DatePicker view, DateTime date) {
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                        edtDateOfDose.setText(formatter.print(date));
                        edtDateOfDose.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                calendarDialogFragment.show(ft, "DatePicker");
            }
        });


        TextView tviTimeOfDose = dialog.findViewById(R.id.tvTimeOfDose);
        tviTimeOfDose.setText(language.getText(R.string.mgso4_dosage_time));
        final EditText edtTimeOfDose = dialog.findViewById(R.id.edtTimeOfDose);
        View viewTimeOfDose = getViewByPosition(2, listView);
        if (viewTimeOfDose != null) {
            TextView textViewTimeOfDose = (TextView) viewTimeOfDose;
            if (!textViewTimeOfDose.getText().toString().equalsIgnoreCase("-")) {
                edtTimeOfDose.setText(textViewTimeOfDose.getText());
            } else {
                // An empty time cell defaults to the current time in 12-hour "hh:mm a" form, for
                // example "02:30 PM", which convertDateTime parses on save.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH);
                edtTimeOfDose.setText(formatter.print(System.currentTimeMillis()));
            }
        }

        edtTimeOfDose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // The time picker hands back a ready-made time string, which is written into the
                // field as given; onTimeChange ignores live changes.
                TimePickerDialog timePickerFragment = new TimePickerDialog(getContext(), new SetTime() {
                    @Override
                    public void onSetTime(TimePicker timePicker, String time) {
                        DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.ENGLISH);
                        edtTimeOfDose.setText(time);
                        edtTimeOfDose.setTextColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    public void onTimeChange(TimePicker timePicker, String time) {

                    }
                });
                timePickerFragment.show(ft, "Time Picker");
            }
        });

        final TextView textView = dialog.findViewById(R.id.tviCaseStage);
        textView.setText(language.getText(R.string.mgso4_dosage_type));
        // Dose-type spinner over categoryCaseStage, whose position 0 is the constructor's "select"
        // placeholder.
        final AppCompatSpinner spnMGSO4DosageType = dialog.findViewById(R.id.spnCaseStage);
        spnMGSO4DosageType.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), categoryCaseStage) {
            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, AppCategoryItemsI18n myObject) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                }
                textView.setText(myObject.getContent());
                // Each spinner row view carries its item's foreign key as its view id, which the
                // save handler reads back as the dose type to store.
                textView.setTag(myObject.isIs_other());
                textView.setId(myObject.getForeign_key());
                return textView;
            }
        });
        // Restores the selection by comparing the cell text with each category's content, ignoring
        // case. If several match, the last one wins; if none matches, position 0 is selected.
        View viewSelectedSpinner = getViewByPosition(3, listView);
        if (viewSelectedSpinner != null) {
            TextView selectedViewTextView = (TextView) viewSelectedSpinner;
            if (!selectedViewTextView.getText().toString().equalsIgnoreCase("-")) {
                int pos = 0;
                for (int i = 0; i < categoryCaseStage.size(); i++) {
                    if (categoryCaseStage.get(i).getContent().equalsIgnoreCase(selectedViewTextView.getText().toString())) {
                        pos = i;
                    }
                }
                spnMGSO4DosageType.setSelection(pos);
            }

        }

        TextView tviMethodOfDose = dialog.findViewById(R.id.tviMethodOfDose);
        tviMethodOfDose.setText(language.getText(R.string.mgso4_dosage_method));
        // The method options are CheckBoxes inside a RadioGroup; RadioGroup only keeps RadioButton
        // children exclusive, so several methods can be checked at once.
        final RadioGroup rgMethodOfDose = dialog.findViewById(R.id.rgMethodOfDose);
        for (int i = 0; i < categoryMethodOfDose.size(); i++) {
            final CheckBox checkBox = new CheckBox(context);
            checkBox.setText(categoryMethodOfDose.get(i).getContent());
            checkBox.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBox.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // Each checkbox's view id is its method's foreign key, which is how checkedItem builds
            // the ",id" list that gets saved.
            checkBox.setId(categoryMethodOfDose.get(i).getForeign_key());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkboxSelectedItem = checkboxSelectedItem + "," + checkBox.getId();
                    }
                    // Checking or unchecking the IM or IV method shows or hides the matching
                    // dose-amount card, comparing the box id with the id DataProvider gives for
                    // that method's code.
                    if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IM")) {
                        cardDosageForDoseForInj.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
                    }
                    if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IV")) {
                        cardDosageForDoseForInf.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
                    }
                }
            });
            rgMethodOfDose.addView(checkBox);
        }

        // A method is restored as checked when its label appears anywhere in the cell text, such
        // as "IM" inside "IM, IV", and its dose card is shown to match.
        View viewChekBox = getViewByPosition(4, listView);
        if (viewChekBox != null) {
            TextView selectedViewTextViewCheckBox = (TextView) viewChekBox;
            if (!selectedViewTextViewCheckBox.getText().toString().equalsIgnoreCase("-")) {
                for (int k = 0; k < rgMethodOfDose.getChildCount(); k++) {
                    if (rgMethodOfDose.getChildAt(k) instanceof CheckBox) {
                        final CheckBox checkBox = (CheckBox) rgMethodOfDose.getChildAt(k);
                        if (selectedViewTextViewCheckBox.getText().toString().contains(checkBox.getText() + "")) {
                            checkBox.setChecked(true);
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IM")) {
                                cardDosageForDoseForInj.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
                            }
                            if (checkBox.getId() == DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IV")) {
                                cardDosageForDoseForInf.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }
            }

        }

        TextView tviDosageForDoseForInj = dialog.findViewById(R.id.tviDosageForDoseForInj);
        tviDosageForDoseForInj.setText(language.getText(R.string.mgso4_dose_if_im_select));
        final EditText edtDosageForDoseForInj = dialog.findViewById(R.id.edtDosageForDoseForInj);
        // The IM and IV dose texts are prefilled from cells 5 and 6 whenever those cells hold a
        // value, whether or not the matching card is visible.
        View viewDosageForDoseForInj = getViewByPosition(5, listView);
        if (viewDosageForDoseForInj != null) {
            TextView selectedDosageForDoseForInj = (TextView) viewDosageForDoseForInj;
            if (!selectedDosageForDoseForInj.getText().toString().equalsIgnoreCase("-")) {
                edtDosageForDoseForInj.setText(selectedDosageForDoseForInj.getText().toString());
            }
        }

        TextView tviDosageForDoseForInf = dialog.findViewById(R.id.tviDosageForDoseForInf);
        tviDosageForDoseForInf.setText(language.getText(R.string.mgso4_dose_if_iv_select));
        final EditText edtDosageForDoseForInf = dialog.findViewById(R.id.edtDosageForDoseForInf);
        View viewDosageForDoseForInf = getViewByPosition(6, listView);
        if (viewDosageForDoseForInf != null) {
            TextView selectedDosageForDoseForInf = (TextView) viewDosageForDoseForInf;
            if (!selectedDosageForDoseForInf.getText().toString().equalsIgnoreCase("-")) {
                edtDosageForDoseForInf.setText(selectedDosageForDoseForInf.getText().toString());
            }
        }

        TextView tviSideEffect = dialog.findViewById(R.id.tviSideEffect);
        tviSideEffect.setText(language.getText(R.string.mgso4_side_effect));
        final EditText edtSideEffect = dialog.findViewById(R.id.edtSideEffect);
        // Side-effect text is prefilled from cell 7.
        View viewSideEffect = getViewByPosition(7, listView);
        if (viewDosageForDoseForInf != null) {
            TextView selectedSideEffect = (TextView) viewSideEffect;
            if (!selectedSideEffect.getText().toString().equalsIgnoreCase("-")) {
                edtSideEffect.setText(selectedSideEffect.getText().toString());
            }
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Checks run in order: date, time, dose type not the placeholder, at least one method, IM
        // dose text if IM is checked, IV dose text if IV is checked, and side effects. The first
        // failure sets an error or shows an alert and returns, so nothing is written or sent
        // unless every check passes.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")

            public void onClick(View view) {
                if (!TextUtils.isEmpty(edtDateOfDose.getText()) && !edtDateOfDose.getText().toString().trim().equals("-")) {
                    if (!TextUtils.isEmpty(edtTimeOfDose.getText()) && !edtTimeOfDose.getText().toString().trim().equals("-")) {
                        // Position 0 is the constructor's placeholder, so leaving the spinner
                        // there is refused here.
                        if (spnMGSO4DosageType.getSelectedView() != null && spnMGSO4DosageType.getSelectedItemPosition() == 0) {
                            AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_select_dose_type));
                            return;
                        }

                        if (TextUtils.isEmpty(checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds())) {
                            AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.please_select_dose_method));
                            return;
                        }
                        if (!TextUtils.isEmpty(checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds())) {
                            // checkedItem gives ids such as ",3,5"; adding "," and searching for
                            // ",id," matches the IM method's id only as a whole entry.
                            if ((checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds() + ",").contains("," + DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IM") + ",") && TextUtils.isEmpty(edtDosageForDoseForInj.getText().toString().trim())) {
                                edtDosageForDoseForInj.setError(language.getText(R.string.please_enter_text));
                                return;
                            }
                            if ((checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds() + ",").contains("," + DataProvider.getInstance().getNidFromCode("MGSO4_METHOD_IV") + ",") && TextUtils.isEmpty(edtDosageForDoseForInf.getText().toString().trim())) {
                                edtDosageForDoseForInf.setError(language.getText(R.string.please_enter_text));
                                return;

                            }
                        }
                        if (TextUtils.isEmpty(edtSideEffect.getText()) || edtSideEffect.getText().toString().trim().equals("-")) {
                            edtSideEffect.setError(language.getText(R.string.please_enter_side_effects));
                            return;
                        }
                        // Collects one record per filled field, all with sr_no equal to this
                        // column index; they are sent together after the dialog closes.
                        List<CaseFieldMonitorings> caseFieldMonitoringsList = new LinkedList<>();

                        // Both the cell and the shared list are updated. The date list feeds
                        // isPreviousColumnFilled, so saving a date here is what unlocks the next
                        // column.
                        if (!TextUtils.isEmpty(edtDateOfDose.getText()) && !edtDateOfDose.getText().toString().equals("-")) {
                            TextView textViewDate = (TextView) getViewByPosition(1, listView);
                            textViewDate.setText(edtDateOfDose.getText().toString().trim());
                            mgso4DosageDateList.set(sequence, new Data(edtDateOfDose.getText().toString().trim()));
                        }
                        if (!TextUtils.isEmpty(edtTimeOfDose.getText()) && !edtTimeOfDose.getText().toString().equals("-")) {
                            TextView textViewTIME = (TextView) getViewByPosition(2, listView);
                            textViewTIME.setText(edtTimeOfDose.getText().toString().trim());
                            mgso4DosageTimeList.set(sequence, new Data(edtTimeOfDose.getText().toString().trim()));
                        }
                        // Date and time are stored as one value in yyyy-MM-dd HH:mm:ss form; for
                        // example, a time of "02:30 PM" becomes "14:30:00" in the stored text.
                        // Input that fails to parse is stored as "".
                        caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DATETIME, convertDateTime(edtDateOfDose.getText().toString().trim(), edtTimeOfDose.getText().toString().trim()), sequence));

                        // The selected row's view id is the dose type's foreign key. It is
                        // mirrored onto the activity's case through setAndStoreCaseStage and saved
                        // as a DOSE_TYPE record. The else branch blanks the cell, clears the case
                        // slot and sends an empty value.
                        if (spnMGSO4DosageType.getSelectedView() != null && spnMGSO4DosageType.getSelectedItemPosition() > 0) {
                            TextView textViewCaseStage = (TextView) getViewByPosition(3, listView);
                            textViewCaseStage.setText(((TextView) spnMGSO4DosageType.getSelectedView()).getText().toString());
                            Data data = new Data();
                            data.setContent(((TextView) spnMGSO4DosageType.getSelectedView()).getText().toString());
                            data.setId(spnMGSO4DosageType.getSelectedView().getId());
                            setAndStoreCaseStage(sequence, spnMGSO4DosageType.getSelectedView().getId() + "");
                            mgso4DosageTypeList.set(sequence, data);
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_TYPE, spnMGSO4DosageType.getSelectedView().getId() + "", sequence));
                        } else {
                            TextView textViewCaseStage = (TextView) getViewByPosition(3, listView);
                            textViewCaseStage.setText("-");
                            Data data = new Data();
                            data.setContent("-");
                            data.setId(0);
                            setAndStoreCaseStage(sequence, "");
                            mgso4DosageTypeList.set(sequence, data);
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_TYPE, "", sequence));
                        }

                        // The cell shows the checked names without the leading separator, and the
                        // list entry keeps the raw ",id" string so addDataToListFromCategoryItems
                        // can resolve names again after a reload.
                        TextView textViewCheckBox = (TextView) getViewByPosition(4, listView);
                        textViewCheckBox.setText(!TextUtils.isEmpty(checkedItem(rgMethodOfDose).getCheckboxSelectedItemName()) ? removeCoumaFromStart(checkedItem(rgMethodOfDose).getCheckboxSelectedItemName()) : "-");
                        Data data = new Data();
                        data.setContent(!TextUtils.isEmpty(checkedItem(rgMethodOfDose).getCheckboxSelectedItemName()) ? removeCoumaFromStart(checkedItem(rgMethodOfDose).getCheckboxSelectedItemName()) : "-");
                        data.setIds(checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds());
                        mgso4DosageMethodList.set(sequence, data);
                        if (!TextUtils.isEmpty(checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds())) {
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_METHOD, checkedItem(rgMethodOfDose).getCheckboxSelectedItemIds(), sequence));
                        }

                        // The IM and IV texts are saved whenever they are non-empty, whether or
                        // not their method is checked; an empty text shows "-" and sends no
                        // record.
                        TextView textViewDosageForDoseForInj = (TextView) getViewByPosition(5, listView);
                        textViewDosageForDoseForInj.setText(!TextUtils.isEmpty(edtDosageForDoseForInj.getText().toString().trim()) ? edtDosageForDoseForInj.getText().toString().trim() : "-");
                        mgso4DoseIfImSelectList.set(sequence, new Data(!TextUtils.isEmpty(edtDosageForDoseForInj.getText().toString().trim()) ? edtDosageForDoseForInj.getText().toString().trim() : "-"));
                        if (!TextUtils.isEmpty(edtDosageForDoseForInj.getText().toString().trim())) {
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_IMTXT, edtDosageForDoseForInj.getText().toString().trim(), sequence));
                        }

                        TextView textViewDosageForDoseForInf = (TextView) getViewByPosition(6, listView);
                        textViewDosageForDoseForInf.setText(!TextUtils.isEmpty(edtDosageForDoseForInf.getText().toString().trim()) ? edtDosageForDoseForInf.getText().toString().trim() : "-");
                        mgso4DoseIfIvSelectList.set(sequence, new Data(!TextUtils.isEmpty(edtDosageForDoseForInf.getText().toString().trim()) ? edtDosageForDoseForInf.getText().toString().trim() : "-"));
                        if (!TextUtils.isEmpty(edtDosageForDoseForInf.getText().toString().trim())) {
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_IVTXT, edtDosageForDoseForInf.getText().toString().trim(), sequence));
                        }

                        // Validation above has already rejected an empty side effect, so this
                        // record is always added on save.
                        TextView textViewSideEffect = (TextView) getViewByPosition(7, listView);
                        textViewSideEffect.setText(!TextUtils.isEmpty(edtSideEffect.getText().toString().trim()) ? edtSideEffect.getText().toString().trim() : "-");
                        sideEfectList.set(sequence, new Data(!TextUtils.isEmpty(edtSideEffect.getText().toString().trim()) ? edtSideEffect.getText().toString().trim() : "-"));
                        if (!TextUtils.isEmpty(edtSideEffect.getText().toString().trim())) {
                            caseFieldMonitoringsList.add(buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_SIDEEFF, edtSideEffect.getText().toString().trim(), sequence));
                        }

                        // The dialog closes before sending, and the grid keeps the values written
                        // above whatever the send result is; failures only raise an alert through
                        // onSendingDataFail.
                        dialog.dismiss();
                        listView.deferNotifyDataSetChanged();
                        mPresenter.sendData(caseFieldMonitoringsList);

                    } else {
                        edtTimeOfDose.setError(language.getText(R.string.please_enter_time));
                    }
                } else {
                    edtDateOfDose.setError(language.getText(R.string.please_enter_date));
                }
            }
        });
    }

    /**
     * Rebuilds the table state from scratch: clears the seven lists, refills them with
     * maxColumnCount "-" placeholders and resets the headers to 1 to 5. Stored records are then
     * written over the placeholders at index sr_no. A record whose sr_no is outside 0 to
     * maxColumnCount-1 makes List.set throw. initViews runs even for a null case, drawing whatever
     * the lists already hold.
     */
    public void setDataFromCase(Case cases, List<CaseFieldMonitorings> caseFieldMonitoringsList) {
        if (cases != null) {
            clearValue();
            this.addEmptyValue(maxColumnCount);
            _TABLE_COLUMN_HEADER.clear();
            Data[] headerRows = {new Data("1"), new Data("2"), new Data("3"), new Data("4"), new Data("5")};
            for (int counter = 0; counter < headerRows.length; counter++) {
                try {
                    headerRows[counter] = new Data(headerRows[counter].getContent());
                    counter++;
                } catch (IndexOutOfBoundsException ex) {
                    Logger.log(TAG, ex.getMessage());
                }
            }
            _TABLE_COLUMN_HEADER.addAll(Arrays.asList(headerRows));

            if (caseFieldMonitoringsList != null && caseFieldMonitoringsList.size() > 0) {
                for (CaseFieldMonitorings caseFieldMonitorings : caseFieldMonitoringsList) {
                    // One DATETIME value fills both the date and the time list, split into display
                    // form by GeneralUtils.
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DATETIME.name())) {
                        mgso4DosageDateList.set(caseFieldMonitorings.getSr_no(), new Data(GeneralUtils.getDisplayDate(caseFieldMonitorings.getField_value())));
                        mgso4DosageTimeList.set(caseFieldMonitorings.getSr_no(), new Data(GeneralUtils.getDisplayTime(caseFieldMonitorings.getField_value())));
                        continue;
                    }
                    // Dose types are stored as numeric ids, so a non-numeric value makes parseInt
                    // throw. Empty values are skipped and the "-" placeholder stays. Only the id
                    // is kept here; initViews looks up the display text.
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_TYPE.name()) && !TextUtils.isEmpty(caseFieldMonitorings.getField_value())) {
                        Data data = new Data();
                        data.setId(Integer.parseInt(caseFieldMonitorings.getField_value()));
                        mgso4DosageTypeList.set(caseFieldMonitorings.getSr_no(), data);
                        continue;
                    }
                    // Method values are ",id" strings kept as ids, to be resolved into names in
                    // initViews.
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_METHOD.name())) {
                        Data data = new Data();
                        data.setIds(caseFieldMonitorings.getField_value());
                        mgso4DosageMethodList.set(caseFieldMonitorings.getSr_no(), data);
                        continue;
                    }
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_IMTXT.name())) {
                        mgso4DoseIfImSelectList.set(caseFieldMonitorings.getSr_no(), new Data(caseFieldMonitorings.getField_value()));
                        continue;
                    }
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_DOSE_IVTXT.name())) {
                        mgso4DoseIfIvSelectList.set(caseFieldMonitorings.getSr_no(), new Data(caseFieldMonitorings.getField_value()));
                        continue;
                    }
                    if (caseFieldMonitorings.getField_code().equalsIgnoreCase(CaseFieldMonitorings.CASE_FLD_MGSO4.MGSO4_SIDEEFF.name())) {
                        sideEfectList.set(caseFieldMonitorings.getSr_no(), new Data(caseFieldMonitorings.getField_value()));
                        continue;
                    }
                }
            }
        }
        initViews();
    }

    /**
     * Appends MAX_COUNT placeholder entries to each list, so it must follow clearValue to keep
     * every list exactly MAX_COUNT long.
     */
    void addEmptyValue(int MAX_COUNT) {
        for (int rows = 0; rows < MAX_COUNT; rows++) {
            mgso4DosageDateList.add(new Data("-"));
            mgso4DosageTypeList.add(new Data("-"));
            mgso4DosageMethodList.add(new Data("-"));
            mgso4DoseIfImSelectList.add(new Data("-"));
            mgso4DoseIfIvSelectList.add(new Data("-"));
            mgso4DosageTimeList.add(new Data("-"));
            sideEfectList.add(new Data("-"));
        }
    }

    void clearValue() {
        mgso4DosageDateList.clear();
        mgso4DosageTypeList.clear();
        mgso4DosageMethodList.clear();
        mgso4DoseIfImSelectList.clear();
        mgso4DoseIfIvSelectList.clear();
        mgso4DosageTimeList.clear();
        sideEfectList.clear();
    }

    /**
     * Returns the on-screen row view when pos is inside the visible range. Otherwise it asks the
     * adapter for a new view that is not attached to the list, so text set on that view is not
     * shown on screen.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Turns a dd/MM/yyyy date into yyyy-MM-dd HH:mm:ss at midnight; unparseable input is logged
     * and gives "".
     */
    private String convertDateTime(String date) {
        SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date usedDate = null;
        try {
            usedDate = inFormat.parse(date);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return usedDate != null ? outFormat.format(usedDate) : "";
    }

    /**
     * Joins date and time with a space and parses them as "dd/MM/yyyy hh:mm a", so the 12-hour
     * time with its AM/PM marker becomes 24-hour time in the output. Parse failures are logged and
     * give "" instead of throwing.
     */
    private String convertDateTime(String date, String time) {
        SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date usedDate = null;
        try {
            usedDate = inFormat.parse(date + " " + time);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return usedDate != null ? outFormat.format(usedDate) : "";

    }

    /**
     * Column index 0 to 4 selects the matching stage slot 1 to 5 on the activity's case, and the
     * value is also passed to insertIntoCSF under the lowercased record name. An empty value sets
     * the slot to null, a non-numeric one makes Integer.valueOf throw, and any other index changes
     * nothing.
     */
    private void setAndStoreCaseStage(int sequence, String value) {
        switch (sequence) {
            case 0:
                ((CaseLifecycleActivity) getActivity()).getCase().setIs_case_stage_ds1(!TextUtils.isEmpty(value) ? Integer.valueOf(value) : null);
                ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.IS_CASE_STAGE_DS1.name().toLowerCase(), value);
                break;
            case 1:
                ((CaseLifecycleActivity) getActivity()).getCase().setIs_case_stage_ds2(!TextUtils.isEmpty(value) ? Integer.valueOf(value) : null);
                ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.IS_CASE_STAGE_DS2.name().toLowerCase(), value);
                break;
            case 2:
                ((CaseLifecycleActivity) getActivity()).getCase().setIs_case_stage_ds3(!TextUtils.isEmpty(value) ? Integer.valueOf(value) : null);
                ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.IS_CASE_STAGE_DS3.name().toLowerCase(), value);
                break;
            case 3:
                ((CaseLifecycleActivity) getActivity()).getCase().setIs_case_stage_ds4(!TextUtils.isEmpty(value) ? Integer.valueOf(value) : null);
                ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.IS_CASE_STAGE_DS4.name().toLowerCase(), value);
                break;
            case 4:
                ((CaseLifecycleActivity) getActivity()).getCase().setIs_case_stage_ds5(!TextUtils.isEmpty(value) ? Integer.valueOf(value) : null);
                ((CaseLifecycleActivity) getActivity()).insertIntoCSF(BasicCaseSheetRecords.IS_CASE_STAGE_DS5.name().toLowerCase(), value);
                break;
        }

    }

    /**
     * Walks the group's CheckBox children in order and, for each checked one, adds one to the
     * count, appends ",id" to the ids and ", label" to the names. For example, checked boxes 3
     * "IM" and 5 "IV" give ",3,5" and ", IM, IV". A null group or no checked box gives empty
     * strings and a count of 0.
     */
    private CheckBoxNameAndIDs checkedItem(ViewGroup rg) {
        CheckBoxNameAndIDs checkBoxNameAndIDs = new CheckBoxNameAndIDs();
        if (rg != null) {
            for (int i = 0; i < rg.getChildCount(); i++) {
                View o = rg.getChildAt(i);
                if (o instanceof CheckBox) {
                    CheckBox cb = (CheckBox) o;
                    if (cb.isChecked()) {
                        checkBoxNameAndIDs.setCheckedItemCount(checkBoxNameAndIDs.getCheckedItemCount() + 1);
                        checkBoxNameAndIDs.setCheckboxSelectedItemIds(checkBoxNameAndIDs.getCheckboxSelectedItemIds() + "," + cb.getId());
                        checkBoxNameAndIDs.setCheckboxSelectedItemName(checkBoxNameAndIDs.getCheckboxSelectedItemName() + ", " + cb.getText());
                    }
                }
            }
        }
        return checkBoxNameAndIDs;
    }

    @Override
    public void showMessageView(String message) {
    }

    @Override
    public void hideMessageView() {
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSendingDataSuccess(String message) {
    }

    /**
     * Send and fetch failures both surface the presenter's message in an alert dialog.
     */
    @Override
    public void onSendingDataFail(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }

    /**
     * Each successful fetch fully rebuilds the grid from the returned records.
     */
    @Override
    public void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> caseFieldMonitoringsList) {
        setDataFromCase(aCase, caseFieldMonitoringsList);
    }

    @Override
    public void onGetCaseFieldMonitoringDataError(String message) {
        AsmanAlert.showAlertDialog(getActivity(), message);
    }

    /**
     * Drops one leading comma and trims; for example, ", IM, IV" becomes "IM, IV".
     */
    private String removeCoumaFromStart(String name) {
        return (name != null && name.startsWith(",") ? name.substring(1) : name).trim();
    }

    /**
     * Every record carries the case's parent id and asman code, the field's enum name as its code,
     * the column index as sr_no, and a creation stamp from the device clock in yyyy-MM-dd HH:mm:ss
     * form.
     */
    private CaseFieldMonitorings buildCaseFieldMonitoringData(CaseFieldMonitorings.CASE_FLD_MGSO4 field, String value, int sequence) {

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        CaseFieldMonitorings caseFieldMonitorings = new CaseFieldMonitorings();
        caseFieldMonitorings.setCase_id(aCase.getParent_id());
        caseFieldMonitorings.setAsman_code(aCase.getAsman_code());
        caseFieldMonitorings.setField_code(field.name());
        caseFieldMonitorings.setField_value(value);
        caseFieldMonitorings.setSr_no(sequence);
        caseFieldMonitorings.setCreated(formatter.print((new DateTime())));

        return caseFieldMonitorings;
    }

    /**
     * Result holder for checkedItem; the id and name strings both start empty and grow with a
     * leading separator per checked box.
     */
    class CheckBoxNameAndIDs {
        private int checkedItemCount = 0;
        private String checkboxSelectedItemIds = "";
        private String checkboxSelectedItemName = "";

        public int getCheckedItemCount() {
            return checkedItemCount;
        }

        public void setCheckedItemCount(int checkedItemCount) {
            this.checkedItemCount = checkedItemCount;
        }

        public String getCheckboxSelectedItemIds() {
            return checkboxSelectedItemIds;
        }

        public void setCheckboxSelectedItemIds(String checkboxSelectedItemIds) {
            this.checkboxSelectedItemIds = checkboxSelectedItemIds;
        }

        public String getCheckboxSelectedItemName() {
            return checkboxSelectedItemName;
        }

        public void setCheckboxSelectedItemName(String checkboxSelectedItemName) {
            this.checkboxSelectedItemName = checkboxSelectedItemName;
        }
    }

    /**
     * Column 0 is always editable. Any later column needs the previous column's date entry to be
     * something other than the "-" placeholder, so doses are filled in order.
     */
    private boolean isPreviousColumnFilled(int sequence) {
        if (sequence == 0) {
            return true;
        } else {
            return !mgso4DosageDateList.get(sequence - 1).getContent().equalsIgnoreCase("-");
        }
    }
}

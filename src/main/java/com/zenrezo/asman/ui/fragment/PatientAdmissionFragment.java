/*
 * Runs the admission step of a case as six tabbed sub-screens in a ViewPager, with a vertical tab
 * strip and Previous/Next buttons to move between them. Finish checks the case held by the host
 * CaseLifecycleActivity, field by field, and stops at the first missing value with an alert. When
 * every check passes, it starts the admission clinical rules and passes this fragment as their
 * listener. The rule result comes back through onReceiveEvent, which may show an alert dialog and
 * then opens a checklist screen chosen from the case's complication codes. The host must be a
 * CaseLifecycleActivity, because every method casts getActivity() to it. The language field is set
 * in initView, so the click and rule callbacks depend on the view having been created first.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.zenrezo.asman.ui.adapter.PatientAdmissionViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnRuleEventListener lets the Finish handler pass this fragment straight to
 * executeClinicalRules as the receiver of the rule outcome.
 */
public class PatientAdmissionFragment extends BaseFragment implements OnRuleEventListener {
    private static final String TAG = PatientAdmissionFragment.class.getSimpleName();
    @BindView(R.id.tlPatientAdmissionTabs)
    VerticalTabLayout tlPatientAdmissionTabs;
    @BindView(R.id.vpPatientAdmission)
    ViewPager vpPatientAdmission;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnPrevious)
    Button btnPrevious;
    @BindView(R.id.btnFinish)
    Button btnFinish;

    /**
     * Created in initView and read later by the Finish validations and the rule dialog title, so
     * it stays null until onViewCreated has run.
     */
    Language language;
    /**
     * Builds a fresh fragment with no arguments; the case data it works on is always read from the
     * host activity.
     */
    public static PatientAdmissionFragment getInstance() {
        return new PatientAdmissionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_patient_admission, container, false);
        // Fills every @BindView field; it must run before initView or the read-only check touches
        // the buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps use the bound buttons, so they can only run here, after onCreateView has
        // bound the views.
        initView(view);
        disableControlForReadOnlyMode();
    }

    private void disableControlForReadOnlyMode() {
        // INVISIBLE keeps Finish's layout space. Previous and Next stay usable, so a read-only
        // case can still be browsed tab by tab.
        if(((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            btnFinish.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView(View view) {
        language = new Language();
        // Labels come from the Language helper rather than directly from Android resources, and
        // the tab titles below are built the same way.
        btnFinish.setText(language.getText(R.string.finish));

        btnPrevious.setText("<");
        btnNext.setText(">");

        PatientAdmissionViewPagerAdapter patientAdmissionViewPagerAdapter = new PatientAdmissionViewPagerAdapter(getChildFragmentManager());
        // The order of these six titles must match the switch below: index i gives both the title
        // and the fragment of tab i.
        String admissionTabNames[]={language.getText(R.string.profile),
                language.getText(R.string.obstetric_and_medical_history),language.getText(R.string.investigations),language.getText(R.string.general_examination),language.getText(R.string.abdominal_examination),language.getText(R.string.pv_examinations)};
        List<Fragment> fragmentList=new ArrayList<>();
        List<String> tabTitles=new ArrayList<>();
        // This loop builds two parallel lists, so tabTitles.get(i) labels fragmentList.get(i).
        // Index 5 falls to the default branch, so any title added beyond six would also get a PV
        // examination fragment.
        for(int i=0;i<admissionTabNames.length;i++){
            tabTitles.add(admissionTabNames[i]);
            switch (i) {
                case 0:
                    fragmentList.add(TabFragmentAdmissionProfile.getInstance());
                    break;
                case 1:
                    fragmentList.add(TabFragmentAdmissionOandMHistory.getInstance());
                    break;
                case 2:
                    fragmentList.add(TabFragmentAdmissionInvestigation.getInstance());
                    break;
                case 3:
                    fragmentList.add(TabFragmentAdmissionExamNotes.getInstance());
                    break;
                case 4:
                    fragmentList.add(TabFragmentAdmissionAbdominalExamNotes.getInstance());
                    break;
                default:
                    fragmentList.add(TabFragmentAdmissionPVExamNotes.getInstance());

            }

        }
        // setData is called through the class, not the adapter instance, while setName goes to the
        // instance. Both are done before the adapter is attached to the pager.
        PatientAdmissionViewPagerAdapter.setData(fragmentList);
        patientAdmissionViewPagerAdapter.setName(tabTitles);
        vpPatientAdmission.setAdapter(patientAdmissionViewPagerAdapter);
        // Only onPageScrolled does any work. Paging by swipe, by tab or by the buttons all scroll
        // the pager, so this one callback keeps the arrow buttons in step.
        vpPatientAdmission.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the position of the leftmost visible page. With six pages, position 0 hides
                // Previous, position 5 (count minus 1) hides Next, and positions 1 to 4 show both.
                // The two edge branches each change only one button, so the other keeps whatever
                // state the middle branch last gave it.
                if(i == 0)
                    btnPrevious.setVisibility(View.GONE);
                else if(i == vpPatientAdmission.getAdapter().getCount()-1)
                    btnNext.setVisibility(View.GONE);
                else {
                    btnPrevious.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Links the vertical tab strip to the pager only after the adapter and page listener are
        // in place.
        tlPatientAdmissionTabs.setupWithViewPager(vpPatientAdmission);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        mPresenter=null;
        super.onDestroy();
    }



    @Override
    public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk, HashMap<Alert, String> alertMessage, HashMap<Notification, String> notificationMessage, HashMap<HighRisk, String> highRiskMessage) {
        // When the builder delivers its composed text to onMessageBuild, this fragment decides
        // whether to show it before moving on to the checklist.
        RuleBuilder ruleBuilder = new RuleBuilder() {
            @Override
            public void onMessageBuild(Spanned textMessage) {
                // Text of five characters or fewer counts as having nothing to report, so no
                // dialog is shown. For example, an empty message has length 0 and goes straight to
                // openCheckList.
                if (textMessage.toString().length()>5) {
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    // The dialog is titled with the admission label and given the current case;
                    // null fills its fourth argument. Dismissing it opens the checklist, so the
                    // checklist opens in both branches, and after the dialog whenever one is
                    // shown.
                    RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.admission),textMessage,((CaseLifecycleActivity) getActivity()).getCase(),null,
                            new RuleAlertDialog.OnClick() {
                                @Override
                                public void onDismissDialog() {
                                    openCheckList();
                                }
                            }).show(ft, "Rule Alert Dialog");
                }
                else
                    openCheckList();
            }
        };
        // Only the alert set and the three message maps, plus the current case and a dotted
        // separator, are passed to the builder to compose the text.
        ruleBuilder.buildMessage(alert, alertMessage, notificationMessage, highRiskMessage, RuleBuilder.Separator.DOTTED,((CaseLifecycleActivity) getActivity()).getCase());
    }

    /**
     * Picks the first static checklist by default and switches to the third when the case's
     * other-complications list holds the OC_20 id. The null checks let this run even when there is
     * no case, in which case the first checklist opens.
     */
    void openCheckList(){
        Intent openCheckList = new Intent(getContext(), StaticChecklist1Activity.class);
        // The id is wrapped in commas so that only a whole entry matches. For example, if the id
        // were 7 it would search for ",7,", and a list like ",17," would not match. This relies on
        // othr_comp keeping a comma before and after each entry.
        if(((CaseLifecycleActivity) getActivity()).getCase()!=null && ((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp()!=null && ((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains(","+ DataProvider.getInstance().getNidFromCode("OC_20")+","))
            openCheckList = new Intent(getContext(), StaticChecklist3Activity.class);
        openCheckList.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The target checklist reads the case from the "CASE_DATA" extra, so this key must match
        // on the receiving side.
        openCheckList.putExtra("CASE_DATA", ((CaseLifecycleActivity) getActivity()).getCase());
        startActivity(openCheckList);
    }


    /**
     * ButterKnife routes all three buttons to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.btnPrevious, R.id.btnNext, R.id.btnFinish})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:
                // ViewPager clamps the index to the valid range, so pressing Previous on the first
                // tab (index -1) stays on tab 0. The same clamping stops Next past the last tab.
                vpPatientAdmission.setCurrentItem(vpPatientAdmission.getCurrentItem()-1,true);

                break;
            case R.id.btnNext:
                vpPatientAdmission.setCurrentItem(vpPatientAdmission.getCurrentItem()+1,true);
                break;
            // Checks run in a fixed order: mobile number, doctor, nurse, both blood pressure
            // values, temperature, then the fetal heart checks. The first failure shows one alert
            // and ends the click, so the rules run only when all checks pass.
            case R.id.btnFinish: {
                DataProvider dataProvider = DataProvider.getInstance();
                // Assumes the host already holds a case, because getCase() is dereferenced here
                // without a null check.
                if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getMob())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.mobile_no_mandatory));
                } else if (((CaseLifecycleActivity) getActivity()).getCase().getDoctor_id() <= 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                } else if (((CaseLifecycleActivity) getActivity()).getCase().getNurse_id() <= 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                } else if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_bpmn() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_bpmx() == null) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.blood_pressure_mandatory));
                } else if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_temp() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_temp() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_temperature_value));
                } else {
                    //<editor-fold desc="FHR Check">
                    if(!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp()))
                    {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains(","+dataProvider.getNidFromCode("OC_19")+",") ||
                                ((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains(","+dataProvider.getNidFromCode("OC_20")+",")||
                                ((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains(","+dataProvider.getNidFromCode("OC_18")+","))
                        {
                            // these complications skip the fetal heart checks
                        }
                        else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus() == null) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_no_fetus));
                            return;
                        } else {
                            // For a single fetus, the heart rate is required unless its heart
                            // sound status equals the FHS_2 id, and a rate of null or 0 counts as
                            // missing. no_fetus holds the id as text, so the id is turned into a
                            // string and compared ignoring case.
                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") &&
                                    ((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_1") + "") &&
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                            (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value));
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_2") + "")) {
                                if ((((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                } else if ((((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0)))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                }
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_3") + "")) {

                                if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                    return;
                                }
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_4") + "")) {

                                if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                    return;
                                } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs4() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == 0))) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 4");
                                    return;
                                }
                            }
                        }
                    }
                    else  if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_no_fetus));
                        return;
                    } else {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") &&
                                ((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_1") + "") &&
                                (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                        (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value));
                            return;
                        } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_2") + "")) {
                            if ((((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            } else if ((((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0)))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            }
                        } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_3") + "")) {

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                return;
                            }
                        } else if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_4") + "")) {

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                return;
                            } else if (((CaseLifecycleActivity) getActivity()).getCase().getFhs4() != dataProvider.getNidFromCode("FHS_2") && (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == null ||
                                    (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() != null && ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == 0))) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 4");
                                return;
                            }
                        }
                    }
                    //</editor-fold>
                    if(TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getCase_stage()))
                        ((CaseLifecycleActivity) getActivity()).getCase().setCase_stage(AppConstants.CaseStage.ADMISSION.name());
                    ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this,Rules.RulesTypes.ADMISSION,
                            null);
                }

            }
            break;
        }
    }
}

package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrezo.asman.R;
import com.zenrezo.asman.databinding.AcitivityAsmanAboutBinding;
import com.zenrezo.asman.databinding.ActivityCaseLifeCycleBinding;
import com.zenrezo.asman.databinding.ActivityCaseManagementBinding;
import com.zenrezo.asman.databinding.ActivityDashboardBinding;
import com.zenrezo.asman.databinding.ActivityHomeBinding;
import com.zenrezo.asman.databinding.ActivityMyDashboardBinding;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.databinding.ActivityReferredScreenBinding;
import com.zenrezo.asman.databinding.ActivityRegisterAndReportsBinding;
import com.zenrezo.asman.databinding.ActivityStaticChecklist1Binding;
import com.zenrezo.asman.databinding.ActivityStaticChecklist2Binding;
import com.zenrezo.asman.databinding.ActivityStaticChecklist3Binding;
import com.zenrezo.asman.databinding.ActivityStaticChecklist4Binding;
import com.zenrezo.asman.databinding.ActivityViewEticketUrlBinding;
import com.zenrezo.asman.databinding.ActivityWebViewBinding;
import com.zenrezo.asman.databinding.DailogAddCaseBinding;
import com.zenrezo.asman.databinding.DialogAdministrationChartInputBinding;
import com.zenrezo.asman.databinding.DialogAntibioticsVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogAntihypertensiveVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogBloodPressureBinding;
import com.zenrezo.asman.databinding.DialogBloodTransfusionBinding;
import com.zenrezo.asman.databinding.DialogCancelCsectionBinding;
import com.zenrezo.asman.databinding.DialogCervixDilationBinding;
import com.zenrezo.asman.databinding.DialogCmChecklistBinding;
import com.zenrezo.asman.databinding.DialogContextHelpModuleListBinding;
import com.zenrezo.asman.databinding.DialogContextSensitiveHelpBinding;
import com.zenrezo.asman.databinding.DialogContractionsBinding;
import com.zenrezo.asman.databinding.DialogFeedbackBinding;
import com.zenrezo.asman.databinding.DialogFetalHeartRateBinding;
import com.zenrezo.asman.databinding.DialogHighAlertBinding;
import com.zenrezo.asman.databinding.DialogIntakeOutputBinding;
import com.zenrezo.asman.databinding.DialogIntakeOutputEntryBinding;
import com.zenrezo.asman.databinding.DialogIpdNumberBinding;
import com.zenrezo.asman.databinding.DialogIronScuroseVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogLatentMonitoringBinding;
import com.zenrezo.asman.databinding.DialogMaternalDeathVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogMgso4CorticosteroidsVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogPncBabyVitalsBinding;
import com.zenrezo.asman.databinding.DialogPncMotherVitalsBinding;
import com.zenrezo.asman.databinding.DialogPrintOptionBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionAbdominalExamNotesBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionExamnotesBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionInvestigationBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionOandmhistoryBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionProfileBinding;
import com.zenrezo.asman.databinding.FragmentAdmissionPvExamNotesBinding;
import com.zenrezo.asman.databinding.FragmentDeliveryNoteBinding;
import com.zenrezo.asman.databinding.FragmentDischargeBinding;
import com.zenrezo.asman.databinding.FragmentNewCaseBinding;
import com.zenrezo.asman.databinding.FragmentPartogramBinding;
import com.zenrezo.asman.databinding.FragmentReferredCaseBinding;
import com.zenrezo.asman.databinding.LayoutFiltersNewBinding;
import com.zenrezo.asman.databinding.ListItemContextSensitiveHelpBinding;
import com.zenrezo.asman.databinding.ListItemIntakeOutputBinding;
import com.zenrezo.asman.databinding.ListItemIntrapartumBinding;
import com.zenrezo.asman.databinding.ListItemPendingCasesBinding;
import com.zenrezo.asman.databinding.ListItemPncBinding;
import com.zenrezo.asman.databinding.ListItemPostDeliveryBinding;
import com.zenrezo.asman.databinding.ListItemReportsBinding;
import com.zenrezo.asman.databinding.NavigationHeaderMainBinding;

/**
 * Maps this app's layout resource ids and root view tags to their binding classes. Each layout is
 * listed in four places that must agree: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in getDataBinder, and a tag case in getLayoutId. Adding a layout to only some of them makes
 * its binding fail at runtime, either with a null result or an exception.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 60 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not a layout of this table". Each
   * value must be unique, since Java rejects duplicate case labels in the switch below.
   */
  private static final int LAYOUT_ACITIVITYASMANABOUT = 1;

  private static final int LAYOUT_ACTIVITYCASELIFECYCLE = 2;

  private static final int LAYOUT_ACTIVITYCASEMANAGEMENT = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYMYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYREFERRALSLIP = 7;

  private static final int LAYOUT_ACTIVITYREFERREDSCREEN = 8;

  private static final int LAYOUT_ACTIVITYREGISTERANDREPORTS = 9;

  private static final int LAYOUT_ACTIVITYSTATICCHECKLIST1 = 10;

  private static final int LAYOUT_ACTIVITYSTATICCHECKLIST2 = 11;

  private static final int LAYOUT_ACTIVITYSTATICCHECKLIST3 = 12;

  private static final int LAYOUT_ACTIVITYSTATICCHECKLIST4 = 13;

  private static final int LAYOUT_ACTIVITYVIEWETICKETURL = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DAILOGADDCASE = 16;

  private static final int LAYOUT_DIALOGADMINISTRATIONCHARTINPUT = 17;

  private static final int LAYOUT_DIALOGANTIBIOTICSVITALSINPUT = 18;

  private static final int LAYOUT_DIALOGANTIHYPERTENSIVEVITALSINPUT = 19;

  private static final int LAYOUT_DIALOGBLOODPRESSURE = 20;

  private static final int LAYOUT_DIALOGBLOODTRANSFUSION = 21;

  private static final int LAYOUT_DIALOGCANCELCSECTION = 22;

  private static final int LAYOUT_DIALOGCERVIXDILATION = 23;

  private static final int LAYOUT_DIALOGCMCHECKLIST = 24;

  private static final int LAYOUT_DIALOGCONTEXTHELPMODULELIST = 25;

  private static final int LAYOUT_DIALOGCONTEXTSENSITIVEHELP = 26;

  private static final int LAYOUT_DIALOGCONTRACTIONS = 27;

  private static final int LAYOUT_DIALOGFEEDBACK = 28;

  private static final int LAYOUT_DIALOGFETALHEARTRATE = 29;

  private static final int LAYOUT_DIALOGHIGHALERT = 30;

  private static final int LAYOUT_DIALOGINTAKEOUTPUT = 31;

  private static final int LAYOUT_DIALOGINTAKEOUTPUTENTRY = 32;

  private static final int LAYOUT_DIALOGIPDNUMBER = 33;

  private static final int LAYOUT_DIALOGIRONSCUROSEVITALSINPUT = 34;

  private static final int LAYOUT_DIALOGLATENTMONITORING = 35;

  private static final int LAYOUT_DIALOGMATERNALDEATHVITALSINPUT = 36;

  private static final int LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT = 37;

  private static final int LAYOUT_DIALOGPNCBABYVITALS = 38;

  private static final int LAYOUT_DIALOGPNCMOTHERVITALS = 39;

  private static final int LAYOUT_DIALOGPRINTOPTION = 40;

  private static final int LAYOUT_FRAGMENTADMISSIONABDOMINALEXAMNOTES = 41;

  private static final int LAYOUT_FRAGMENTADMISSIONEXAMNOTES = 42;

  private static final int LAYOUT_FRAGMENTADMISSIONINVESTIGATION = 43;

  private static final int LAYOUT_FRAGMENTADMISSIONOANDMHISTORY = 44;

  private static final int LAYOUT_FRAGMENTADMISSIONPROFILE = 45;

  private static final int LAYOUT_FRAGMENTADMISSIONPVEXAMNOTES = 46;

  private static final int LAYOUT_FRAGMENTDELIVERYNOTE = 47;

  private static final int LAYOUT_FRAGMENTDISCHARGE = 48;

  private static final int LAYOUT_FRAGMENTNEWCASE = 49;

  private static final int LAYOUT_FRAGMENTPARTOGRAM = 50;

  private static final int LAYOUT_FRAGMENTREFERREDCASE = 51;

  private static final int LAYOUT_LAYOUTFILTERSNEW = 52;

  private static final int LAYOUT_LISTITEMCONTEXTSENSITIVEHELP = 53;

  private static final int LAYOUT_LISTITEMINTAKEOUTPUT = 54;

  private static final int LAYOUT_LISTITEMINTRAPARTUM = 55;

  private static final int LAYOUT_LISTITEMPENDINGCASES = 56;

  private static final int LAYOUT_LISTITEMPNC = 57;

  private static final int LAYOUT_LISTITEMPOSTDELIVERY = 58;

  private static final int LAYOUT_LISTITEMREPORTS = 59;

  /**
   * This is the highest index, and it matches the initial capacity of 60 given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A 61st layout still works, because the array grows as needed.
   */
  private static final int LAYOUT_NAVIGATIONHEADERMAIN = 60;

  // Maps resource layout ids to the local indices used in getDataBinder; unknown ids map to 0.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are resource ids and values are local indices. A lookup goes by key, so the order of
    // these puts has no effect. Putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_asman_about, LAYOUT_ACITIVITYASMANABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_life_cycle, LAYOUT_ACTIVITYCASELIFECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_management, LAYOUT_ACTIVITYCASEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dashboard, LAYOUT_ACTIVITYMYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_slip, LAYOUT_ACTIVITYREFERRALSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referred_screen, LAYOUT_ACTIVITYREFERREDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_and_reports, LAYOUT_ACTIVITYREGISTERANDREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_checklist_1, LAYOUT_ACTIVITYSTATICCHECKLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_checklist_2, LAYOUT_ACTIVITYSTATICCHECKLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_checklist_3, LAYOUT_ACTIVITYSTATICCHECKLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_checklist_4, LAYOUT_ACTIVITYSTATICCHECKLIST4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_eticket_url, LAYOUT_ACTIVITYVIEWETICKETURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_add_case, LAYOUT_DAILOGADDCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_administration_chart_input, LAYOUT_DIALOGADMINISTRATIONCHARTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_antibiotics_vitals_input, LAYOUT_DIALOGANTIBIOTICSVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_antihypertensive_vitals_input, LAYOUT_DIALOGANTIHYPERTENSIVEVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_pressure, LAYOUT_DIALOGBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_transfusion, LAYOUT_DIALOGBLOODTRANSFUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_csection, LAYOUT_DIALOGCANCELCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cervix_dilation, LAYOUT_DIALOGCERVIXDILATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cm_checklist, LAYOUT_DIALOGCMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_context_help_module_list, LAYOUT_DIALOGCONTEXTHELPMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_context_sensitive_help, LAYOUT_DIALOGCONTEXTSENSITIVEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contractions, LAYOUT_DIALOGCONTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fetal_heart_rate, LAYOUT_DIALOGFETALHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_high_alert, LAYOUT_DIALOGHIGHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intake_output, LAYOUT_DIALOGINTAKEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intake_output_entry, LAYOUT_DIALOGINTAKEOUTPUTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ipd_number, LAYOUT_DIALOGIPDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iron_scurose_vitals_input, LAYOUT_DIALOGIRONSCUROSEVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_latent_monitoring, LAYOUT_DIALOGLATENTMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_maternal_death_vitals_input, LAYOUT_DIALOGMATERNALDEATHVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mgso4_corticosteroids_vitals_input, LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pnc_baby_vitals, LAYOUT_DIALOGPNCBABYVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pnc_mother_vitals, LAYOUT_DIALOGPNCMOTHERVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_option, LAYOUT_DIALOGPRINTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_abdominal_exam_notes, LAYOUT_FRAGMENTADMISSIONABDOMINALEXAMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_examnotes, LAYOUT_FRAGMENTADMISSIONEXAMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_investigation, LAYOUT_FRAGMENTADMISSIONINVESTIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_oandmhistory, LAYOUT_FRAGMENTADMISSIONOANDMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_profile, LAYOUT_FRAGMENTADMISSIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_pv_exam_notes, LAYOUT_FRAGMENTADMISSIONPVEXAMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_note, LAYOUT_FRAGMENTDELIVERYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discharge, LAYOUT_FRAGMENTDISCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_case, LAYOUT_FRAGMENTNEWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partogram, LAYOUT_FRAGMENTPARTOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referred_case, LAYOUT_FRAGMENTREFERREDCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_new, LAYOUT_LAYOUTFILTERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_context_sensitive_help, LAYOUT_LISTITEMCONTEXTSENSITIVEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_intake_output, LAYOUT_LISTITEMINTAKEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_intrapartum, LAYOUT_LISTITEMINTRAPARTUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pending_cases, LAYOUT_LISTITEMPENDINGCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pnc, LAYOUT_LISTITEMPNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post_delivery, LAYOUT_LISTITEMPOSTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reports, LAYOUT_LISTITEMREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header_main, LAYOUT_NAVIGATIONHEADERMAIN);
  }

  public DataBinderMapperImpl() {}

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not in the table. For a
   * known layout, the root view's tag must be non-null and must equal "layout/<name>_0", where
   * <name> is that layout's resource name. Otherwise this throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the tag is never read for it. An unknown id with an
    // untagged view therefore returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is positive, so this test means the same as "the id was found in the
    // table".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Its absence is reported with a
      // RuntimeException before any per-layout check runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in the lookup has a case, so falling out of
      // this switch to the null return can only happen if a put uses an index that has no case.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. The comparison is case-sensitive and must
        // match the resource name letter for letter, including its spelling as written here.
        case  LAYOUT_ACITIVITYASMANABOUT: {
          // The constant is the receiver of equals, so a tag of another type simply fails the
          // match. It then reaches the exception, whose message shows the tag's toString.
          if ("layout/acitivity_asman_about_0".equals(tag)) {
            return new AcitivityAsmanAboutBinding(component, view);
          }
          // A view inflated from a different layout, or carrying a different suffix, ends up here.
          // For example, "layout/acitivity_asman_about_1" is rejected even though the layout id
          // matched.
          throw new IllegalArgumentException("The tag for acitivity_asman_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASELIFECYCLE: {
          if ("layout/activity_case_life_cycle_0".equals(tag)) {
            return new ActivityCaseLifeCycleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_life_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEMANAGEMENT: {
          if ("layout/activity_case_management_0".equals(tag)) {
            return new ActivityCaseManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDASHBOARD: {
          if ("layout/activity_my_dashboard_0".equals(tag)) {
            return new ActivityMyDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALSLIP: {
          if ("layout/activity_referral_slip_0".equals(tag)) {
            return new ActivityReferralSlipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_slip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERREDSCREEN: {
          if ("layout/activity_referred_screen_0".equals(tag)) {
            return new ActivityReferredScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referred_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERANDREPORTS: {
          if ("layout/activity_register_and_reports_0".equals(tag)) {
            return new ActivityRegisterAndReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_and_reports is invalid. Received: " + tag);
        }
        // Where the layout name already ends in a digit, the suffix still follows it. For
        // activity_static_checklist_1 the tag is "activity_static_checklist_1" + "_0", giving
        // "layout/activity_static_checklist_1_0".
        case  LAYOUT_ACTIVITYSTATICCHECKLIST1: {
          if ("layout/activity_static_checklist_1_0".equals(tag)) {
            return new ActivityStaticChecklist1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_checklist_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCHECKLIST2: {
          if ("layout/activity_static_checklist_2_0".equals(tag)) {
            return new ActivityStaticChecklist2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_checklist_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCHECKLIST3: {
          if ("layout/activity_static_checklist_3_0".equals(tag)) {
            return new ActivityStaticChecklist3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_checklist_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCHECKLIST4: {
          if ("layout/activity_static_checklist_4_0".equals(tag)) {
            return new ActivityStaticChecklist4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_checklist_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWETICKETURL: {
          if ("layout/activity_view_eticket_url_0".equals(tag)) {
            return new ActivityViewEticketUrlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_eticket_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The tag, the resource name and the binding class here all use the spelling
        // dailog_add_case. Renaming any one of them breaks the match with the others.
        case  LAYOUT_DAILOGADDCASE: {
          if ("layout/dailog_add_case_0".equals(tag)) {
            return new DailogAddCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_add_case is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINISTRATIONCHARTINPUT: {
          if ("layout/dialog_administration_chart_input_0".equals(tag)) {
            return new DialogAdministrationChartInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_administration_chart_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANTIBIOTICSVITALSINPUT: {
          if ("layout/dialog_antibiotics_vitals_input_0".equals(tag)) {
            return new DialogAntibioticsVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_antibiotics_vitals_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANTIHYPERTENSIVEVITALSINPUT: {
          if ("layout/dialog_antihypertensive_vitals_input_0".equals(tag)) {
            return new DialogAntihypertensiveVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_antihypertensive_vitals_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODPRESSURE: {
          if ("layout/dialog_blood_pressure_0".equals(tag)) {
            return new DialogBloodPressureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODTRANSFUSION: {
          if ("layout/dialog_blood_transfusion_0".equals(tag)) {
            return new DialogBloodTransfusionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_transfusion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELCSECTION: {
          if ("layout/dialog_cancel_csection_0".equals(tag)) {
            return new DialogCancelCsectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_csection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCERVIXDILATION: {
          if ("layout/dialog_cervix_dilation_0".equals(tag)) {
            return new DialogCervixDilationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cervix_dilation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCMCHECKLIST: {
          if ("layout/dialog_cm_checklist_0".equals(tag)) {
            return new DialogCmChecklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cm_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTEXTHELPMODULELIST: {
          if ("layout/dialog_context_help_module_list_0".equals(tag)) {
            return new DialogContextHelpModuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_context_help_module_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTEXTSENSITIVEHELP: {
          if ("layout/dialog_context_sensitive_help_0".equals(tag)) {
            return new DialogContextSensitiveHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_context_sensitive_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTIONS: {
          if ("layout/dialog_contractions_0".equals(tag)) {
            return new DialogContractionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contractions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFETALHEARTRATE: {
          if ("layout/dialog_fetal_heart_rate_0".equals(tag)) {
            return new DialogFetalHeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fetal_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHIGHALERT: {
          if ("layout/dialog_high_alert_0".equals(tag)) {
            return new DialogHighAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_high_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTAKEOUTPUT: {
          if ("layout/dialog_intake_output_0".equals(tag)) {
            return new DialogIntakeOutputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intake_output is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTAKEOUTPUTENTRY: {
          if ("layout/dialog_intake_output_entry_0".equals(tag)) {
            return new DialogIntakeOutputEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intake_output_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIPDNUMBER: {
          if ("layout/dialog_ipd_number_0".equals(tag)) {
            return new DialogIpdNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ipd_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIRONSCUROSEVITALSINPUT: {
          if ("layout/dialog_iron_scurose_vitals_input_0".equals(tag)) {
            return new DialogIronScuroseVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_iron_scurose_vitals_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLATENTMONITORING: {
          if ("layout/dialog_latent_monitoring_0".equals(tag)) {
            return new DialogLatentMonitoringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_latent_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATERNALDEATHVITALSINPUT: {
          if ("layout/dialog_maternal_death_vitals_input_0".equals(tag)) {
            return new DialogMaternalDeathVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_maternal_death_vitals_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT: {
          if ("layout/dialog_mgso4_corticosteroids_vitals_input_0".equals(tag)) {
            return new DialogMgso4CorticosteroidsVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mgso4_corticosteroids_vitals_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPNCBABYVITALS: {
          if ("layout/dialog_pnc_baby_vitals_0".equals(tag)) {
            return new DialogPncBabyVitalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pnc_baby_vitals is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPNCMOTHERVITALS: {
          if ("layout/dialog_pnc_mother_vitals_0".equals(tag)) {
            return new DialogPncMotherVitalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pnc_mother_vitals is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTOPTION: {
          if ("layout/dialog_print_option_0".equals(tag)) {
            return new DialogPrintOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_print_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONABDOMINALEXAMNOTES: {
          if ("layout/fragment_admission_abdominal_exam_notes_0".equals(tag)) {
            return new FragmentAdmissionAbdominalExamNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_abdominal_exam_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONEXAMNOTES: {
          if ("layout/fragment_admission_examnotes_0".equals(tag)) {
            return new FragmentAdmissionExamnotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_examnotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONINVESTIGATION: {
          if ("layout/fragment_admission_investigation_0".equals(tag)) {
            return new FragmentAdmissionInvestigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_investigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONOANDMHISTORY: {
          if ("layout/fragment_admission_oandmhistory_0".equals(tag)) {
            return new FragmentAdmissionOandmhistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_oandmhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONPROFILE: {
          if ("layout/fragment_admission_profile_0".equals(tag)) {
            return new FragmentAdmissionProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMISSIONPVEXAMNOTES: {
          if ("layout/fragment_admission_pv_exam_notes_0".equals(tag)) {
            return new FragmentAdmissionPvExamNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_pv_exam_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYNOTE: {
          if ("layout/fragment_delivery_note_0".equals(tag)) {
            return new FragmentDeliveryNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCHARGE: {
          if ("layout/fragment_discharge_0".equals(tag)) {
            return new FragmentDischargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCASE: {
          if ("layout/fragment_new_case_0".equals(tag)) {
            return new FragmentNewCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTOGRAM: {
          if ("layout/fragment_partogram_0".equals(tag)) {
            return new FragmentPartogramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partogram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERREDCASE: {
          if ("layout/fragment_referred_case_0".equals(tag)) {
            return new FragmentReferredCaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referred_case is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSNEW: {
          if ("layout/layout_filters_new_0".equals(tag)) {
            return new LayoutFiltersNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTEXTSENSITIVEHELP: {
          if ("layout/list_item_context_sensitive_help_0".equals(tag)) {
            return new ListItemContextSensitiveHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_context_sensitive_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTAKEOUTPUT: {
          if ("layout/list_item_intake_output_0".equals(tag)) {
            return new ListItemIntakeOutputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_intake_output is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTRAPARTUM: {
          if ("layout/list_item_intrapartum_0".equals(tag)) {
            return new ListItemIntrapartumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_intrapartum is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPENDINGCASES: {
          if ("layout/list_item_pending_cases_0".equals(tag)) {
            return new ListItemPendingCasesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pending_cases is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPNC: {
          if ("layout/list_item_pnc_0".equals(tag)) {
            return new ListItemPncBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pnc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTDELIVERY: {
          if ("layout/list_item_post_delivery_0".equals(tag)) {
            return new ListItemPostDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_post_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTS: {
          if ("layout/list_item_reports_0".equals(tag)) {
            return new ListItemReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADERMAIN: {
          if ("layout/navigation_header_main_0".equals(tag)) {
            return new NavigationHeaderMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root lookup. It returns null for every layoutId, so none of the layouts in this table
   * get a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. It turns a root view tag into its
   * layout resource id, or returns 0 for a null or unrecognised tag. Each string here must be
   * identical to the one accepted in getDataBinder for the same layout. Otherwise a tag resolved
   * here would be rejected there.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so null has to be turned into 0
    // before the switch.
    if (tag == null) {
      return 0;
    }
    // A String switch matches on hashCode and then equals, so the order of the cases does not
    // matter. They do not follow the order of the LAYOUT_ constants, and new entries can go
    // anywhere.
    switch(tag) {
      case "layout/dialog_cervix_dilation_0":
        return R.layout.dialog_cervix_dilation;
      case "layout/fragment_partogram_0":
        return R.layout.fragment_partogram;
      case "layout/fragment_admission_examnotes_0":
        return R.layout.fragment_admission_examnotes;
      case "layout/activity_dashboard_0":
        return R.layout.activity_dashboard;
      case "layout/dialog_intake_output_entry_0":
        return R.layout.dialog_intake_output_entry;
      case "layout/dialog_mgso4_corticosteroids_vitals_input_0":
        return R.layout.dialog_mgso4_corticosteroids_vitals_input;
      case "layout/fragment_admission_pv_exam_notes_0":
        return R.layout.fragment_admission_pv_exam_notes;
      case "layout/dialog_blood_transfusion_0":
        return R.layout.dialog_blood_transfusion;
      case "layout/activity_referred_screen_0":
        return R.layout.activity_referred_screen;
      case "layout/activity_view_eticket_url_0":
        return R.layout.activity_view_eticket_url;
      case "layout/activity_my_dashboard_0":
        return R.layout.activity_my_dashboard;
      case "layout/dialog_print_option_0":
        return R.layout.dialog_print_option;
      case "layout/dialog_context_sensitive_help_0":
        return R.layout.dialog_context_sensitive_help;
      case "layout/activity_case_life_cycle_0":
        return R.layout.activity_case_life_cycle;
      case "layout/list_item_reports_0":
        return R.layout.list_item_reports;
      case "layout/dialog_blood_pressure_0":
        return R.layout.dialog_blood_pressure;
      case "layout/dialog_iron_scurose_vitals_input_0":
        return R.layout.dialog_iron_scurose_vitals_input;
      case "layout/fragment_delivery_note_0":
        return R.layout.fragment_delivery_note;
      case "layout/layout_filters_new_0":
        return R.layout.layout_filters_new;
      case "layout/dailog_add_case_0":
        return R.layout.dailog_add_case;
      case "layout/fragment_admission_profile_0":
        return R.layout.fragment_admission_profile;
      case "layout/dialog_feedback_0":
        return R.layout.dialog_feedback;
      case "layout/fragment_admission_oandmhistory_0":
        return R.layout.fragment_admission_oandmhistory;
      case "layout/activity_register_and_reports_0":
        return R.layout.activity_register_and_reports;
      case "layout/dialog_cm_checklist_0":
        return R.layout.dialog_cm_checklist;
      case "layout/dialog_high_alert_0":
        return R.layout.dialog_high_alert;
      case "layout/dialog_fetal_heart_rate_0":
        return R.layout.dialog_fetal_heart_rate;
      case "layout/list_item_pnc_0":
        return R.layout.list_item_pnc;
      case "layout/fragment_referred_case_0":
        return R.layout.fragment_referred_case;
      case "layout/dialog_intake_output_0":
        return R.layout.dialog_intake_output;
      case "layout/activity_case_management_0":
        return R.layout.activity_case_management;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      case "layout/fragment_admission_investigation_0":
        return R.layout.fragment_admission_investigation;
      case "layout/dialog_antibiotics_vitals_input_0":
        return R.layout.dialog_antibiotics_vitals_input;
      case "layout/list_item_intrapartum_0":
        return R.layout.list_item_intrapartum;
      case "layout/dialog_pnc_mother_vitals_0":
        return R.layout.dialog_pnc_mother_vitals;
      case "layout/dialog_latent_monitoring_0":
        return R.layout.dialog_latent_monitoring;
      case "layout/dialog_cancel_csection_0":
        return R.layout.dialog_cancel_csection;
      case "layout/dialog_antihypertensive_vitals_input_0":
        return R.layout.dialog_antihypertensive_vitals_input;
      case "layout/list_item_pending_cases_0":
        return R.layout.list_item_pending_cases;
      case "layout/activity_web_view_0":
        return R.layout.activity_web_view;
      case "layout/acitivity_asman_about_0":
        return R.layout.acitivity_asman_about;
      case "layout/dialog_ipd_number_0":
        return R.layout.dialog_ipd_number;
      case "layout/activity_static_checklist_1_0":
        return R.layout.activity_static_checklist_1;
      case "layout/activity_static_checklist_2_0":
        return R.layout.activity_static_checklist_2;
      case "layout/activity_static_checklist_3_0":
        return R.layout.activity_static_checklist_3;
      case "layout/activity_static_checklist_4_0":
        return R.layout.activity_static_checklist_4;
      case "layout/dialog_contractions_0":
        return R.layout.dialog_contractions;
      case "layout/dialog_administration_chart_input_0":
        return R.layout.dialog_administration_chart_input;
      case "layout/list_item_post_delivery_0":
        return R.layout.list_item_post_delivery;
      case "layout/dialog_maternal_death_vitals_input_0":
        return R.layout.dialog_maternal_death_vitals_input;
      case "layout/fragment_admission_abdominal_exam_notes_0":
        return R.layout.fragment_admission_abdominal_exam_notes;
      case "layout/list_item_context_sensitive_help_0":
        return R.layout.list_item_context_sensitive_help;
      case "layout/navigation_header_main_0":
        return R.layout.navigation_header_main;
      case "layout/fragment_new_case_0":
        return R.layout.fragment_new_case;
      case "layout/activity_referral_slip_0":
        return R.layout.activity_referral_slip;
      case "layout/fragment_discharge_0":
        return R.layout.fragment_discharge;
      case "layout/list_item_intake_output_0":
        return R.layout.list_item_intake_output;
      case "layout/dialog_context_help_module_list_0":
        return R.layout.dialog_context_help_module_list;
      case "layout/dialog_pnc_baby_vitals_0":
        return R.layout.dialog_pnc_baby_vitals;
      // Any tag not listed falls through to 0, which is the same "unknown" value that
      // SparseIntArray.get gives in getDataBinder.
      default:
        break;
    }
    return 0;
  }

  /**
   * Returns the name stored for id, or null when id is not a key in sKeys. SparseArray.get returns
   * null for a missing key. The known ids are 0 to 4.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Keeping the table in a nested class means it is filled only when this class is first used, at
   * the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 5 matches the five distinct keys 0 to 4. A further key would make
     * the array grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are the integer ids accepted by convertBrIdToString, and values are the names it
      // returns. SparseArray.put replaces the value of an existing key rather than adding a second
      // entry.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "caseData");
      sKeys.put(2, "language");
      sKeys.put(3, "checklist");
      sKeys.put(4, "languageCode");
    }
  }
}

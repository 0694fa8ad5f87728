/*
 * Connects view tags and layout resource ids to the five binding classes for this app's layouts.
 * getLayoutId turns a root view's tag string into a layout resource id. getDataBinder turns that
 * id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag
 * matches, and constructs the matching binding. convertBrIdToString names binding-variable ids
 * through a nested holder class. The shared state is static tables filled once in static
 * initializers.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrezo.asman.R;
import com.zenrezo.asman.databinding.ActivityCaseLifeCycleBinding;
import com.zenrezo.asman.databinding.DialogAntibioticsVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogAntihypertensiveVitalsInputBinding;
import com.zenrezo.asman.databinding.DialogFeedbackBinding;
import com.zenrezo.asman.databinding.DialogMgso4CorticosteroidsVitalsInputBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices serve only as switch labels in getDataBinder and must stay above 0, because the
   * lookup returns 0 for ids it does not know.
   */
  private static final int LAYOUT_ACTIVITYCASELIFECYCLE = 2;

  private static final int LAYOUT_DIALOGANTIBIOTICSVITALSINPUT = 18;

  private static final int LAYOUT_DIALOGANTIHYPERTENSIVEVITALSINPUT = 19;

  private static final int LAYOUT_DIALOGFEEDBACK = 28;

  private static final int LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT = 37;

  // Maps resource layout ids to the local indices used in getDataBinder; unknown ids map to 0.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put registers one layout; a layout left out here gets 0 from the lookup, so
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_life_cycle, LAYOUT_ACTIVITYCASELIFECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_antibiotics_vitals_input, LAYOUT_DIALOGANTIBIOTICSVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_antihypertensive_vitals_input, LAYOUT_DIALOGANTIHYPERTENSIVEVITALSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mgso4_corticosteroids_vitals_input, LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT);
  }

  public DataBinderMapperImpl() {}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an unregistered layoutId skips the switch
    // and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before any case runs; a null tag throws rather than returning null, even
      // for a registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASELIFECYCLE: {
          // The tag must equal this exact string. For example, a view inflated from
          // activity_case_life_cycle carrying any other tag reaches the throw below, and the
          // received tag appears in the message.
          if ("layout/activity_case_life_cycle_0".equals(tag)) {
            return new ActivityCaseLifeCycleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_life_cycle is invalid. Received: " + tag);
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
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMGSO4CORTICOSTEROIDSVITALSINPUT: {
          if ("layout/dialog_mgso4_corticosteroids_vitals_input_0".equals(tag)) {
            return new DialogMgso4CorticosteroidsVitalsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mgso4_corticosteroids_vitals_input is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if a lookup index had no case, though every registered index has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Every layout id gets null here, because none of these layouts is bound from an array of
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 quietly, unlike getDataBinder, which throws on a null tag.
    if (tag == null) {
      return 0;
    }
    // These strings match the ones checked in getDataBinder, so passing a tag's result from here
    // into getDataBinder with the same view passes the tag check.
    switch(tag) {
      case "layout/dialog_mgso4_corticosteroids_vitals_input_0":
        return R.layout.dialog_mgso4_corticosteroids_vitals_input;
      case "layout/activity_case_life_cycle_0":
        return R.layout.activity_case_life_cycle;
      case "layout/dialog_feedback_0":
        return R.layout.dialog_feedback;
      case "layout/dialog_antibiotics_vitals_input_0":
        return R.layout.dialog_antibiotics_vitals_input;
      case "layout/dialog_antihypertensive_vitals_input_0":
        return R.layout.dialog_antihypertensive_vitals_input;
      default:
        break;
    }
    // 0 signals an unknown tag to the caller.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The nested class loads on first use, and SparseArray.get returns null for any id outside 0
    // to 4.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "caseData");
      sKeys.put(2, "language");
      sKeys.put(3, "checklist");
      sKeys.put(4, "languageCode");
    }
  }
}

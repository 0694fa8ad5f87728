/*
 * Shows a help-desk feedback form in a dialog fragment, checks it, and hands the entries to a
 * FeedbackPresenter, which reports back through the view callbacks below. onCreateView inflates
 * and binds the layout, fills the labels through Language, builds the issue-type and severity
 * spinners with initView, and wires the buttons. onResume then attaches spinner listeners that
 * copy the chosen row's id into issuetype and severity. Submit reads those two ints, the
 * screenshot path and the trimmed text fields, and sends either the area id or the institute id
 * depending on the current credentials.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.feedback.FeedbackPresenter;
import com.zenrezo.asman.mvp.feedback.IFeedbackInteracter;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.List;

/**
 * Lint is silenced because of the constructor that takes a View; when the system recreates the
 * fragment it uses the no-argument constructor, so view is null and the screenshot falls back to
 * the activity window.
 */
@SuppressLint("ValidFragment")
public class FeedbackDialog extends BaseDialogFragment<FeedbackPresenter> implements IFeedbackInteracter.View {

    @BindView(R.id.btnScreenshot)
    Button btnScreenshot;
    @BindView(R.id.btnCancel)
    Button btnClose;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.edtFeedbackName)
    EditText edtFeedbackName;
    @BindView(R.id.edtFeedbackEmail)
    EditText edtFeedbackEmail;
    @BindView(R.id.edtFeedbackMobile)
    EditText edtFeedbackMobile;
    @BindView(R.id.edtFeedbackComment)
    EditText edtFeedbackComment;
    @BindView(R.id.edtOtherIssue)
    EditText edtOtherIssue;
    @BindView(R.id.imgScreenshot)
    ImageView imgScreenshot;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.linearLayoutOtherIssue)
    LinearLayout linearLayoutOtherIssue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spnIssueType)
    AppCompatSpinner spnIssueType;
    @BindView(R.id.spnSeverity)
    AppCompatSpinner spnSeverity;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivHelp)
    ImageButton ivHelp;
    @BindView(R.id.tviHelpDesk)
    TextView tviHelpDesk;
    @BindView(R.id.tviHelpYou)
    TextView tviHelpYou;
    @BindView(R.id.tviFeedbackComment)
    TextView tviFeedbackComment;
    @BindView(R.id.tviFeedbackScreenShot)
    TextView tviFeedbackScreenShot;
    @BindView(R.id.tviFeedbackName)
    TextView tviFeedbackName;
    @BindView(R.id.tviFeedbackEmail)
    TextView tviFeedbackEmail;
    @BindView(R.id.tviFeedbackMobile)
    TextView tviFeedbackMobile;
    @BindView(R.id.tviIssueType)
    TextView tviIssueType;
    @BindView(R.id.tviOtherIssue)
    TextView tviOtherIssue;
    @BindView(R.id.tviSeverity)
    TextView tviSeverity;


    /**
     * Holds the file path returned by the last screenshot; while it is empty, submit requires a
     * comment instead.
     */
    String path = "";

    /**
     * Holds the id of the selected issue-type row, which getMyView sets to the item's foreign key;
     * 0 stands for the placeholder row, and submit rejects any value of 0 or less.
     */
    int issuetype = 0;
    /**
     * Same scheme for severity: the row's foreign key, with 0 meaning no choice.
     */
    int severity = 0;

    /**
     * An optional view to capture instead of the whole window; the local view in onCreateView
     * shadows it, so the click listener reads it as FeedbackDialog.this.view.
     */
    View view;
    /**
     * Supplies the localized text for every label, button and alert.
     */
    Language language = new Language();


    public FeedbackDialog() {
    }

    /**
     * Lets the caller choose which view the screenshot button captures.
     */
    public FeedbackDialog(View view) {
        this.view = view;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_feedback, container, false);

        // Binding has to come before any field access below, including initView's use of the
        // spinners.
        ButterKnife.bind(this, view);


        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(v -> {
            getDialog().dismiss();
        });
        tvTitle.setText(language.getText(R.string.e_ticketing));
        ivHelp.setImageResource(R.drawable.ic_live_help);
        tviHelpDesk.setText(language.getText(R.string.helpdesk));
        tviHelpYou.setText(" - How we can help you?");
        tviFeedbackName.setText(language.getText(R.string.name));
        tviFeedbackEmail.setText(language.getText(R.string.email));
        tviFeedbackMobile.setText(language.getText(R.string.mobile_no));
        tviIssueType.setText(language.getText(R.string.issue_type));
        tviOtherIssue.setText(language.getText(R.string.other_issue));
        tviSeverity.setText(language.getText(R.string.severity));
        tviFeedbackComment.setText(language.getText(R.string.comment));
        tviFeedbackScreenShot.setText(language.getText(R.string.screenshot));
        btnScreenshot.setText(language.getText(R.string.takeScreenshot));
        btnSubmit.setText(language.getText(R.string.submit));
        btnClose.setText(language.getText(R.string.cancel));
        initView();

        btnScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // capture the view passed in by the caller, or the whole activity window if none was given
                if (FeedbackDialog.this.view != null) {
                    // Each press overwrites path, so only the latest capture is sent.
                    path = GeneralUtils.saveBitmap(imgScreenshot, FeedbackDialog.this.view);
                } else {
                    path = GeneralUtils.saveBitmap(imgScreenshot, getActivity().getWindow().getDecorView().getRootView());
                }
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help dialog opens on top of this one for the E_TICKETING module;
                // commitAllowingStateLoss still commits after the state has been saved, at the
                // cost of the transaction being lost on restore.
                getFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.E_TICKETING.name()), "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in order (name, email, issue type, severity, then a screenshot or a
                // comment), and only the first failing check alerts. For example, with a name
                // filled in and the email blank, only please_enter_email shows and nothing is
                // sent; mobile and the other-issue text are optional.
                if (TextUtils.isEmpty(edtFeedbackName.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtFeedbackComment, language.getText(R.string.please_enter_name));
                } else if (TextUtils.isEmpty(edtFeedbackEmail.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtFeedbackComment, language.getText(R.string.please_enter_email));
                } else if (issuetype <= 0) {
                    AsmanAlert.showAlert(edtFeedbackComment, language.getText(R.string.please_select_issue_type));
                } else if (severity <= 0) {
                    AsmanAlert.showAlert(edtFeedbackComment, language.getText(R.string.please_select_severity));
                } else if (TextUtils.isEmpty(path) && TextUtils.isEmpty(edtFeedbackComment.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtFeedbackComment, language.getText(R.string.error_feedback_validation));
                } else {


                    // The presenter takes the ids as strings, so issuetype 3 is sent as "3".
                    String issueTypeId = Integer.toString(issuetype);
                    String severityId = Integer.toString(severity);
                    // The credentials decide which id slot is filled: an area user sends the area
                    // id as the second argument, anyone else sends the institute id as the first,
                    // and the unused slot gets "".
                    if (App.getCredentials().isArea()) {

                        mPresenter.sendFeedback("", App.getCredentials().getAreaId(),
                                App.getCredentials().getDeviceID(),
                                edtFeedbackName.getText().toString().trim(),
                                edtFeedbackEmail.getText().toString().trim(),
                                edtFeedbackMobile.getText().toString().trim(),
                                issueTypeId,
                                edtOtherIssue.getText().toString().trim(),
                                severityId,
                                edtFeedbackComment.getText().toString().trim(),
                                path,
                                App.getCredentials().getCurrentUserID());
                    } else {

                        mPresenter.sendFeedback(App.getCredentials().getInstituteId(), "",
                                App.getCredentials().getDeviceID(),
                                edtFeedbackName.getText().toString().trim(),
                                edtFeedbackEmail.getText().toString().trim(),
                                edtFeedbackMobile.getText().toString().trim(),
                                issueTypeId,
                                edtOtherIssue.getText().toString().trim(),
                                severityId,
                                edtFeedbackComment.getText().toString().trim(),
                                path,
                                App.getCredentials().getCurrentUserID());
                    }
                }

            }
        });

        return view;
    }

    /**
     * Loads the ETICKET and SEVERITY category items in the app language and inserts a placeholder
     * with foreign key 0 at index 0, so spinner position 0 always maps to id 0. The lists returned
     * by DataProvider must accept add.
     */
    private void initView() {

        List<AppCategoryItemsI18n> issueTypeList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.ETICKET, App.getCredentials().getAppLanguage());
        issueTypeList.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        spnIssueType.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), issueTypeList) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n item) {
                // A recycled convertView is reused as is; text color and gravity are set only when
                // a row is inflated, and a reused row keeps them.
                TextView textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) FeedbackDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(FeedbackDialog.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                textView.setText(item.getContent());
                // The row view's id carries the item's foreign key, and the selection listener
                // reads it back with view.getId().
                textView.setId(item.getForeign_key());

                //extra data
                textView.setTag(item.isIs_other());

                return textView;
            }
        });
        List<AppCategoryItemsI18n> feedbackSeverities = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEVERITY, App.getCredentials().getAppLanguage());
        feedbackSeverities.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));

        spnSeverity.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), feedbackSeverities) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n item) {
                TextView textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) FeedbackDialog.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(FeedbackDialog.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                textView.setText(item.getContent());
                textView.setId(item.getForeign_key());
                // The flag is stored as the tag just as for issue types, but the severity listener
                // only logs it.
                textView.setTag(item.isIs_other());

                return textView;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume replaces the spinners' previous listeners, because each
        // spinner holds a single one.
        addFieldChangedListener();
    }

    @Override
    protected FeedbackPresenter onCreatePresenter() {
        // The presenter keeps this fragment as its view and calls the progress and result methods
        // below.
        return new FeedbackPresenter(this);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the form does not shift when loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSendingFeedbackFail(String message) {
        // On failure the form stays open with its entries, so the user can submit again.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSendingFeedbackSuccess(String message) {
        // On success the form closes and the localized confirmation is shown.
        getDialog().dismiss();
        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.feedback_submit_success));
    }


    private void addFieldChangedListener() {
        spnIssueType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also fires for its initial position. position > 0 skips the
                // placeholder, which clears the choice below, and the other checks skip calls made
                // while the dialog is hidden or without a row view.
                if (position > 0 && isVisible() && view != null) {
                    // The row view's id is the item's foreign key, as set in getMyView.
                    issuetype = view.getId();
                    // The other-issue field appears only when the row's tag is true and its id
                    // equals the id DataProvider gives for the code "ETICKET_5"; the cast requires
                    // getMyView to have set a Boolean tag.
                    if ((Boolean) view.getTag() && issuetype == DataProvider.getInstance().getNidFromCode("ETICKET_5")) {
                        linearLayoutOtherIssue.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding the field also clears its text, so other-issue text from an
                        // earlier choice is not sent on submit.
                        linearLayoutOtherIssue.setVisibility(View.GONE);
                        if (edtOtherIssue != null)
                            edtOtherIssue.setText(null);

                    }
                } else if (position == 0) {
                    // Going back to the placeholder resets the choice, so submit asks for an issue
                    // type again.
                    issuetype = 0;
                    linearLayoutOtherIssue.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnSeverity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same guard as the issue-type listener.
                if (position > 0 && isVisible() && view != null) {
                    severity = view.getId();
                    Logger.log(App.TAG, view.getTag() + "");
                } else if (position == 0) {
                    // Going back to the placeholder resets severity, so submit asks for it again.
                    severity = 0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Left empty, so presenter calls to it change nothing on screen.
     */
    @Override
    public void hideMessageView() {

    }

    /**
     * Left empty; messages reach the user through the toasts and alerts above instead.
     */
    @Override
    public void showMessageView(String message) {

    }


}

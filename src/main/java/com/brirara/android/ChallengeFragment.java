package com.brirara.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.emvco.threeds.core.ui.ButtonType;

/**
 * This is a common View implementation for all UI Types - HTML, OOB, singleSelect, multiSelect, otherHTML (there are separate child implementations for those use cases)
 * All these UI cases have some common basic UI elements - header, question, info, submit and resend buttons etc.
 */
public abstract class ChallengeFragment extends Fragment {

  /**
   * These fields are filled in onCreate from the hosting activity's challenge flow. The views list
   * is filled in bindViews.
   */
  ChallengeFragment.ChallengeCallback callback;
  UiCustomizer customizer;
  List<View> views;
  ChallengeArgsBuilder session;
  UiCustomization2 presenter;
  UIType uiType;
  private TextView headerLabel;
  private TextView infoLabel;
  private TextView infoText;
  private TextView whyInfoLabel;
  protected TextView whyInfoText;
  private TextView expandInfoLabel;
  protected TextView expandInfoText;
  protected TextView addInfoText;
  protected EditText challengeEditText;
  protected Button portraitSubmitButton;
  protected Button portraitResendButton;
  protected Button landscapeSubmitButton;
  protected Button landscapeResendButton;
  protected CheckBox whitelistingCheckbox;
  protected View additionalInfoView;
  protected View whyInfoLabel1Area;
  protected TextView whyInfoLabel1Indicator;
  protected View expandInfoLabel1Area;
  protected TextView expandInfoLabel1Indicator;
  ChallengeResources resources;
  /**
   * Will set the "expandability" function for why/expand sections, - when user clicks on ▼ "expand" arrow it should be replaced by ▲ "collapse" arrow,
   * on a second click the opposite behaviour should happen
   */
  private void setupExpandableSection(View labelArea, final TextView infoLabel, final TextView text, final TextView indicator) {

    // make sure that label contains some text and not empty
    if (infoLabel.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(text.getText())) {
      // The arrow toggles purely on the current visibility of the text, so the text's initial
      // visibility decides whether the first click expands or collapses it.
      labelArea.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (text.getVisibility() == View.GONE) {
            text.setVisibility(View.VISIBLE);
            indicator.setText(getString(R.string.up_arrow));
          } else {
            text.setVisibility(View.GONE);
            indicator.setText(getString(R.string.down_arrow));
          }
        }
      });
    } else {
      // If the label is hidden or the text is empty, the whole clickable area is hidden, so there
      // is never an arrow that expands nothing.
      labelArea.setVisibility(View.GONE);
    }
  }

  /**
   * A null view is ignored. Null or empty text hides the view. Non-empty text is set but does not
   * make a hidden view visible again.
   */
  private void setTextOrHide(TextView textView, String textValue) {
    if (textView != null) {
      if (TextUtils.isEmpty(textValue)) {
        textView.setVisibility(View.GONE);
      } else {
        textView.setText(textValue);
      }
    }
  }

  /**
   * The checkbox must be bound whenever the text is empty, because it is hidden directly here.
   */
  private void setWhitelistingText(String textValue) {
    setTextOrHide(whitelistingCheckbox, textValue);
    if (TextUtils.isEmpty(textValue)) {
      whitelistingCheckbox.setVisibility(View.GONE);
    }
  }

  /**
   * Null lookups are skipped, so layouts without some element still work.
   */
  private void addViewToList(View view) {
    if (view != null) {
      views.add(view);
    }
  }

  protected void applyButtonCustomizations() {
    // apply customized fonts and colors
    for (View view : views) {
      // Button and EditText are both TextView subclasses, so they must be tested before TextView
      // or they would receive label styling. A Button without a known tag gets no customization.
      if (view instanceof Button) {

        if ("SUBMIT_BUTTON".equals(view.getTag())) {
          customizer.customizeButton((Button) view, ButtonType.SUBMIT);
        } else if ("RESEND_BUTTON".equals(view.getTag())) {
          customizer.customizeButton((Button) view, ButtonType.RESEND);
        }
      } else if (view instanceof EditText) {
        customizer.customizeEditText((EditText) view);
      } else if (view instanceof TextView) {
        if ("HEADER_LABEL".equals(view.getTag())) {
          customizer.customizeHeaderLabel((TextView) view);
        } else {
          customizer.customizeLabel((TextView) view);
        }
      } else {
        Log.w("3DSv2SDK", "UICustomization does not support " + view.getClass() + " type!");
      }
    }
    // The checkbox is never added to the views list, so it is styled separately here.
    if (whitelistingCheckbox != null) {
      customizer.customizeCheckBox(whitelistingCheckbox);
    }
  }

  protected void setIssuerImages(View view) {
    // An image is set only when its bitmap exists. The layout must then contain the matching
    // ImageView.
    if (session.getIssuerImage() != null && session.getIssuerImage().getBitmap() != null) {
      ImageView issuerImageView = (ImageView) view.findViewById(R.id.issuer_img);
      issuerImageView.setImageBitmap(session.getIssuerImage().getBitmap());
    }
    if (session.getPaymentSystemImage() != null && session.getPaymentSystemImage().getBitmap() != null) {
      ImageView paymentSystemImageView = (ImageView) view.findViewById(R.id.payment_system_img);
      paymentSystemImageView.setImageBitmap(session.getPaymentSystemImage().getBitmap());
    }
  }

  /**
   * Both the portrait and landscape parts must exist in the layout. Exactly one of them is
   * visible.
   */
  protected void applyOrientation(View view, Configuration newConfig) {
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      view.findViewById(R.id.portrait_part).setVisibility(View.GONE);
      view.findViewById(R.id.landscape_part).setVisibility(View.VISIBLE);
    } else {
      view.findViewById(R.id.portrait_part).setVisibility(View.VISIBLE);
      view.findViewById(R.id.landscape_part).setVisibility(View.GONE);
    }
  }

  protected void applySubmitButtonStyle(Button submitBtn) {
    setTextOrHide(submitBtn, presenter.getSubmitAuthenticationLabel());
  }

  interface ChallengeCallback {
    void onResendRequested();

    void onChallengeSubmitted(ChallengeFragment.ChallengeResponse response);

    void onWhitelistSubmitted(Boolean whitelisting);

    default void onUserSubmitted(ChallengeFragment.ChallengeResponse response) {
      onChallengeSubmitted(response);
    }

    default void submit(ChallengeFragment.ChallengeResponse response) {
      onChallengeSubmitted(response);
    }

    default void onUserSubmittedNothing(Boolean whitelisting) {
      onWhitelistSubmitted(whitelisting);
    }

    default void submitWithoutSelection(Boolean whitelisting) {
      onWhitelistSubmitted(whitelisting);
    }

    /** The text challenge's resend buttons call this. */
    default void onUserCancelled() {
      onResendRequested();
    }
  }

  protected void showDialog(String message, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder =
            new AlertDialog.Builder(getActivity()).setMessage(message);
    if (listener == null) {
      // With no listener given, the OK button only dismisses the dialog.
      listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      };
    }
    builder.setPositiveButton(getString(R.string.threeds_ok_label), listener);
    builder.create();
    builder.show();
  }

  /**
   * Returns null when the checkbox is hidden. ChallengeRequest then leaves whitelistingDataEntry
   * unset.
   */
  protected Boolean getWhitelistingChoice() {
    Boolean whitelisting = null;
    if (whitelistingCheckbox.getVisibility() == View.VISIBLE) {
      whitelisting = whitelistingCheckbox.isChecked();
    }
    return whitelisting;
  }

  /**
   * This method will get References to all common UI widgets and will store them in internal lists
   * to provide a common way for applying UI customizations and client Theme functions
   *
   * @param view current Fragment View
   */
  protected void bindViews(View view) {

    headerLabel = (TextView) view.findViewById(R.id.info_header);
    if (headerLabel != null) {
      // This tag makes applyButtonCustomizations use header styling instead of label styling.
      headerLabel.setTag("HEADER_LABEL");
    }
    addViewToList(headerLabel);

    // warning icon is optional
    ImageView warningIcon = (ImageView) view.findViewById(R.id.warning_icon);
    // The icon is shown only when the info text indicator says DISPLAY. Otherwise it keeps its
    // layout visibility.
    if (warningIcon != null &&
            ChallengeInfoTextIndicator.DISPLAY == presenter.challengeInfoTextIndicator) {
      warningIcon.setVisibility(View.VISIBLE);
    }

    infoText = (TextView) view.findViewById(R.id.info_text);
    addViewToList(infoText);

    // "add info" text is only used with message version 2.1.0
    addInfoText = (TextView) view.findViewById(R.id.add_info_text);
    additionalInfoView = addInfoText;
    if (addInfoText != null) {
      // For other versions the view is hidden and left out of customization.
      if (session.getMessageVersion() == MessageVersion.V2_1_0) {
        addViewToList(addInfoText);
      } else {
        addInfoText.setVisibility(View.GONE);
      }
    }

    // non mandatory infoLabel field
    infoLabel = (TextView) view.findViewById(R.id.info_label);
    if (infoLabel != null) {
      addViewToList(infoLabel);
    }

    // the layout is already chosen and inflated for the UI type, so views are looked up by id
    whyInfoLabel = (TextView) view.findViewById(R.id.why_info_label);
    addViewToList(whyInfoLabel);
    whyInfoText = (TextView) view.findViewById(R.id.why_info_text);
    addViewToList(whyInfoText);
    expandInfoLabel = (TextView) view.findViewById(R.id.expand_info_label);
    addViewToList(expandInfoLabel);
    expandInfoText = (TextView) view.findViewById(R.id.expand_info_text);
    addViewToList(expandInfoText);

    challengeEditText = (EditText) view.findViewById(R.id.challenge_edit_text);
    addViewToList(challengeEditText);

    portraitSubmitButton = (Button) view.findViewById(R.id.portrait_submit_btn);
    if (portraitSubmitButton != null) {
      // The tags route buttons to SUBMIT or RESEND styling. Both the portrait and landscape copies
      // are bound, since either may become visible after rotation.
      portraitSubmitButton.setTag("SUBMIT_BUTTON");
      addViewToList(portraitSubmitButton);
    }
    portraitResendButton = (Button) view.findViewById(R.id.portrait_resend_btn);
    if (portraitResendButton != null) {
      portraitResendButton.setTag("RESEND_BUTTON");
      addViewToList(portraitResendButton);
    }
    landscapeSubmitButton = (Button) view.findViewById(R.id.landscape_submit_btn);
    if (landscapeSubmitButton != null) {
      landscapeSubmitButton.setTag("SUBMIT_BUTTON");
      addViewToList(landscapeSubmitButton);
    }
    landscapeResendButton = (Button) view.findViewById(R.id.landscape_resend_btn);
    if (landscapeResendButton != null) {
      landscapeResendButton.setTag("RESEND_BUTTON");
      addViewToList(landscapeResendButton);
    }

    // The checkbox is deliberately kept out of the views list; see applyButtonCustomizations.
    whitelistingCheckbox = (CheckBox) view.findViewById(R.id.whitelisting_checkbox);

    // need to store reference to new View type and label type
    whyInfoLabel1Area = view.findViewById(R.id.why_info_label1_area);
    whyInfoLabel1Indicator = (TextView) view.findViewById(R.id.why_info_label1_expandability_indicator);
    expandInfoLabel1Area = view.findViewById(R.id.expand_info_label1_area);
    expandInfoLabel1Indicator = (TextView) view.findViewById(R.id.expand_info_label1_expandability_indicator);
  }

  protected void applyResendButtonStyle(Button resendBtn) {
    setText(resendBtn, presenter.getResendInformationLabel());
  }

  /**
   * Unlike setTextOrHide, this always sets the text, even when it is null or empty. It never hides
   * the view and requires a non-null view.
   */
  protected void setText(TextView textView, String defaultValue) {
    textView.setText(defaultValue);
  }

  /**
   * Applies the header, info label and info text.
   */
  protected void applyTextCustomization() {

    setTextOrHide(headerLabel, presenter.getChallengeInfoHeader());
    setTextOrHide(infoLabel, presenter.getChallengeInfoLabel());
    // The info text stays visible even when it is empty.
    setText(infoText, presenter.getChallengeInfoText());
  }


  /**
   * This method will set text values for these areas:
   * addInfoText - shown only for message version 2.1.0
   * whyInfo Label and text
   * expandInfo Label and text
   * whitelisting checkbox
   * and makes the why/expand info sections expandable.
   */
  protected void applyContent() {

    // setText "add info" section
    String addInfoTextValue = session.getMessageVersion() == MessageVersion.V2_1_0 ?
            presenter.getChallengeAddInfo() : null;
    setTextOrHide(addInfoText, addInfoTextValue);

    // setText "why info" section
    setTextOrHide(whyInfoLabel, presenter.getWhyInfoLabel());
    setTextOrHide(whyInfoText, presenter.getWhyInfoText());


    // setText "expand info" section
    setTextOrHide(expandInfoLabel, presenter.getExpandInfoLabel());
    setTextOrHide(expandInfoText, presenter.getExpandInfoText());

    // Texts are set before the expandable sections are wired, because setupExpandableSection reads
    // the visibility and text that setTextOrHide leaves behind.
    setWhitelistingText(presenter.getWhitelistingInfoText());



    // check if there is "whyInfo"/"expandInfo" textValue then add expand/hide functionalities to corresponding labels
    setupExpandableSection(whyInfoLabel1Area, whyInfoLabel, whyInfoText, whyInfoLabel1Indicator);
    setupExpandableSection(expandInfoLabel1Area, expandInfoLabel, expandInfoText, expandInfoLabel1Indicator);

  }


  /**
   * Handle device rotation (landscape/portrait modes)
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // HTML and OOB fragments are excluded from the portrait/landscape switch.
    if (!(this instanceof ChallengeHtmlFragment) && !(this instanceof OobFragment)) {
      applyOrientation(getView(), newConfig);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The list must exist before bindViews runs. onCreate precedes onCreateView in the Fragment
    // lifecycle.
    views = new ArrayList<>();


    // take the transaction context, texts, UI customizer and UI type from the current challenge flow
    ChallengeFlow challengeTimer = ((ChallengeActivity) getActivity()).challengeTimer;
    session = challengeTimer.getTransactionContext();

    presenter = challengeTimer.getChallengeRequest();
    customizer = session.getUiCustomizer();
    uiType = presenter.getUiType();

    callback = challengeTimer.getUiState();
  }

  /**
   * Value Object to store response from challenge itself
   */
  static class ChallengeResponse {
    /**
     * Setters return this for chaining. Any value not set stays null.
     */
    private String userEntry;
    private Boolean whitelisting;
    private String challengeEntry;
    private String submitData;

    public ChallengeResponse setWhitelisting(Boolean whitelisting) {
      this.whitelisting = whitelisting;
      return this;
    }

    public ChallengeResponse setWhitelistingDataEntry(Boolean whitelisting) {
      return setWhitelisting(whitelisting);
    }

    public ChallengeResponse setChallengeDataEntry(String userEntry) {
      return setUserEntry(userEntry);
    }

    public ChallengeResponse setOobContinue(String submitData) {
      return setSubmitData(submitData);
    }

    public ChallengeResponse setResendChallenge(String challengeEntry) {
      return setChallengeEntry(challengeEntry);
    }

    public ChallengeResponse setChallengeEntry(String challengeEntry) {
      this.challengeEntry = challengeEntry;
      return this;
    }

    public String getChallengeEntry() {
      return challengeEntry;
    }

    public ChallengeResponse setSubmitData(String submitData) {
      this.submitData = submitData;
      return this;
    }

    public String getSubmitData() {
      return submitData;
    }

    public ChallengeResponse setUserEntry(String userEntry) {
      this.userEntry = userEntry;
      return this;
    }

    public String getUserEntry() {
      return userEntry;
    }

    public Boolean getWhitelisting() {
      return whitelisting;
    }
  }

}

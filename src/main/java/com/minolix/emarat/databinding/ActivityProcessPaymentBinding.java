/*
 * Gives typed access to the views of the activity_process_payment layout, which has no layout
 * variables. The static inflate methods inflate that layout, and bind() wraps a view that already
 * holds it. In both cases ViewDataBinding creates the concrete subclass, which passes each view
 * into the protected constructor to fill the final fields once. Views come in sets named by step,
 * each with a label, a progress bar, and success and error icons, plus confirm and result sections
 * held in two ConstraintLayout Groups. Callers change the screen by acting on these views
 * directly.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.minolix.emarat.R;

/**
 * Unlike a binding with a variable, it has no setViewModel or getter, so all screen state is set
 * through the view fields.
 */
public abstract class ActivityProcessPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView check3dsError;

  @NonNull
  public final TextView check3dsLabel;

  @NonNull
  public final ProgressBar check3dsProgress;

  @NonNull
  public final ImageView check3dsSuccess;

  @NonNull
  public final ImageView collectCardInfoError;

  @NonNull
  public final TextView collectCardInfoLabel;

  @NonNull
  public final ProgressBar collectCardInfoProgress;

  @NonNull
  public final ImageView collectCardInfoSuccess;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmCardDescription;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final ImageView createSessionError;

  @NonNull
  public final TextView createSessionLabel;

  @NonNull
  public final ProgressBar createSessionProgress;

  @NonNull
  public final ImageView createSessionSuccess;

  @NonNull
  public final Button doneButton;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references in the layout, so one call shows or hides them all.
   */
  @NonNull
  public final Group groupConfirm;

  /**
   * Also a Group, so its visibility is passed on to each view it references.
   */
  @NonNull
  public final Group groupResult;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout; other views are constrained
   * to them rather than drawn by them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView processPaymentError;

  @NonNull
  public final TextView processPaymentLabel;

  @NonNull
  public final ProgressBar processPaymentProgress;

  @NonNull
  public final ImageView processPaymentSuccess;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView stepsLabel;

  /**
   * An AppCompat Toolbar; an activity can pass it to setSupportActionBar to use it as the action
   * bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView updateSessionError;

  @NonNull
  public final TextView updateSessionLabel;

  @NonNull
  public final ProgressBar updateSessionProgress;

  @NonNull
  public final ImageView updateSessionSuccess;

  /**
   * Each view is stored by position, so the argument order must match the subclass call exactly.
   * Several neighbours share a type, such as check3dsError and check3dsSuccess, which are both
   * ImageView, so a swap would compile and wire the wrong view.
   */
  protected ActivityProcessPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView check3dsError, TextView check3dsLabel,
      ProgressBar check3dsProgress, ImageView check3dsSuccess, ImageView collectCardInfoError,
      TextView collectCardInfoLabel, ProgressBar collectCardInfoProgress,
      ImageView collectCardInfoSuccess, TextView confirmAmount, Button confirmButton,
      TextView confirmCardDescription, TextView confirmLabel, ImageView createSessionError,
      TextView createSessionLabel, ProgressBar createSessionProgress, ImageView createSessionSuccess,
      Button doneButton, Group groupConfirm, Group groupResult, Guideline guidelineEnd,
      Guideline guidelineIcons, Guideline guidelineStart, ImageView processPaymentError,
      TextView processPaymentLabel, ProgressBar processPaymentProgress,
      ImageView processPaymentSuccess, ImageView resultIcon, TextView resultText, Button startButton,
      TextView stepsLabel, Toolbar toolbar, ImageView updateSessionError,
      TextView updateSessionLabel, ProgressBar updateSessionProgress, ImageView updateSessionSuccess) {
    // _localFieldCount sets how many observable objects the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.check3dsError = check3dsError;
    this.check3dsLabel = check3dsLabel;
    this.check3dsProgress = check3dsProgress;
    this.check3dsSuccess = check3dsSuccess;
    this.collectCardInfoError = collectCardInfoError;
    this.collectCardInfoLabel = collectCardInfoLabel;
    this.collectCardInfoProgress = collectCardInfoProgress;
    this.collectCardInfoSuccess = collectCardInfoSuccess;
    this.confirmAmount = confirmAmount;
    this.confirmButton = confirmButton;
    this.confirmCardDescription = confirmCardDescription;
    this.confirmLabel = confirmLabel;
    this.createSessionError = createSessionError;
    this.createSessionLabel = createSessionLabel;
    this.createSessionProgress = createSessionProgress;
    this.createSessionSuccess = createSessionSuccess;
    this.doneButton = doneButton;
    this.groupConfirm = groupConfirm;
    this.groupResult = groupResult;
    this.guidelineEnd = guidelineEnd;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.processPaymentError = processPaymentError;
    this.processPaymentLabel = processPaymentLabel;
    this.processPaymentProgress = processPaymentProgress;
    this.processPaymentSuccess = processPaymentSuccess;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
    this.startButton = startButton;
    this.stepsLabel = stepsLabel;
    this.toolbar = toolbar;
    this.updateSessionError = updateSessionError;
    this.updateSessionLabel = updateSessionLabel;
    this.updateSessionProgress = updateSessionProgress;
    this.updateSessionSuccess = updateSessionSuccess;
  }

  @NonNull
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy becomes a child of root; when false, root
    // is used only to build layout parameters for the top view, as LayoutInflater does.
    return ViewDataBinding.<ActivityProcessPaymentBinding>inflateInternal(inflater, R.layout.activity_process_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view is detached and gets no layout parameters from a
    // parent; the caller attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityProcessPaymentBinding>inflateInternal(inflater, R.layout.activity_process_payment, null, false, component);
  }

  public static ActivityProcessPaymentBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_process_payment hierarchy rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is cast to this type.
    return (ActivityProcessPaymentBinding)bind(component, view, R.layout.activity_process_payment);
  }
}

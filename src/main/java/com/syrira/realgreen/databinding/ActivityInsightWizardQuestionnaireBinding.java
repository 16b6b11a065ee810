package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.activity_insight_wizard_questionnaire: the views the code reaches by field.
 */
public abstract class ActivityInsightWizardQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewLeft;

  @NonNull
  public final android.widget.ImageView imageViewRight;

  @NonNull
  public final android.widget.FrameLayout loaderContainer;

  @NonNull
  public final com.syrira.realgreen.view.IwViewPager viewPager;

  @Bindable
  protected Object mHeader;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding header;

  protected ActivityInsightWizardQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewLeft,
      android.widget.ImageView imageViewRight,
      android.widget.FrameLayout loaderContainer,
      com.syrira.realgreen.view.IwViewPager viewPager,
      com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.loaderContainer = loaderContainer;
    this.viewPager = viewPager;
    this.header = header;
  }

  public abstract void setHeader(@Nullable Object header);

  @Nullable
  public Object getHeader() {
    return mHeader;
  }

  @NonNull
  public static ActivityInsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_questionnaire, null, false, component);
  }

  public static ActivityInsightWizardQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsightWizardQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInsightWizardQuestionnaireBinding)bind(component, view, R.layout.activity_insight_wizard_questionnaire);
  }
}

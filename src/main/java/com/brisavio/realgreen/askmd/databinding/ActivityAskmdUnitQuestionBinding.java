package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.view.SpinnerAnswerView;
import com.brisavio.realgreen.askmd.view.TextQuestionView;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

/**
 * Binding for the activity_askmd_unit_question layout.
 */
public abstract class ActivityAskmdUnitQuestionBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerAnswerView spinnerAnswerView;

  @NonNull
  public final TextQuestionView textQuestionView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityAskmdUnitQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinnerAnswerView spinnerAnswerView, TextQuestionView textQuestionView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerAnswerView = spinnerAnswerView;
    this.textQuestionView = textQuestionView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdUnitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdUnitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdUnitQuestionBinding>inflateInternal(inflater, R.layout.activity_askmd_unit_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdUnitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdUnitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdUnitQuestionBinding>inflateInternal(inflater, R.layout.activity_askmd_unit_question, null, false, component);
  }

  public static ActivityAskmdUnitQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdUnitQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskmdUnitQuestionBinding)bind(component, view, R.layout.activity_askmd_unit_question);
  }
}

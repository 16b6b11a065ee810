package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

/**
 * Binding for the activity_askmd_symptom_results layout.
 */
public abstract class ActivityAskmdSymptomResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView causes;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityAskmdSymptomResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView causes, FrameLayout errorContainer, TextView subtitle, TextView title, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causes = causes;
    this.errorContainer = errorContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdSymptomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSymptomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSymptomResultsBinding>inflateInternal(inflater, R.layout.activity_askmd_symptom_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdSymptomResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSymptomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSymptomResultsBinding>inflateInternal(inflater, R.layout.activity_askmd_symptom_results, null, false, component);
  }

  public static ActivityAskmdSymptomResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdSymptomResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskmdSymptomResultsBinding)bind(component, view, R.layout.activity_askmd_symptom_results);
  }
}

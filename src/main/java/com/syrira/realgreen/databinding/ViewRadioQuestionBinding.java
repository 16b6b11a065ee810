/*
 * Holds the RadioButton from the view_radio_question layout and provides the factory methods that
 * produce the binding. Inflating calls ViewDataBinding.inflateInternal with this layout id.
 * Binding an already inflated view calls ViewDataBinding.bind. The overloads that omit a component
 * substitute DataBindingUtil's default one. The concrete subclass, not this class, locates the
 * button and passes it in.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewRadioQuestionBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped slot 1, not from the layout root. The root is a separate
   * container.
   */
  @NonNull
  public final RadioButton radio;

  protected ViewRadioQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }

  @NonNull
  public static ViewRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view joins root; when false, root only shapes layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRadioQuestionBinding>inflateInternal(inflater, R.layout.view_radio_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRadioQuestionBinding>inflateInternal(inflater, R.layout.view_radio_question, null, false, component);
  }

  public static ViewRadioQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRadioQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a view_radio_question layout.
    return (ViewRadioQuestionBinding)bind(component, view, R.layout.view_radio_question);
  }
}

/*
 * Gives typed access to the view_conditional_binary layout, whose root is a BinaryConditionalView
 * exposed as binaryConditionalView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, using the default or a given component, and bind wraps a root
 * that is already inflated. Each returns the concrete subclass, which assigns the single final
 * field in its constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.conditional.view.binary.BinaryConditionalView;

public abstract class ViewConditionalBinaryBinding extends ViewDataBinding {
  @NonNull
  public final BinaryConditionalView binaryConditionalView;

  /**
   * binaryConditionalView is the layout root and is set once here.
   */
  protected ViewConditionalBinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BinaryConditionalView binaryConditionalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binaryConditionalView = binaryConditionalView;
  }

  /**
   * The default component is null unless the app set one. root provides layout parameters even
   * when attachToRoot is false.
   */
  @NonNull
  public static ViewConditionalBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConditionalBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalBinaryBinding>inflateInternal(inflater, R.layout.view_conditional_binary, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout parameters until it is added to a container.
   */
  @NonNull
  public static ViewConditionalBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConditionalBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalBinaryBinding>inflateInternal(inflater, R.layout.view_conditional_binary, null, false, component);
  }

  /**
   * view must be the root of a view_conditional_binary layout; the result is cast to this type.
   */
  public static ViewConditionalBinaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConditionalBinaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewConditionalBinaryBinding)bind(component, view, R.layout.view_conditional_binary);
  }
}

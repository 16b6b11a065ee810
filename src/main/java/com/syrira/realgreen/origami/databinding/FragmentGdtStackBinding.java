package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding;
import com.syrira.realgreen.core.view.StackViewPager;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_gdt_stack.
 */
public abstract class FragmentGdtStackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewLeft;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final TofuToolbarLeftIconBinding toolbar;

  @NonNull
  public final StackViewPager viewPager;

  protected FragmentGdtStackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewLeft, AppCompatImageView imageViewRight, TofuToolbarLeftIconBinding toolbar, StackViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGdtStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtStackBinding>inflateInternal(inflater, R.layout.fragment_gdt_stack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdtStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtStackBinding>inflateInternal(inflater, R.layout.fragment_gdt_stack, null, false, component);
  }

  @NonNull
  public static FragmentGdtStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGdtStackBinding)bind(component, view, R.layout.fragment_gdt_stack);
  }
}

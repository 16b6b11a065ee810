package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.base_question_host.
 */
public abstract class BaseQuestionHostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answersContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView questionView;

  protected BaseQuestionHostBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout answersContainer, ImageView backgroundImage, TextView detailView, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersContainer = answersContainer;
    this.backgroundImage = backgroundImage;
    this.detailView = detailView;
    this.questionView = questionView;
  }

  @NonNull
  public static BaseQuestionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BaseQuestionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseQuestionHostBinding>inflateInternal(inflater, R.layout.base_question_host, root, attachToRoot, component);
  }

  @NonNull
  public static BaseQuestionHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BaseQuestionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseQuestionHostBinding>inflateInternal(inflater, R.layout.base_question_host, null, false, component);
  }

  @NonNull
  public static BaseQuestionHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static BaseQuestionHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseQuestionHostBinding)bind(component, view, R.layout.base_question_host);
  }
}

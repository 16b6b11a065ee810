package com.syrira.realgreen.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.topics.R;

/**
 * Typed view references for activity_topic_description_modal. toolbar is the binding of an
 * included layout, not a plain view.
 */
public abstract class ActivityTopicDescriptionModalBinding extends ViewDataBinding {
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView topicDescription;

  @NonNull
  public final AppCompatTextView topicTitle;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 1, for the included toolbar
   * binding.
   */
  protected ActivityTopicDescriptionModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TofuToolbarBinding toolbar, AppCompatTextView topicDescription,
      AppCompatTextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topicDescription = topicDescription;
    this.topicTitle = topicTitle;
  }

  /**
   * Inflates with the default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static ActivityTopicDescriptionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDescriptionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityTopicDescriptionModalBinding>inflateInternal(inflater, R.layout.activity_topic_description_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDescriptionModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDescriptionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ActivityTopicDescriptionModalBinding>inflateInternal(inflater, R.layout.activity_topic_description_modal, null, false, component);
  }

  /**
   * The view must come from this layout. Otherwise the mapper throws on a missing or mismatched
   * tag.
   */
  @NonNull
  public static ActivityTopicDescriptionModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDescriptionModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns ActivityTopicDescriptionModalBindingImpl for this
    // layout id.
    return (ActivityTopicDescriptionModalBinding)bind(component, view, R.layout.activity_topic_description_modal);
  }
}

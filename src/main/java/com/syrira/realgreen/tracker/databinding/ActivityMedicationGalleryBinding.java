package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Binding for R.layout.activity_medication_gallery.
 */
public abstract class ActivityMedicationGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityMedicationGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch image, TextView subtitle, LinearLayout textArea, TextView title, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.textArea = textArea;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationGalleryBinding>inflateInternal(inflater, R.layout.activity_medication_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationGalleryBinding>inflateInternal(inflater, R.layout.activity_medication_gallery, null, false, component);
  }

  @NonNull
  public static ActivityMedicationGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationGalleryBinding)bind(component, view, R.layout.activity_medication_gallery);
  }
}

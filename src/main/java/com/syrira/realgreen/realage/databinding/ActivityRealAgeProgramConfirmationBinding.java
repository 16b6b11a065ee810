/*
 * Holds typed references to the views of the program confirmation layout (an image, header and
 * message text, a button, and the nested toolbar binding) and offers static factories that build
 * an instance or attach one to an existing root. Each non-deprecated factory fetches
 * DataBindingUtil's default component and passes it to its deprecated twin. That twin does the
 * inflate or bind against R.layout.activity_real_age_program_confirmation and casts the result.
 * The fields are final and set once by the protected constructor, which a concrete subclass calls
 * after locating the views.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.realage.R;

public abstract class ActivityRealAgeProgramConfirmationBinding extends ViewDataBinding {
  public final ImageView categoryImage;

  public final MaterialButton confirmationButton;

  public final TextView header;

  public final TextView message;

  /**
   * This is the binding for the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  public final TofuToolbarBinding toolBar;

  protected ActivityRealAgeProgramConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryImage, MaterialButton confirmationButton,
      TextView header, TextView message, TofuToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.confirmationButton = confirmationButton;
    this.header = header;
    this.message = message;
    this.toolBar = toolBar;
  }

  public static ActivityRealAgeProgramConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component means every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealAgeProgramConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityRealAgeProgramConfirmationBinding)ViewDataBinding.<ActivityRealAgeProgramConfirmationBinding>inflateInternal(inflater, R.layout.activity_real_age_program_confirmation, root, attachToRoot, component);
  }

  public static ActivityRealAgeProgramConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealAgeProgramConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and the caller
    // must add it to a hierarchy.
    return (ActivityRealAgeProgramConfirmationBinding)ViewDataBinding.<ActivityRealAgeProgramConfirmationBinding>inflateInternal(inflater, R.layout.activity_real_age_program_confirmation, null, false, component);
  }

  public static ActivityRealAgeProgramConfirmationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealAgeProgramConfirmationBinding bind(View view, Object component) {
    // The library binds the view for this layout id and the result is cast to this type, so the
    // view passed in should be a root built from that layout.
    return (ActivityRealAgeProgramConfirmationBinding)bind(component, view, R.layout.activity_real_age_program_confirmation);
  }
}

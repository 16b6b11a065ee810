/*
 * Holds final, typed references to the views of the activity_health_wallet_insurance_card layout:
 * image views, text views, a card, a constraint container, a text input field with its wrapper,
 * plain views, a progress bar, and the included toolbar binding. Static inflate and bind methods
 * produce instances, and all of them target that layout. The methods without a component argument
 * look up DataBindingUtil's default component first. A subclass supplies the views through the
 * protected constructor, and the fields do not change after that.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class ActivityHealthWalletInsuranceCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final AppCompatImageView captureBack;

  @NonNull
  public final AppCompatImageView captureBack2;

  @NonNull
  public final AppCompatImageView captureFront;

  @NonNull
  public final AppCompatImageView captureFront2;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView characterLimit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView deleteBack;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final AppCompatImageView deleteFront;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final TextView frontTitle;

  @NonNull
  public final TextView noImage1;

  @NonNull
  public final TextView noImage2;

  /**
   * overlay and the separator fields are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView title;

  /**
   * This is the editable field itself; titleInputWrapper is the TextInputLayout around it, which
   * is where a Material text field shows its hint and error text.
   */
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputWrapper;

  /**
   * Binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final TextView updated;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Twenty-seven references arrive by position. Neighbours of the same type, such as captureBack
   * and captureBack2 or the four separators, would be swapped without any error if they were
   * passed in the wrong order.
   */
  protected ActivityHealthWalletInsuranceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, TextView backTitle,
      AppCompatImageView captureBack, AppCompatImageView captureBack2,
      AppCompatImageView captureFront, AppCompatImageView captureFront2, CardView card,
      TextView characterLimit, ConstraintLayout container, AppCompatImageView deleteBack,
      TextView deleteButton, AppCompatImageView deleteFront, AppCompatImageView frontImage,
      TextView frontTitle, TextView noImage1, TextView noImage2, View overlay, View separator,
      View separator2, View separator3, View separator4, TextView title,
      TextInputEditText titleInput, TextInputLayout titleInputWrapper, TofuToolbarBinding toolbar,
      TextView updated, ProgressBar viewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.backTitle = backTitle;
    this.captureBack = captureBack;
    this.captureBack2 = captureBack2;
    this.captureFront = captureFront;
    this.captureFront2 = captureFront2;
    this.card = card;
    this.characterLimit = characterLimit;
    this.container = container;
    this.deleteBack = deleteBack;
    this.deleteButton = deleteButton;
    this.deleteFront = deleteFront;
    this.frontImage = frontImage;
    this.frontTitle = frontTitle;
    this.noImage1 = noImage1;
    this.noImage2 = noImage2;
    this.overlay = overlay;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.title = title;
    this.titleInput = titleInput;
    this.titleInputWrapper = titleInputWrapper;
    this.toolbar = toolbar;
    this.updated = updated;
    this.viewProgressBar = viewProgressBar;
  }

  @NonNull
  public static ActivityHealthWalletInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the parent and the attach flag pass through unchanged.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWalletInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the views were attached to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_wallet_insurance_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthWalletInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWalletInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityHealthWalletInsuranceCardBinding>inflateInternal(inflater, R.layout.activity_health_wallet_insurance_card, null, false, component);
  }

  public static ActivityHealthWalletInsuranceCardBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return bind(view, component);
  }

  @Deprecated
  public static ActivityHealthWalletInsuranceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the result to this type.
    return (ActivityHealthWalletInsuranceCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_health_wallet_insurance_card);
  }
}

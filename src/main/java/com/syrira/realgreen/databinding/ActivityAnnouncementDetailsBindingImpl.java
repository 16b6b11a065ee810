package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.BR;
import com.syrira.realgreen.R;

public class ActivityAnnouncementDetailsBindingImpl extends ActivityAnnouncementDetailsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"tofu_toolbar", "card_header_view"},
        new int[] {1, 4},
        new int[] {R.layout.tofu_toolbar, R.layout.card_header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.image, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.Button mboundView7;

  public ActivityAnnouncementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAnnouncementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.syrira.realgreen.core.databinding.CardHeaderViewBinding) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    setContainedBinding(this.header);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    header.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((java.lang.Object) variable);
    }
    else if (BR.item == variableId) {
      setItem((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable java.lang.Object activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.syrira.realgreen.core.databinding.CardHeaderViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeader(com.syrira.realgreen.core.databinding.CardHeaderViewBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syrira.realgreen.core.model.AnnouncementItemRecordData item = (com.syrira.realgreen.core.model.AnnouncementItemRecordData) mItem;
    com.syrira.realgreen.screen.feed.item.AnnouncementDetailsActivity activity = (com.syrira.realgreen.screen.feed.item.AnnouncementDetailsActivity) mActivity;
    if ((dirtyFlags & 0x18L) != 0 && item != null) {
      // item.title, item.body (html) and item.cta.title; the button shows only with a cta title
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.syrira.realgreen.core.tool.HtmlTool.fromHtml(item.getBody()));
      java.lang.String ctaTitle = item.getCta() != null ? item.getCta().getTitle() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ctaTitle);
      this.mboundView7.setVisibility(ctaTitle == null || ctaTitle.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0 && activity != null) {
      // activity::onClickAction
      this.mboundView7.setOnClickListener(activity::onClickAction);
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(header);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): header
      flag 2 (0x4L): activity
      flag 3 (0x8L): item
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}

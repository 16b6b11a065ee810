/*
 * Connects an inflated main-feed header view tree to the fields of ViewMainFeedHeaderBinding. The
 * public constructor has mapBindings fill a nine-slot array, and the private one casts those slots
 * into the superclass fields, clears binding tags, registers itself on the root and requests a
 * first rebind. The methods share one piece of state, mDirtyFlags, which is guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * No variables or observable fields are bound, so a rebind changes no view.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewMainFeedHeaderBindingImpl extends ViewMainFeedHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 (the root FrameLayout) and
        // 1 (innerContent) have no entry here, so mapBindings fills them from the layout's binding
        // tags instead of from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_header_card, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.videoThumbnail, 4);
        sViewsWithIds.put(R.id.hero_video_view, 5);
        sViewsWithIds.put(R.id.videoControlsLayout, 6);
        sViewsWithIds.put(R.id.exo_play_button, 7);
        sViewsWithIds.put(R.id.exo_fullscreen_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    /**
     * Every bit starts set, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ViewMainFeedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 9 covers slots 0 through 8; a slot number added to the table must stay
        // below it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewMainFeedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than slot order. Each cast
        // depends on the view type at that slot, so a changed widget type in the layout makes
        // construction throw a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the two views that were found by tag rather than by id have their tags cleared.
        this.innerContent.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root so a later lookup for the same root finds it.
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit 0x1. requestRebind then schedules executeBindings,
                // which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

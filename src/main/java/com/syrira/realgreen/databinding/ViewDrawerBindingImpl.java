/*
 * Fills the drawer's email text and circular avatar from static PreferenceStore settings each time
 * a rebind runs. The constructor maps ten views, clears the tags on the three views that carry
 * expressions, and calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags, and when bit 0x2 is set it applies both values.
 * These bindings never read the stored PreferenceStore variable.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;

public class ViewDrawerBindingImpl extends ViewDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only views without expressions are looked up by id, in slots 3 to 9. Slots 0 to 2 hold
        // the root, the avatar and the email view, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_mail_container, 3);
        sViewsWithIds.put(R.id.toggle_hidden_container, 4);
        sViewsWithIds.put(R.id.triangle_toggle_hidden, 5);
        sViewsWithIds.put(R.id.sections_scroll, 6);
        sViewsWithIds.put(R.id.sections_container, 7);
        sViewsWithIds.put(R.id.hidden_items_container, 8);
        sViewsWithIds.put(R.id.items_container, 9);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ViewDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. Slot 0, the root, becomes
        // shadowLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[6]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (View) bindings[5]
                , (RelativeLayout) bindings[3]
        );
        // Clears the binding tags on the three tagged views once mapping is done.
        this.emailTextView.setTag(null);
        this.shadowLayout.setTag(null);
        this.thumbnailImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which is the bit executeBindings tests before updating the views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the generated id of the "setting" variable
        if (12 == variableId) {
            // Throws ClassCastException if a non-null object of another type is passed under this
            // id.
            setSetting((PreferenceStore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable PreferenceStore Setting) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so calling this
        // alone does not refresh the views.
        this.mSetting = Setting;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. An invalidateAll that arrives during the
            // binding pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x2 is nonzero, so both views
        // are updated. A pass with flags of 0 changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.emailTextView, PreferenceStore.getUserEmailSetting());
            // Loads the avatar URL into the thumbnail, with the navigation avatar drawable and a
            // circle transformation passed along; no scale is given.
            DataBindingAdapters.setImageUrl(this.thumbnailImageView, PreferenceStore.getUserAvatarUrlSetting(), R.drawable.ic_navigation_avatar, 0, ImageLoader.Transformation.CIRCLE, (ImageLoader.PicassoImageScale) null);
        }
    }
}

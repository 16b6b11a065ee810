/*
 * Concrete tracker activity binding: it maps the eight views of the layout, including the toolbar
 * layout included at the root, into slots and wires the toolbar's binding in as a child. It tracks
 * two dirty bits, 0x1 for a change reported by the toolbar binding and 0x2 for a full refresh.
 * Invalidation, pending checks, the lifecycle owner and rebinding all pass on to the toolbar, so
 * parent and child stay in step. executeBindings clears both bits and then runs the toolbar's
 * pending bindings; it sets nothing on this layout's own views.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.tracker.BR;

public class ActivityTrackerBindingImpl extends ActivityTrackerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the included toolbar at 1, and the six ID-tagged views at 2
        // through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers the include under the root view (index 0) and places the
        // tofu_toolbar_right_text binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"tofu_toolbar_right_text"}, new int[]{1}, new int[]{R.layout.tofu_toolbar_right_text});
        sViewsWithIds = new SparseIntArray();
        // The imported R belongs to the core module and is used for the toolbar layout, so this
        // module's view IDs are written with the full package.
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.tracker_image, 2);
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.image_view_tracker_automatic, 3);
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.title_text_view, 4);
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.subtitle_text_view, 5);
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.description_text_view, 6);
        sViewsWithIds.put(com.syrira.realgreen.tracker.R.id.layout_container, 7);
    }

    private long mDirtyFlags = -1;

    public ActivityTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.root.setTag(null);
        // Registers the toolbar as a contained binding of this one, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Bit 0x1 is reserved for changes reported by the
            // toolbar.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh here also refreshes the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, this also reports work that is queued only in the
        // toolbar while this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so the included layout observes under the same
        // lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to any
        // single toolbar property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, so the toolbar executes its own
        // pending bindings within the same pass.
        executeBindingsOn(toolbar);
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

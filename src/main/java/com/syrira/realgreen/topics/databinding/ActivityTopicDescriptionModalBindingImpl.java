/*
 * Binds the activity_topic_description_modal layout, whose views fill slots 0 to 3: the root, the
 * included toolbar binding, the title and the description. It holds no binding variables, so its
 * work is keeping the toolbar in step: invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to it. mDirtyFlags starts with every bit set; bit 0 marks a toolbar change and
 * bit 1 a full refresh.
 */
package com.syrira.realgreen.topics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.topics.BR;

public class ActivityTopicDescriptionModalBindingImpl extends ActivityTopicDescriptionModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 4 covers the root, toolbar, title and description. The include under slot 0
        // is tagged tofu_toolbar and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syrira.realgreen.topics.R.id.topic_title, 2);
        sViewsWithIds.put(com.syrira.realgreen.topics.R.id.topic_description, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTopicDescriptionModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[4] by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDescriptionModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, known as local field 0. Slot 3 goes to topicDescription
        // and slot 2 to topicTitle, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The mapper has already read the root's layout marker tag. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other property id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

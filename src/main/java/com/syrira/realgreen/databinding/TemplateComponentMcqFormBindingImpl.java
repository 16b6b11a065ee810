/*
 * Concrete form binding. mapBindings fills seven slots: the root at 0 and six id-mapped views at 1
 * to 6. The six go to the superclass, while the root is kept in a private field. A single dirty
 * bit is raised in the constructor and cleared when the scheduled rebind runs, since there are no
 * variables.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.view.TemplateCtaButton;

public class TemplateComponentMcqFormBindingImpl extends TemplateComponentMcqFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, so question_title is 1 and progress is 6; the
        // superclass takes them in a different order.
        sViewsWithIds.put(R.id.question_title, 1);
        sViewsWithIds.put(R.id.question_subtitle, 2);
        sViewsWithIds.put(R.id.question_container, 3);
        sViewsWithIds.put(R.id.last_date_update, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public TemplateComponentMcqFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateComponentMcqFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: buttonSubmit gets slot 5, lastDateUpdate slot 4, progress slot 6,
        // questionContainer slot 3, questionSubtitle slot 2 and questionTitle slot 1.
        super(bindingComponent, root, 0
            , (TemplateCtaButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root has no superclass field, so it is held here to clear its layout tag.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so a rebind is pending once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit in use.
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
        // Reports true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, and clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

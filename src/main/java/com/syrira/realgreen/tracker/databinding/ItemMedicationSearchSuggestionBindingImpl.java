package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ItemMedicationSearchSuggestionBindingImpl extends ItemMedicationSearchSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.med_name, 1);
        sViewsWithIds.put(R.id.med_desc, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMedicationSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMedicationSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder holder = mHolder;
        android.view.View.OnClickListener holderItemClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    // holder::itemClicked
                    holderItemClickedAndroidViewViewOnClickListener = (((mHolderItemClickedAndroidViewViewOnClickListener == null) ? (mHolderItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderItemClickedAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(holderItemClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    private OnClickListenerImpl mHolderItemClickedAndroidViewViewOnClickListener;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder value;
        public OnClickListenerImpl setValue(com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.itemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

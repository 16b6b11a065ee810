package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.BR;
import com.brisavio.realgreen.askmd.R;

/**
 * Binds the holder's onItemClicked to the view-all text.
 */
public class HeaderAskmdSearchResultBindingImpl extends HeaderAskmdSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchResultAskmdTitle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private com.brisavio.realgreen.askmd.databinding.HeaderAskmdSearchResultBindingImpl.OnClickListenerImpl mHolderOnItemClickedAndroidViewViewOnClickListener;

    public HeaderAskmdSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderAskmdSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.viewAll.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder holder = mHolder;
        android.view.View.OnClickListener holderOnItemClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (holder != null) {
                    // read Holder::onItemClicked
                    holderOnItemClickedAndroidViewViewOnClickListener = (((mHolderOnItemClickedAndroidViewViewOnClickListener == null) ? (mHolderOnItemClickedAndroidViewViewOnClickListener = new com.brisavio.realgreen.askmd.databinding.HeaderAskmdSearchResultBindingImpl.OnClickListenerImpl()) : mHolderOnItemClickedAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewAll.setOnClickListener(holderOnItemClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder value;
        public OnClickListenerImpl setValue(com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClicked(view); 
        }
    }
}

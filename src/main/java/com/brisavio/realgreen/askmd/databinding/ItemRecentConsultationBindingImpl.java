package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.BR;
import com.brisavio.realgreen.askmd.R;

/**
 * Binds the holder's itemClicked to the row and deleteItem to the delete icon.
 */
public class ItemRecentConsultationBindingImpl extends ItemRecentConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.date, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBindingImpl.OnClickListenerImpl mHolderItemClickedAndroidViewViewOnClickListener;
    private com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBindingImpl.OnClickListenerImpl1 mHolderDeleteItemAndroidViewViewOnClickListener;

    public ItemRecentConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
            setHolder((com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder Holder) {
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
        com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder holder = mHolder;
        android.view.View.OnClickListener holderItemClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderDeleteItemAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (holder != null) {
                    // read Holder::itemClicked
                    holderItemClickedAndroidViewViewOnClickListener = (((mHolderItemClickedAndroidViewViewOnClickListener == null) ? (mHolderItemClickedAndroidViewViewOnClickListener = new com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBindingImpl.OnClickListenerImpl()) : mHolderItemClickedAndroidViewViewOnClickListener).setValue(holder));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if (holder != null) {
                    // read Holder::deleteItem
                    holderDeleteItemAndroidViewViewOnClickListener = (((mHolderDeleteItemAndroidViewViewOnClickListener == null) ? (mHolderDeleteItemAndroidViewViewOnClickListener = new com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBindingImpl.OnClickListenerImpl1()) : mHolderDeleteItemAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(holderItemClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(holderDeleteItemAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder value;
        public OnClickListenerImpl setValue(com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.itemClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder value;
        public OnClickListenerImpl1 setValue(com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deleteItem(view); 
        }
    }
}

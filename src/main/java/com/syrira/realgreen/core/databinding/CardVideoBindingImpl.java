package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.BR;
import com.syrira.realgreen.core.R;

public class CardVideoBindingImpl extends CardVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_card_content_without_footer", "view_enhanced_video_card"},
            new int[] {1, 2},
            new int[] {R.layout.view_card_content_without_footer, R.layout.view_enhanced_video_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTagView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CardVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syrira.realgreen.core.content.view.ContentTagView) bindings[3]
            , (com.syrira.realgreen.core.databinding.ViewEnhancedVideoCardBinding) bindings[2]
            , (com.syrira.realgreen.core.databinding.ViewCardContentWithoutFooterBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewVideoCard);
        setContainedBinding(this.viewEnhancedVideoCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        viewVideoCard.invalidateAll();
        viewEnhancedVideoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewVideoCard.hasPendingBindings()) {
            return true;
        }
        if (viewEnhancedVideoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewVideoCard.setLifecycleOwner(lifecycleOwner);
        viewEnhancedVideoCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVideoCard((com.syrira.realgreen.core.databinding.ViewCardContentWithoutFooterBinding) object, fieldId);
            case 1 :
                return onChangeViewEnhancedVideoCard((com.syrira.realgreen.core.databinding.ViewEnhancedVideoCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewVideoCard(com.syrira.realgreen.core.databinding.ViewCardContentWithoutFooterBinding ViewVideoCardObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewEnhancedVideoCard(com.syrira.realgreen.core.databinding.ViewEnhancedVideoCardBinding ViewEnhancedVideoCardObj, int fieldId) {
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
        executeBindingsOn(viewVideoCard);
        executeBindingsOn(viewEnhancedVideoCard);
    }
}

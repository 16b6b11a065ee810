package com.syrira.realgreen.topics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.topics.BR;
import com.syrira.realgreen.topics.R;

public class HeaderTopicBindingImpl extends HeaderTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.btnFollow, 4);
        sViewsWithIds.put(R.id.btnFollowing, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public HeaderTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setHolder((com.syrira.realgreen.topics.details.adapter.TopicHeaderHolder) variable);
        }
        else if (BR.topicItem == variableId) {
            setTopicItem((com.brisavio.models.content.Topic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.syrira.realgreen.topics.details.adapter.TopicHeaderHolder holder) {
        this.mHolder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setTopicItem(@Nullable com.brisavio.models.content.Topic topicItem) {
        this.mTopicItem = topicItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicItem);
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
        android.view.View.OnClickListener holderOnClickFollow = null;
        com.syrira.realgreen.topics.details.adapter.TopicHeaderHolder holder = mHolder;
        java.lang.String topicItemTitle = null;
        java.lang.String topicItemThumbnail = null;
        com.brisavio.models.content.Topic topicItem = mTopicItem;
        if ((dirtyFlags & 0x5L) != 0) {
            if (holder != null) {
                // read holder::onClickFollow
                holderOnClickFollow = holder::onClickFollow;
            }
            this.btnFollow.setOnClickListener(holderOnClickFollow);
            this.btnFollowing.setOnClickListener(holderOnClickFollow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (topicItem != null) {
                // read topicItem.title
                topicItemTitle = topicItem.getTitle();
                // read topicItem.thumbnail
                topicItemThumbnail = topicItem.getThumbnail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicItemTitle);
            com.syrira.realgreen.core.util.DataBindingAdapters.setImageUrl(this.imageView, topicItemThumbnail, R.drawable.topic_card_placeholder, R.drawable.topic_card_placeholder, com.syrira.realgreen.core.util.imageloader.ImageLoader.Transformation.NONE);
        }
    }
}

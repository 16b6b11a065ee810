/*
 * Binds an ArticleItemRecordData to the article screen: the thumbnail image, the title text and
 * the author text, which is hidden when empty. Setters and toolbar changes set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock, and
 * redraws the item views when the item bit or the full-invalidate bit is set. The included toolbar
 * binding is registered as a contained binding, so invalidation, pending checks, lifecycle owner
 * and execution are passed on to it. Bits in use: 0x1 toolbar changed, 0x2 item set, 0x8
 * invalidate all.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrira.realgreen.core.BR;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity;
import com.syrira.realgreen.core.model.ArticleItemRecordData;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the toolbar container, includes the tofu_toolbar layout, whose binding goes in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"tofu_toolbar"},
                new int[]{5},
                new int[]{R.layout.tofu_toolbar});
        // Views with ids take slots 6 to 10; slots 2 to 4 are views without ids that carry
        // expressions, and slot 0 is the root, giving 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_video_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.goto_thc_see_All, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tracks one observable local field, field 0, which is the toolbar binding.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (PlayerView) bindings[6]
                , (TextView) bindings[8]
                , (AppCompatButton) bindings[10]
                , (TextView) bindings[7]
                , (TofuToolbarBinding) bindings[5]
                , (FrameLayout) bindings[1]
                , (WebView) bindings[9]
        );
        // Each expression view's binding tag is cleared once mapBindings has located it.
        this.articleImageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full rebind also refreshes it.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored.
        if (BR.item == variableId) {
            setItem((ArticleItemRecordData) variable);
        } else if (BR.activity == variableId) {
            setActivity((ArticleDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ArticleItemRecordData Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 is one of the two bits (0xa) that make executeBindings redraw the item
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ArticleDetailsActivity Activity) {
        // Only stores the activity; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its own observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((TofuToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) marks it dirty; other field ids are
        // ignored and return false.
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
        long dirtyFlags = 0;
        String itemTitle = null;
        String itemAuthor = null;
        int thumbnailPlaceholderResId = 0;
        int itemAuthorVisibility = 0;
        String itemThumbnailUrl = null;
        boolean itemAuthorIsNullOrEmpty = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItemRecordData item = mItem;

        // 0xa covers the item bit and the invalidate-all bit, so setting only the toolbar bit
        // skips the item views. With a null item, title, author and URL stay null and the author
        // is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            thumbnailPlaceholderResId = R.drawable.sc3_image_thumbnail_placeholder;
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.author
                itemAuthor = item.getAuthor();
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
            }


            // read Strings.isNullOrEmpty(item.author)
            itemAuthorIsNullOrEmpty = Strings.isNullOrEmpty(itemAuthor);
            // Records which branch of the visibility condition was taken in the local copy of the
            // flags.
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemAuthorIsNullOrEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Strings.isNullOrEmpty(item.author) ? View.GONE : View.VISIBLE
            itemAuthorVisibility = itemAuthorIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The thumbnail URL is passed with the placeholder drawable, a 0 argument and no
            // transformation or scale.
            DataBindingAdapters.setImageUrl(this.articleImageView, itemThumbnailUrl, thumbnailPlaceholderResId, 0, (ImageLoader.Transformation) null, (ImageLoader.PicassoImageScale) null);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemAuthor);
            this.mboundView4.setVisibility(itemAuthorVisibility);
        }
        // Runs on every pass, so the toolbar's own pending bindings are executed even when the
        // item views are left alone.
        executeBindingsOn(toolbar);
    }

    /**
     * The all-ones start marks everything dirty until the constructor's invalidateAll sets just
     * the invalidate-all bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

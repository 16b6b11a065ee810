/*
 * Holds typed references to the views of the single announcement card layout. A card contains an
 * included announcement binding plus included header and footer bindings. Callers get an instance
 * from an inflate overload, which inflates card_announcement_single, or from bind, which wraps a
 * view already inflated from that layout. The data binding library supplies the concrete subclass.
 * The constructor assigns every field once.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public abstract class CardAnnouncementSingleBinding extends ViewDataBinding {

    /**
     * This is a nested binding for the header include. Its own views are reached through its
     * fields.
     */
    @NonNull
    public final CardHeaderViewBinding bottomHeader;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardFooterBinding footer;

    /**
     * Here rootLayout is a LinearLayout. The grouped variant uses a RelativeLayout for a field of
     * the same name.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardAnnouncementBinding view;

    /**
     * The constructor stores the arguments exactly as passed. The caller must resolve them from
     * the inflated hierarchy and hand them in this order.
     */
    protected CardAnnouncementSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardHeaderViewBinding bottomHeader, CardView card, CardFooterBinding footer, LinearLayout rootLayout,
        CardAnnouncementBinding view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHeader = bottomHeader;
        this.card = card;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.view = view;
    }

    @NonNull
    public static CardAnnouncementSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardAnnouncementSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root, and added to it only when attachToRoot is true.
        return ViewDataBinding.<CardAnnouncementSingleBinding>inflateInternal(inflater, R.layout.card_announcement_single, root, attachToRoot, component);
    }

    @NonNull
    public static CardAnnouncementSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardAnnouncementSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is detached. It receives layout params only
        // when a caller adds it to a parent.
        return ViewDataBinding.<CardAnnouncementSingleBinding>inflateInternal(inflater, R.layout.card_announcement_single, null, false, component);
    }

    public static CardAnnouncementSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardAnnouncementSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from card_announcement_single, because
        // the base bind resolves the binding by that layout id.
        return (CardAnnouncementSingleBinding)bind(component, view, R.layout.card_announcement_single);
    }
}

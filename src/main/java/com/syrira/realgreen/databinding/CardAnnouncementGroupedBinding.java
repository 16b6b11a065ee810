/*
 * Holds typed references to the views of the grouped announcement card layout. The card's body is
 * an included announcement binding, and a bottom section holds included header and footer
 * bindings. Callers get an instance from an inflate overload, which inflates
 * card_announcement_grouped, or from bind, which wraps a view that was already inflated from that
 * layout. The data binding library picks the concrete subclass. The constructor assigns every
 * field once, and after that the fields are only read.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public abstract class CardAnnouncementGroupedBinding extends ViewDataBinding {

    /**
     * The header is a nested binding, so its views are reached through its own fields rather than
     * through this class.
     */
    @NonNull
    public final CardHeaderViewBinding bottomHeader;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardFooterBinding footer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CardAnnouncementBinding view;

    /**
     * _localFieldCount goes straight to the base class, where it sizes the table of observed
     * fields. The view arguments are stored as given, so the caller must pass them already
     * resolved from the inflated hierarchy.
     */
    protected CardAnnouncementGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardHeaderViewBinding bottomHeader, LinearLayout bottomLayout, CardView card, CardFooterBinding footer,
        RelativeLayout rootLayout, CardAnnouncementBinding view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHeader = bottomHeader;
        this.bottomLayout = bottomLayout;
        this.card = card;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.view = view;
    }

    @NonNull
    public static CardAnnouncementGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardAnnouncementGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library maps to it. With
        // attachToRoot true the view is also added to root.
        return ViewDataBinding.<CardAnnouncementGroupedBinding>inflateInternal(inflater, R.layout.card_announcement_grouped, root, attachToRoot, component);
    }

    @NonNull
    public static CardAnnouncementGroupedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardAnnouncementGroupedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root comes back unattached. Its XML layout params are not
        // applied until a caller adds it to a parent.
        return ViewDataBinding.<CardAnnouncementGroupedBinding>inflateInternal(inflater, R.layout.card_announcement_grouped, null, false, component);
    }

    public static CardAnnouncementGroupedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardAnnouncementGroupedBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding registered for this layout id. The cast holds only if
        // the view really was inflated from card_announcement_grouped.
        return (CardAnnouncementGroupedBinding)bind(component, view, R.layout.card_announcement_grouped);
    }
}

/*
 * Defines typed access to the activity_article_details layout: an image, a video player, title and
 * description text, a web view, a see-all button and an included toolbar with its own binding. Two
 * bindable variables, the article item and the hosting activity, feed the layout's expressions;
 * their setters are abstract, so the subclass decides how setting them marks views for rebinding.
 * As with the other bindings, every inflate and bind overload ends in the base inflateInternal or
 * bind with this layout id.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity;
import com.syrira.realgreen.core.model.ArticleItemRecordData;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final PlayerView articleVideoView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton gotoThcSeeAll;

  @NonNull
  public final TextView title;

  /**
   * The toolbar is an included layout, so it is exposed as a nested binding rather than as a plain
   * view.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final WebView webView;

  /**
   * Backing fields for the layout variables; the getters read them directly, and only the
   * subclass's setters write them.
   */
  @Bindable
  protected ArticleDetailsActivity mActivity;

  @Bindable
  protected ArticleItemRecordData mItem;

  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * passes 1, for the included toolbar.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleImageView, PlayerView articleVideoView,
      TextView description, AppCompatButton gotoThcSeeAll, TextView title, TofuToolbarBinding toolbar,
      FrameLayout toolbarContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImageView = articleImageView;
    this.articleVideoView = articleVideoView;
    this.description = description;
    this.gotoThcSeeAll = gotoThcSeeAll;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass can decide whether setting the activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable ArticleDetailsActivity activity);

  @Nullable
  public ArticleDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so the subclass can flag the item's views as dirty and request a rebind.
   */
  public abstract void setItem(@Nullable ArticleItemRecordData item);

  @Nullable
  public ArticleItemRecordData getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the layout id ensures the returned object is this binding
    // type.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}

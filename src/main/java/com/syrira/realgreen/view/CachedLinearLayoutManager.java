/*
 * Lays out a RecyclerView list with extra space laid out past the visible edge, so items just off
 * screen are created before they scroll into view. Vertical scrolling can also be switched off
 * through setScrollable.
 */
package com.syrira.realgreen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CachedLinearLayoutManager extends LinearLayoutManager implements ScrollableHack {
  private static final int DEFAULT_EXTRA_LAYOUT_SPACE = 600;
  private int extraLayoutSpace = 0;
  private Context context;
  private boolean canScroll = true;


  public CachedLinearLayoutManager(Context context) {
    super(context);
    this.context = context;
  }

  public CachedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.context = context;
  }

  public CachedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRedId) {
    super(context, attrs, defStyleAttr, defStyleRedId);
    this.context = context;
  }

  /**
   * Zero or negative values fall back to the 600 px default, so callers cannot ask for no extra
   * space.
   */
  public void setExtraLayoutSpace(int extraLayoutSpace) {
    this.extraLayoutSpace = extraLayoutSpace;
  }

  @Override
  protected int getExtraLayoutSpace(RecyclerView.State state) {
    if (this.extraLayoutSpace > 0) {
      return this.extraLayoutSpace;
    }
    return DEFAULT_EXTRA_LAYOUT_SPACE;
  }

  @Override
  public boolean canScrollVertically() {
    // Still defers to the parent, so a horizontal layout never scrolls vertically whatever the
    // flag says.
    return this.canScroll && super.canScrollVertically();
  }


  @Override
  public void setScrollable(boolean scrollable) {
    this.canScroll = scrollable;
  }
}

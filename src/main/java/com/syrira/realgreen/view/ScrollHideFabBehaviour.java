/*
 * Hides a floating action button while the nested content scrolls down and shows it again on a
 * brisk upward scroll, by reacting to vertical nested scrolls inside a CoordinatorLayout.
 */
package com.syrira.realgreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollHideFabBehaviour extends FloatingActionButton.Behavior {
  private static final int TOP_SCROLL_SPEED = -10;

  public ScrollHideFabBehaviour(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
    // Accepting every vertical nested scroll is what gets onNestedScroll called for this button.
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
      child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
        @Override
        public void onHidden(FloatingActionButton fab) {
          super.onShown(fab);
          // Leaves the button INVISIBLE rather than GONE, because CoordinatorLayout skips nested
          // scroll callbacks for GONE views and the button could then never be shown again.
          fab.setVisibility(View.INVISIBLE);
        }
      });
    } else if (dyConsumed < TOP_SCROLL_SPEED && child.getVisibility() != View.VISIBLE) {
      // Only an upward scroll of more than 10 px in one event shows the button: a dyConsumed of
      // -12 shows it, but -5 does not.
      child.show();
    }
  }
}

package com.syrira.realgreen.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.feed.feedheader.FeedHeaderView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int height;

    public DividerItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header views always get the bottom gap; any other child gets it when its adapter
        // position is before the last index.
        if (view instanceof FeedHeaderView || (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1)) {
            outRect.bottom = height;
        }
    }
}

/*
 * Gives RecyclerView items fixed pixel offsets on each side, read once from dimension resources
 * when the decoration is built. When the header flag is set, the item at adapter position 0 gets
 * no offsets, so a header can sit flush while the other items are spaced.
 */
package com.syrira.realgreen.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;

    /**
     * When true, adapter position 0 keeps zero offsets; it stays false unless a constructor taking
     * the flag sets it.
     */
    private boolean isHeader;

    public ItemOffsetDecoration(Context context,
                                @DimenRes int marginPixelSizeAll,
                                boolean isHeader){
        this(context, marginPixelSizeAll);
        this.isHeader = isHeader;
    }

    public ItemOffsetDecoration(Context context,
                                @DimenRes int marginPixelSizeAll){
        // The same pixel size is copied to all four sides.
        leftMargin = context.getResources().getDimensionPixelSize(marginPixelSizeAll);
        rightMargin = leftMargin;
        topMargin = rightMargin;
        bottomMargin = topMargin;
    }


    public ItemOffsetDecoration(Context context,
                                boolean isHeader,
                                @DimenRes int top){
        // Only the top offset is set here; left, right and bottom stay 0.
        this.isHeader = isHeader;
        this.topMargin = context.getResources().getDimensionPixelSize(top);
    }

    public ItemOffsetDecoration(Context context,
                                @DimenRes int left,
                                @DimenRes int top,
                                @DimenRes int right,
                                @DimenRes int bottom,
                                boolean isHeader){
        this(context, left, top, right, bottom);
        this.isHeader = isHeader;
    }

    public ItemOffsetDecoration(Context context,
                                @DimenRes int left,
                                @DimenRes int top,
                                @DimenRes int right,
                                @DimenRes int bottom){
        // Each resource id is resolved to a whole pixel size once, so later changes to the
        // resources don't reach this decoration.
        Resources resources = context.getResources();

        leftMargin = resources.getDimensionPixelSize(left);
        topMargin = resources.getDimensionPixelSize(top);
        rightMargin = resources.getDimensionPixelSize(right);
        bottomMargin = resources.getDimensionPixelSize(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation clears outRect to zero, which is what a skipped header item ends
        // up with.
        super.getItemOffsets(outRect, view, parent, state);
        if(!isHeader || parent.getChildAdapterPosition(view) != 0)
            outRect.set(leftMargin, topMargin, rightMargin, bottomMargin);
    }
}

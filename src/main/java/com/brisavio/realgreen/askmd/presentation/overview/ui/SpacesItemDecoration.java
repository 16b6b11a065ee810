package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int ALERT_ITEM = 0;
    private static final int HEADER_ITEM = 1;
    private int space;

    /**
     * The spacing is the spacing_xl dimension, converted to whole pixels.
     */
    public SpacesItemDecoration(Context context){
        this.space = context.getResources().getDimensionPixelSize(R.dimen.spacing_xl);
    }

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Add top spacing to header items only, so that it is not added at the top of the list
        if (parent.getChildViewHolder(view).getItemViewType() == HEADER_ITEM && parent.getChildAdapterPosition(view) > 0 ) {
            outRect.top = space;
        }

        // Remove bottom spacing for alert cards
        if(parent.getChildViewHolder(view).getItemViewType() == ALERT_ITEM) {
            // A negative bottom pulls the next item up by one space over the alert card.
            outRect.bottom = -space;
        }

        // Remove top spacing for first item
        if (parent.getChildAdapterPosition(view) == 0) {
            // This runs last, so position 0 always ends with a top of -space whatever its type.
            // With a space of 24 px, the first row sits 24 px higher.
            outRect.top = -space;
        }
    }
}

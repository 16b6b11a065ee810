package com.syrira.realgreen.core.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few items of its end. The first
 * page (1) is loaded by the caller, so the first request is for page 2. No page is asked for while
 * isLoading() is true, after setEndOfList(true), or again before the list has grown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int STARTING_PAGE = 1;
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int currentPage = STARTING_PAGE;
    private int previousTotalItemCount = 0;
    private boolean endOfList = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    public abstract boolean isLoading();

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        if (endOfList || isLoading()) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount > previousTotalItemCount
                && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    /**
     * Starts counting pages again from the first one, e.g. after the list was cleared.
     */
    public void reset() {
        currentPage = STARTING_PAGE;
        previousTotalItemCount = 0;
        endOfList = false;
    }

    public boolean isEndOfList() {
        return endOfList;
    }

    public void setEndOfList(boolean endOfList) {
        this.endOfList = endOfList;
    }
}

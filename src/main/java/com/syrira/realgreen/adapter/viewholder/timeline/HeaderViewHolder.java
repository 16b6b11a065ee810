/*
 * Hosts one shared feed header view inside a list row: create inflates an empty container layout,
 * and onBind moves the given header view into that container, taking it out of wherever it was
 * attached before.
 */
package com.syrira.realgreen.adapter.viewholder.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.HeaderViewHolderBinding;
import com.syrira.realgreen.feed.feedheader.FeedHeaderView;

/**
 * View holder implementation for the header item view.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private HeaderViewHolderBinding binding;

    private HeaderViewHolder(HeaderViewHolderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public static HeaderViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {

        HeaderViewHolderBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.header_view_holder, parent, false);

        return new HeaderViewHolder(binding);
    }

    public void onBind(FeedHeaderView feedHeaderView) {

        // Detach the header view from its previous parent before adding it to this container

        if (feedHeaderView.getParent() != null) {
            // A view may have only one parent, and addView throws IllegalStateException if the
            // child already has one; if the header already sits in this row's container, it is
            // removed and added back.
            ViewGroup parentView = (ViewGroup) feedHeaderView.getParent();
            parentView.removeView(feedHeaderView);
        }

        binding.layoutContainer.addView(feedHeaderView);
    }

}

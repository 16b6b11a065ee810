/*
 * Binds a fixed list of DetailedSlideshow models to card rows in a RecyclerView. Each row inflates
 * the card_content layout into a SlideshowViewHolder and binds it in content mode, using record
 * data built by CoreItemRecordsFactory. An optional ImpressionTracker is hooked to the
 * RecyclerView when the adapter attaches, and scroll listeners are cleared when it detaches.
 */
package com.syrira.realgreen.core.content.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.detailedcontent.DetailedSlideshow;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.content.slideshow.feed.SlideshowViewHolder;
import com.syrira.realgreen.core.model.CoreItemRecordsFactory;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker;

import java.util.List;

public class SlideshowAdapter extends RecyclerView.Adapter<SlideshowViewHolder> {
    private List<DetailedSlideshow> items;
    private Activity activity;
    private ImpressionTracker impressionTracker;

    public SlideshowAdapter(Activity activity, List<DetailedSlideshow> items, ImpressionTracker impressionTracker) {
        this.items = items;
        this.activity = activity;
        this.impressionTracker = impressionTracker;
    }

    @Override
    public SlideshowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; the binding root
        // becomes the holder's item view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.card_content, parent, false);

        return new SlideshowViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(SlideshowViewHolder vh, int i) {
        DetailedSlideshow item = getItem(i);

        // The model id is passed beside the converted data because the holder uses it as the
        // target of its click navigation.
        vh.bindTo(activity, CoreItemRecordsFactory.createDetailedSlideshow(item), item.getId());
    }

    protected final DetailedSlideshow getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // A null tracker means rows are shown without impression tracking.
        if (impressionTracker != null) {
            impressionTracker.trackRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Removes every scroll listener on the RecyclerView, not only ones this adapter or its
        // tracker may have added.
        recyclerView.clearOnScrollListeners();
    }
}

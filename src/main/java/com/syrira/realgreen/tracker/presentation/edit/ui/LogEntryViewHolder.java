/*
 * Shows one log entry as a row with its value and time, and decides whether the row can be edited
 * or deleted. create inflates the row layout without attaching it to the parent. The adapter calls
 * onBind and then onDelete on each bind. Row taps reach the click listener only when the green day
 * is updatable.
 */
package com.syrira.realgreen.tracker.presentation.edit.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.trackerdata.Source;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewLogTrackerBinding;
import com.syrira.realgreen.tracker.presentation.edit.model.GdtLogEntry;

public class LogEntryViewHolder extends RecyclerView.ViewHolder {

    private ViewLogTrackerBinding binding;
    private LogEntryAdapter.OnClickItemListener onClickListener;
    private boolean isGreenDayUpdatable;

    public TextView value;
    public TextView time;

    public static LogEntryViewHolder create(ViewGroup parent, LogEntryAdapter.OnClickItemListener onClickItemListener, boolean isGreenDayUpdatable) {
        ViewLogTrackerBinding logTrackerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_log_tracker, parent, false);
        return new LogEntryViewHolder(logTrackerBinding, onClickItemListener, isGreenDayUpdatable);
    }

    private LogEntryViewHolder(ViewLogTrackerBinding itemBinding, LogEntryAdapter.OnClickItemListener onClickItemListener, boolean isGreenDayUpdatable) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        onClickListener = onClickItemListener;
        this.isGreenDayUpdatable = isGreenDayUpdatable;
    }

    public void onBind(GdtLogEntry gdtLogEntry) {
        String automatic = "";
        // Entries from the FT_SLEEP, FT_STEPS or FT_VOICE sources count as automatic: their value
        // gets the automatic label appended and the bin is hidden, even when the day is updatable.
        if(gdtLogEntry.getTracker().getSource().getSourceType().equals(Source.SourceType.FT_SLEEP.name()) || gdtLogEntry.getTracker().getSource().getSourceType().equals(Source.SourceType.FT_STEPS.name()) || gdtLogEntry.getTracker().getSource().getSourceType().equals(Source.SourceType.FT_VOICE.name())) {
            automatic = binding.getRoot().getContext().getString(R.string.log_entry_automatic);
            binding.imageViewBin.setVisibility(View.INVISIBLE);
        } else if(!isGreenDayUpdatable) {
            binding.imageViewBin.setVisibility(View.INVISIBLE);
        } else {
            binding.imageViewBin.setVisibility(View.VISIBLE);
        }
        // For a manual entry the automatic text stays empty, so only the value is shown.
        binding.textViewValue.setText(gdtLogEntry.getValue() + automatic);
        binding.textViewTime.setText(gdtLogEntry.getTimeString());
        // A new listener is set on each bind, so a recycled row acts on its current entry, not the
        // one it showed before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null && isGreenDayUpdatable) {
                    onClickListener.onClick(gdtLogEntry);
                }
            }
        });
        // Applies the binding changes now, so a reused row shows its new text before it is drawn.
        binding.executePendingBindings();
    }

    public void onDelete(View.OnClickListener onDelete) {
        // When the day is not updatable, no delete listener is set on the bin, so a recycled row
        // never picks up a delete handler.
        if(isGreenDayUpdatable) {
            binding.imageViewBin.setOnClickListener(onDelete);
        }
    }
}

/*
 * Binds a list of log entries to rows created by LogEntryViewHolder and hands each row the click
 * listener and the updatable flag. A tap on a row's bin reads that row's current position, reports
 * the entry's id to the delete listener, then removes the entry from the list and rebinds every
 * row. The constructor keeps the caller's list object itself, so a removal here also shrinks the
 * list the caller passed in.
 */
package com.syrira.realgreen.tracker.presentation.edit.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.tracker.presentation.edit.model.GdtLogEntry;

import java.util.List;

public class LogEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GdtLogEntry> logEntries;
    private OnDeleteItemListener onDeleteItemListener;
    private OnClickItemListener onClickItemListener;
    private boolean isGreenDayUpdatable;

    public interface OnDeleteItemListener {
        void onDeleteTracker(String trackerId);
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        onDeleteItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClick(GdtLogEntry gdtLogEntry);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public LogEntryAdapter(List<GdtLogEntry> logEntries, boolean isGreenDayUpdatable) {
        this.logEntries = logEntries;
        this.isGreenDayUpdatable = isGreenDayUpdatable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are read when a holder is created, so they must be set before the adapter
        // creates rows; the activity sets both before setAdapter.
        return LogEntryViewHolder.create(parent, onClickItemListener, isGreenDayUpdatable);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        LogEntryViewHolder logEntryViewHolder = (LogEntryViewHolder)holder;
        logEntryViewHolder.onBind(logEntries.get(position));
        // Reads the position from the holder at click time. notifyDataSetChanged after a delete
        // rebinds every row, so each row gets a current index.
        logEntryViewHolder.onDelete(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to the data, for example while it is
                // being removed, so the click is ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    deleteItem(currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return logEntries.size();
    }

    /**
     * The listener is told about the entry before it is removed, so get(index) still returns the
     * entry being deleted; index must be within 0 to size-1.
     */
    public void deleteItem(int index) {
        if (onDeleteItemListener != null) {
            onDeleteItemListener.onDeleteTracker(logEntries.get(index).getId());
        }
        logEntries.remove(index);
        // Each remaining row is rebound, so every bin listener reads its new index. For example,
        // after row 1 of 3 is deleted, the old row 2 becomes row 1.
        notifyDataSetChanged();
    }

}

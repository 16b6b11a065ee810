/*
 * Displays one cause row and reports taps on it. create inflates the row layout. onBind stores the
 * CauseListItem and listener and exposes the holder to the layout, whose click handler calls
 * itemClicked. A tap sends the underlying Result, not the list item, to AskMdResultAdapter's
 * listener.
 */
package com.brisavio.realgreen.askmd.presentation.result.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdCauseBinding;
import com.brisavio.realgreen.askmd.model.CauseListItem;

/**
 * Viewholder with a binding to display possible causes list information.
 */
public class AskMdCauseItemHolder extends RecyclerView.ViewHolder {

  private ItemAskmdCauseBinding binding;
  private AskMdResultAdapter.AskMdResultListener listener;
  /**
   * Item bound last; itemClicked reads its Result, which AskMdResultPresenter sets only on
   * non-header entries.
   */
  private CauseListItem causeListItem;

  public static AskMdCauseItemHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
    ItemAskmdCauseBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.item_askmd_cause, viewGroup, false);
    return new AskMdCauseItemHolder(binding);
  }

  private AskMdCauseItemHolder(ItemAskmdCauseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  /**
   * Call this method from {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder,
   * int)} to bind data to UI components.
   */
  public void onBind(CauseListItem item, AskMdResultAdapter.AskMdResultListener listener) {
    this.causeListItem = item;
    this.listener = listener;
    // Lets the layout's click attribute reach itemClicked on this holder.
    binding.setHolder(this);
    binding.text.setText(item.getText());
    // Applies the binding at once so a recycled row does not briefly show the previous item's
    // text.
    binding.executePendingBindings();
  }

  public void itemClicked(View view) {
    // Requires onBind to have run; otherwise the listener and item are still null.
    listener.onCausesClicked(causeListItem.getItem());
  }
}

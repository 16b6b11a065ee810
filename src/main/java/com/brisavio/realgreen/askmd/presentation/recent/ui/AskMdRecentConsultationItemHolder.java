/*
 * Binds one row of the recent consultations list and routes its taps back to the adapter's
 * listener. create inflates the row layout into a binding, and onBind fills the name and date and
 * remembers the item, listener and position. The layout then reaches itemClicked and deleteItem
 * through the holder variable. Those two methods work only after onBind has run, since they use
 * the stored fields.
 */
package com.brisavio.realgreen.askmd.presentation.recent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBinding;
import com.brisavio.realgreen.askmd.tool.DateTool;

/**
 * Custom {@link RecyclerView.ViewHolder} with a binding to display recent consultation
 * info.
 */
public class AskMdRecentConsultationItemHolder extends RecyclerView.ViewHolder {
  /**
   * Generated binding for the row layout; it is set once in the constructor and reused each time
   * the holder is recycled.
   */
  private ItemRecentConsultationBinding binding;
  private RecentConsultationsAdapter.OnConsultationListener listener;
  private ConsultationResult consultation;
  /**
   * Adapter index captured at bind time and passed back on delete;
   * RecentConsultationsAdapter.removeItem rebinds the rows that follow so this value stays
   * current.
   */
  private int position;

  public static AskMdRecentConsultationItemHolder create(LayoutInflater inflater,
      ViewGroup viewGroup) {
    ItemRecentConsultationBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.item_recent_consultation, viewGroup, false);
    return new AskMdRecentConsultationItemHolder(binding);
  }

  private AskMdRecentConsultationItemHolder(ItemRecentConsultationBinding itemBinding) {
    super(itemBinding.getRoot());
    this.binding = itemBinding;
  }

  /**
   * Call this method from {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder,
   * int)} to bind data to UI components.
   *
   * @param pos recyclerview position of the item.
   * @param item a single item.
   * @param listener listener
   */
  public void onBind(int pos, ConsultationResult item,
      RecentConsultationsAdapter.OnConsultationListener listener) {
    consultation = item;
    this.listener = listener;
    this.position = pos;
    // Exposes this holder to the layout so its click attributes can call itemClicked and
    // deleteItem.
    binding.setHolder(this);

    binding.text.setText(item.getConsultationName());
    binding.date.setText(DateTool.getFormattedDateName(binding.getRoot().getContext(),
        item.getCompletedDate()));

    // Applies the bindings now instead of on the next frame, so a recycled row never shows the
    // previous item's values.
    binding.executePendingBindings();
  }

  public void itemClicked(View view) {
    listener.consultationClicked(consultation);
  }

  public void deleteItem(View view) {
    // Hands back the consultation with its stored position so the listener can delete it remotely
    // and then remove that row from the adapter.
    listener.removeConsultation(consultation, position);
  }
}

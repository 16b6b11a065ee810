package com.brisavio.realgreen.askmd.presentation.result.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdCauseBinding;

/**
 * Viewholder with a binding to display possible causes or recommendations header information.
 */
public class AskMdCauseHeaderHolder extends RecyclerView.ViewHolder {

  private HeaderAskmdCauseBinding binding;

  /**
   * attachToParent is false because RecyclerView attaches the row itself.
   */
  public static AskMdCauseHeaderHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
    HeaderAskmdCauseBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.header_askmd_cause, viewGroup, false);
    return new AskMdCauseHeaderHolder(binding);
  }

  private AskMdCauseHeaderHolder(HeaderAskmdCauseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  /**
   * Call this method from {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder,
   * int)} to bind data to UI components.
   */
  public void onBind(String consultationTitle) {
    // Used only for position 0 of AskMdResultAdapter. The text is the screen's page name,
    // recommendations or possible causes, whatever the parameter is called.
    binding.consultationTitle.setText(consultationTitle);
  }
}

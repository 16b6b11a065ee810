package com.brisavio.realgreen.askmd.presentation.result.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdConsultationBinding;

/**
 * Custom {@link RecyclerView.ViewHolder} with a binding to display a category section title.
 */
public class AskMdCauseSeactionHolder extends RecyclerView.ViewHolder {

  private HeaderAskmdConsultationBinding binding;

  public static AskMdCauseSeactionHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
    // attachToParent is false because RecyclerView attaches the row itself.
    HeaderAskmdConsultationBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.header_askmd_consultation, viewGroup, false);
    return new AskMdCauseSeactionHolder(binding);
  }

  private AskMdCauseSeactionHolder(HeaderAskmdConsultationBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  /**
   * Call this method from {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder,
   * int)} to bind data to UI components.
   */
  public void onBind(String consultationTitle) {
    // Shows a category title; the adapter uses this holder for every header item after position 0.
    binding.consultationTitle.setText(consultationTitle);
  }
}

/*
 * Renders the presenter's flat CauseListItem list with three kinds of rows. Position 0 is always
 * the page header. Any later entry flagged as a header becomes a category section, and every other
 * entry becomes a tappable cause row. getItemViewType picks the holder class. onBindViewHolder
 * checks the holder's class and the header flag, so both must agree on the same position rules.
 */
package com.brisavio.realgreen.askmd.presentation.result.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.result.Result;
import com.brisavio.realgreen.askmd.model.CauseListItem;

import java.util.List;

/**
 * Display {@link #causes} as viewholders.
 */
public class AskMdResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type supported by this adapter.
   */
  private static final int HEADER_ITEM = 0, SECTION_ITEM = 1, LIST_ITEM = 2;

  /**
   * Flat list from AskMdResultPresenter: the page caption first, then each category title followed
   * by its results.
   */
  private List<CauseListItem> causes;
  private AskMdResultListener listener;

  /**
   * Implemented by the hosting screen to open the Result behind a tapped cause row.
   */
  public interface AskMdResultListener {

    void onCausesClicked(Result item);
  }

  public AskMdResultAdapter(AskMdResultListener listener, List<CauseListItem> items) {
    causes = items;
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    // Any view type other than HEADER_ITEM or SECTION_ITEM falls through to a cause row holder.
    if (viewType == HEADER_ITEM) {
      return AskMdCauseHeaderHolder.create(layoutInflater, viewGroup);
    } else if (viewType == SECTION_ITEM) {
      return AskMdCauseSeactionHolder.create(layoutInflater, viewGroup);
    } else {
      return AskMdCauseItemHolder.create(layoutInflater, viewGroup);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
    CauseListItem cause = causes.get(pos);
    // Position 0 is tested by holder class rather than the header flag, because the first entry is
    // flagged as a header too and would otherwise be cast to a section holder.
    if (holder instanceof AskMdCauseHeaderHolder) {
      ((AskMdCauseHeaderHolder) holder).onBind(cause.getText());
    } else if (cause.isHeader()) {
      ((AskMdCauseSeactionHolder) holder).onBind(cause.getText());
    } else {
      ((AskMdCauseItemHolder) holder).onBind(cause, listener);
    }
  }

  @Override
  public int getItemCount() {
    return causes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with entries caption, A, a1, a2, the types are HEADER_ITEM, SECTION_ITEM,
    // LIST_ITEM, LIST_ITEM.
    return position == 0 ? HEADER_ITEM : causes.get(position).isHeader() ? SECTION_ITEM : LIST_ITEM;
  }
}

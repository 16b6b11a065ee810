/*
 * Feeds a list of completed consultations into a RecyclerView, one
 * AskMdRecentConsultationItemHolder per entry. Row taps and delete requests are forwarded to one
 * OnConsultationListener. removeItem edits the same list the caller passed in, which is shared
 * rather than copied.
 */
package com.brisavio.realgreen.askmd.presentation.recent.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.askmd.result.ConsultationResult;

import java.util.List;

public class RecentConsultationsAdapter extends
    RecyclerView.Adapter<AskMdRecentConsultationItemHolder> {

  private OnConsultationListener listener;
  /**
   * Caller's list, held by reference, so removeItem also changes the caller's copy.
   */
  private List<ConsultationResult> consultations;

  public RecentConsultationsAdapter(OnConsultationListener listener, List<ConsultationResult> items) {
    this.listener = listener;
    this.consultations = items;
  }

  @NonNull
  @Override
  public AskMdRecentConsultationItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
      int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    return AskMdRecentConsultationItemHolder.create(layoutInflater, viewGroup);
  }

  @Override
  public void onBindViewHolder(@NonNull AskMdRecentConsultationItemHolder holder, int pos) {
    ConsultationResult item = consultations.get(pos);
    // Passes the position as well as the item so the holder can report which row to delete.
    holder.onBind(pos, item, listener);
  }

  @Override
  public int getItemCount() {
    return consultations.size();
  }

  /**
   * Remove item from recycle view.
   *
   * @param position index position of the item.
   */
  public void removeItem(int position) {
    consultations.remove(position);
    // notify the item removed by position
    // to perform recycler view delete animations
    notifyItemRemoved(position);
    // Rebinds every row from the removed index onward so each holder picks up its shifted
    // position. For example, with 5 items, removing index 1 leaves 4, and the item now at index 1
    // gets position 1 on rebind.
    notifyItemRangeChanged(position, getItemCount());
  }

  @Override
  public long getItemId(int position) {
    return 0L;
  }

  /**
   * Callbacks from rows; removeConsultation receives the index so the caller can pass it back to
   * removeItem.
   */
  public interface OnConsultationListener {

    void removeConsultation(ConsultationResult consultationResult, int position);

    void consultationClicked(ConsultationResult consultationResult);
  }

}

/*
 * Holds the topic list for a RecyclerView, where a null entry stands for a trailing loader row
 * used during pagination. showLoading and loadingFinished add and remove that single null at the
 * end, and addTopics removes it before appending a page. Item ids come from each topic's id
 * string, and the update and remove methods find items by that id while skipping the loader entry.
 * handleItemState keeps the list matching a topic's following flag.
 */
package com.syrira.realgreen.topics.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.Topic;
import com.syrira.realgreen.core.adapter.LoaderViewHolder;
import com.syrira.realgreen.core.adapter.PaginationListener;
import com.syrira.realgreen.core.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements PaginationListener {

  public interface OnTopicClickListener {
    void onClick(Topic topic, int position);

    void onFollowClick(Topic topic);
  }

  /**
   * View types: 0 for a topic row, 1 for the loader row made from a null entry.
   */
  private static int TOPIC_ITEM = 0;
  private static int TOPIC_ITEM_LOADER = 1;
  private OnTopicClickListener onTopicClickListener;
  private boolean isLoading = false;
  private List<Topic> topics;

  public TopicsAdapter(OnTopicClickListener onTopicClickListener) {
    this(onTopicClickListener, new ArrayList<Topic>());
  }

  public TopicsAdapter(OnTopicClickListener onTopicClickListener, List<Topic> topics) {
    this.onTopicClickListener = onTopicClickListener;
    this.topics = topics;
    // Stable ids let RecyclerView keep row state across notifyDataSetChanged; getItemId supplies
    // them.
    setHasStableIds(true);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TOPIC_ITEM) {
      return TopicItemHolder.create(inflater, parent, onTopicClickListener);
    } else {
      return LoaderViewHolder.create(inflater, parent);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof TopicItemHolder) {
      ((TopicItemHolder) holder).onBind(topics.get(position), position);
    }
  }

  @Override
  public int getItemCount() {
    return topics.size();
  }

  @Override
  public int getItemViewType(int position) {
    return topics.get(position) == null ? TOPIC_ITEM_LOADER : TOPIC_ITEM;
  }

  @Override
  public long getItemId(int position) {
    Topic topic = topics.get(position);
    // A topic's id comes from its id string's hash, and the loader row uses the loader view type
    // value, 1, as its id.
    return topic != null ? topic.getId().hashCode() : TOPIC_ITEM_LOADER;
  }

  public void removeItem(int position) {
    topics.remove(position);
    notifyItemRemoved(position);
  }

  public void removeItem(String id) {
    int index = findIndexById(id);
    if (index >= 0) {
      topics.remove(index);
      notifyItemRemoved(index);
    }
  }

  /**
   * Four cases: listed and followed replaces the row; listed and unfollowed removes it; not listed
   * and followed appends it at the end; not listed and unfollowed changes nothing.
   */
  public void handleItemState(Topic topic) {
    final int index = findIndexById(topic.getId());
    if (index != -1) {
      if (topic.getFollowing()) {
        updateItem(topic, index);
      } else {
        removeItem(index);
      }
    } else {
      if (topic.getFollowing()) {
        topics.add(topic);
        notifyItemInserted(topics.size() - 1);
      }
    }
  }

  public void updateItem(Topic tag) {
    int index = findIndexById(tag.getId());
    if (index != -1) {
      topics.set(index, tag);
      notifyItemChanged(index);
    }
  }

  public void updateItem(Topic tag, int index) {
    if (index != -1) {
      topics.set(index, tag);
      notifyItemChanged(index);
    }
  }

  public void addTopics(List<Topic> topics) {
    // The loader entry is removed first so the new page follows the last real topic rather than a
    // null.
    loadingFinished();
    this.topics.addAll(topics);
    notifyDataSetChanged();
  }

  /**
   * An empty list gets no loader row, so a first load relies on a separate loader. A row is added
   * only when the last entry is not already null, so repeated calls add just one.
   */
  @Override
  public void showLoading() {
    isLoading = true;
    if (topics.isEmpty()) {
      return;
    }
    if (topics.get(getItemCount() - 1) != null) {
      topics.add(null);
      notifyDataSetChanged();
    }
  }

  public void setLoading(boolean loading) {
    this.isLoading = loading;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  public void clear() {
    topics.clear();
    notifyDataSetChanged();
  }

  @Override
  public void loadingFinished() {
    isLoading = false;
    if (topics.isEmpty()) {
      return;
    }
    if (topics.get(getItemCount() - 1) == null) {
      topics.remove(getItemCount() - 1);
      notifyDataSetChanged();
    }
  }

  /**
   * Returns -1 for a null or empty id or when no topic matches; null loader entries are skipped
   * before their id is read.
   */
  private int findIndexById(String id) {
    if (Strings.isNullOrEmpty(id)) {
      return -1;
    }
    for (int index = 0; index < topics.size(); index++) {
      if (topics.get(index) != null && topics.get(index).getId().equals(id)) {
        return index;
      }
    }
    return -1;
  }
}

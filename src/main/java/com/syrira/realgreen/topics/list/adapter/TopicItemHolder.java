/*
 * Renders one topic row and routes its clicks to the adapter's listener. create inflates the row
 * through data binding and stores the listener; the constructor wires both click handlers once.
 * The handlers read the topic and index fields that onBind replaces, so every click refers to the
 * item currently bound to this recycled row. The follow button flips the flag and the buttons
 * locally before telling the listener.
 */
package com.syrira.realgreen.topics.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.Topic;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.imageloader.ImageViewDestination;
import com.syrira.realgreen.core.util.imageloader.LoadDestination;
import com.syrira.realgreen.topics.R;
import com.syrira.realgreen.topics.databinding.ItemTopicBinding;

public class TopicItemHolder extends RecyclerView.ViewHolder {

  private ItemTopicBinding binding;
  private TopicsAdapter.OnTopicClickListener onTopicClickListener;
  private Topic topic;
  private int index;

  public static TopicItemHolder create(
      LayoutInflater inflater,
      ViewGroup parent,
      TopicsAdapter.OnTopicClickListener onTopicClickListener) {
    ItemTopicBinding itemTopicBinding =
        DataBindingUtil.inflate(inflater, R.layout.item_topic, parent, false);
    TopicItemHolder topicItemHolder = new TopicItemHolder(itemTopicBinding);
    topicItemHolder.onTopicClickListener = onTopicClickListener;
    return topicItemHolder;
  }

  private TopicItemHolder(ItemTopicBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    setupListeners();
  }

  private void setupListeners() {
    binding
        .getRoot()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                onTopicClickListener.onClick(topic, index);
              }
            });
    binding
        .btnAction
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Offline, the flag and buttons stay unchanged, yet the listener is still called,
                // which lets the receiver decide how to respond to an offline tap.
                if (NetworkUtil.isNetworkAvailable(v.getContext())) {
                  topic.setFollowing(!topic.getFollowing());
                  updateButton(topic.getFollowing());
                }
                onTopicClickListener.onFollowClick(topic);
              }
            });
  }

  public void onBind(Topic topic, int index) {
    this.topic = topic;
    // Clearing the drawable and cancelling any pending load stops a recycled row from briefly
    // showing, or later receiving, the previous topic's image.
    binding.imTopicImage.setImageDrawable(null);
    ImageViewDestination imageView = LoadDestination.wrap(binding.imTopicImage);
    ImageLoader.cancelLoading(imageView);
    ImageLoader.setImageUrl(
        imageView,
        topic.getThumbnail(),
        R.drawable.topic_card_placeholder,
        R.drawable.topic_card_placeholder);
    binding.title.setText(topic.getTitle());
    this.index = index;
    updateButton(topic.getFollowing());
    // Applies the binding changes immediately rather than on the next frame, so the row is correct
    // before it is measured.
    binding.executePendingBindings();
  }

  /**
   * Exactly one of the following and follow buttons is visible at a time.
   */
  private void updateButton(boolean isFollowing) {
    if (isFollowing) {
      binding.btnFollowing.setVisibility(View.VISIBLE);
      binding.btnFollow.setVisibility(View.GONE);
    } else {
      binding.btnFollowing.setVisibility(View.GONE);
      binding.btnFollow.setVisibility(View.VISIBLE);
    }
  }
}

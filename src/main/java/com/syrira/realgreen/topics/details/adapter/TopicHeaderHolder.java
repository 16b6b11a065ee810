/*
 * Renders a topic header row: it binds the topic into the layout, shows either the follow or the
 * following button, and shortens long summaries with a read-more link. A follow tap flips the
 * topic's flag and swaps the buttons when the network is available, then always notifies the
 * listener, which in TopicDetailsActivity shows a message and calls the presenter. onBind must run
 * before onClickFollow, because it supplies the topic and the listener.
 */
package com.syrira.realgreen.topics.details.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.Topic;
import com.syrira.realgreen.core.tool.ElipsizeTool;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.imageloader.LoadDestination;
import com.syrira.realgreen.topics.R;
import com.syrira.realgreen.topics.databinding.HeaderTopicBinding;
import com.syrira.realgreen.topics.util.TopicNavigator;

public class TopicHeaderHolder extends RecyclerView.ViewHolder {
  private HeaderTopicBinding binding;
  private OnContentClickListener topicDetailsClickListener;
  private Topic topic;

  private TopicHeaderHolder(HeaderTopicBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public static TopicHeaderHolder create(LayoutInflater inflater, ViewGroup parent) {
    HeaderTopicBinding binding = DataBindingUtil.inflate(inflater, R.layout.header_topic, parent, false);
    return new TopicHeaderHolder(binding);
  }

  public void onBind(final Context context, OnContentClickListener topicDetailsClickListener, Topic topicHeader) {
    this.topicDetailsClickListener = topicDetailsClickListener;
    this.topic = topicHeader;
    binding.setTopicItem(topic);
    binding.setHolder(this);
    // The view may be recycled, so its background is cleared and any pending image load cancelled
    // to keep an earlier topic's image from landing here.
    binding.imageView.setBackground(null);
    ImageLoader.cancelLoading(LoadDestination.wrap(binding.imageView));
    // Exactly one of the two buttons is visible, chosen by the following flag.
    if (!topicHeader.getFollowing()) {
      binding.btnFollow.setVisibility(View.VISIBLE);
      binding.btnFollowing.setVisibility(View.GONE);
    } else {
      binding.btnFollow.setVisibility(View.GONE);
      binding.btnFollowing.setVisibility(View.VISIBLE);
    }
    // A long summary is cut to fit the description view and ends with a read-more suffix, and
    // tapping it opens the full description.
    if (ElipsizeTool.isLongText(topicHeader.getSummary())) {
      SpannableString readMoreTxt = new SpannableString(context.getString(R.string.read_more));
      // The style span covers the whole read-more text, from 0 to its length.
      readMoreTxt.setSpan(
          new TextAppearanceSpan(context, R.style.P1), 0, context.getString(R.string.read_more).length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      CharSequence readMore = TextUtils.concat(
          ElipsizeTool.cutText(binding.description, topicHeader.getSummary()),
          readMoreTxt
      );
      binding.description.setText(readMore);
      binding.description.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TopicNavigator.toTopicDescription(context, topicHeader.getTitle(), topicHeader.getSummary());
        }
      });
    } else {
      // A short summary is shown in full, and any click listener left from an earlier bind is
      // removed.
      binding.description.setText(topicHeader.getSummary());
      binding.description.setOnClickListener(null);
    }
    // Applies the pending binding changes immediately rather than on the next frame.
    binding.executePendingBindings();
  }

  public void onClickFollow(View view) {
    // When offline, the flag and buttons stay unchanged, but the listener below is still called.
    if (NetworkUtil.isNetworkAvailable(view.getContext())) {
      topic.setFollowing(!topic.getFollowing());
      if (!topic.getFollowing()) {
        binding.btnFollow.setVisibility(View.VISIBLE);
        binding.btnFollowing.setVisibility(View.GONE);
      } else {
        binding.btnFollow.setVisibility(View.GONE);
        binding.btnFollowing.setVisibility(View.VISIBLE);
      }
    }
    topicDetailsClickListener.onFollowClick(topic);
  }

  public interface OnContentClickListener {

    void onFollowClick(Topic topic);
  }
}

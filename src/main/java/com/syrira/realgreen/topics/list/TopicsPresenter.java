/*
 * Drives a topics list screen in one of two modes, all topics or only followed topics, chosen by
 * the allTopics flag. When online, pages come from the remote repository and are written to the
 * local database before the view sees them; when offline, the list is read from the database.
 * isOnline remembers the last data source, so switching between online and offline clears the list
 * and shows the loader once. Each request is an Rx subscription kept in a field or in a per-tag
 * map, so refreshList, follow and detachView can dispose of it. attachView has to run first,
 * because most calls use mvpView, followTopicMvpView or followSubscriptions.
 */
package com.syrira.realgreen.topics.list;

import com.brisavio.models.content.Content;
import com.brisavio.models.content.ContentType;
import com.brisavio.models.content.Topic;
import com.brisavio.models.content.TopicTag;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.responses.AllTopicsList;
import com.brisavio.remote.responses.FollowingContentResponse;
import com.brisavio.remote.responses.TopicItem;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.topics.list.repository.TopicsRepository;
import com.syrira.realgreen.topics.util.TopicNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicsPresenter extends BasePresenter<TopicsMvpView> {

  /**
   * First page number used by refreshList; both refresh paths request page 1.
   */
  public static final int FOLLOWING_REQUEST_START_PAGE = 1;
  /**
   * Page size sent with every remote request; an all-topics page shorter than this marks the end
   * of pagination.
   */
  public static final int NUMBER_OF_TOPICS_ON_PAGE = 16;

  private TopicsRepository repository;
  /**
   * One pending follow request per topic tag id, so a new toggle on the same tag disposes of the
   * earlier request.
   */
  private Map<String, Disposable> followSubscriptions = new HashMap<>();
  private FollowTopicMvpView followTopicMvpView;
  /**
   * Data source of the last fetch: null before any fetch and after detachView, which makes the
   * next fetch count as a source change.
   */
  private Boolean isOnline = null;
  private Disposable allTopicsSubscription;
  private Disposable followingTopicsSubscription;
  private Disposable allTopicsSubscriptionDatabase;
  private Disposable followingTopicsSubscriptionDatabase;
  /**
   * True when showing all topics, false when showing only followed topics; refreshList overwrites
   * it.
   */
  private boolean allTopics;

  public TopicsPresenter(TopicsRepository repository, boolean allTopics) {
    this.repository = repository;
    this.allTopics = allTopics;
  }

  /**
   * Converts the view's 1-based page number when the API counts from zero, e.g. page 3 becomes 2,
   * and returns it unchanged otherwise.
   */
  public int apiPageIndex(int currentPage, boolean zeroBased) {
    return zeroBased ? currentPage - 1 : currentPage;
  }

  @Override
  public void attachView(TopicsMvpView mvpView) {
    super.attachView(mvpView);
    // The cast means the view passed here must also implement FollowTopicMvpView, or this throws
    // ClassCastException.
    attachView((FollowTopicMvpView) mvpView);
  }

  public void attachView(FollowTopicMvpView mvpView) {
    // A fresh map is created on each attach because detachView sets the field to null.
    this.followSubscriptions = new HashMap<>();
    this.followTopicMvpView = mvpView;
  }

  @Override
  public void detachView() {
    super.detachView();
    detachFollowTopicView();
    this.followSubscriptions.clear();
    // After this, follow throws until the view is attached again.
    this.followSubscriptions = null;
    this.isOnline = null;
  }

  public void detachFollowTopicView() {
    this.followTopicMvpView = null;
  }

  /**
   * Only the followed-topics mode switches between the empty screen and the list; all-topics mode
   * ignores the counts.
   */
  public void notifyViewSwitcher(int size, int followingSize) {
    if (!allTopics) {
      if (size == 0 && followingSize == 0) {
        mvpView.showEmptyFollowingScreen();
      } else {
        mvpView.showFollowingList();
      }
    }
  }

  /**
   * Switches mode and reloads from page 1; a forced refresh keeps the current items on screen
   * until the new data arrives. Subscriptions of the other mode are disposed so late results from
   * that mode cannot land in this list.
   */
  public void refreshList(boolean isOnLine, boolean newTypeRequest, boolean isForcedRefresh) {
    allTopics = newTypeRequest;
    if (!isForcedRefresh) {
      mvpView.clearTopics();
    }
    if (newTypeRequest) {
      removeDisposable(followingTopicsSubscription);
      removeDisposable(followingTopicsSubscriptionDatabase);
      refreshTopics(isOnLine);
    } else {
      removeDisposable(allTopicsSubscription);
      removeDisposable(allTopicsSubscriptionDatabase);
      refreshFollowingTopics(isOnLine);
    }
  }

  /**
   * Pagination entry point; the allTopics argument chooses the mode for this call only and does
   * not change the field.
   */
  public void fetchTopics(
      int currentPageIndex, boolean isOnLine, boolean allTopics, boolean isListEmpty) {
    if (allTopics) {
      fetchTopics(currentPageIndex, isOnLine);
    } else {
      fetchFollowingTopics(currentPageIndex, isOnLine, isListEmpty);
    }
  }

  /**
   * Does nothing when offline or when the topic has no id. The request sends the topic's current
   * following flag as the desired state. The subscription is stored under the tag id, so a quick
   * second toggle cancels the first request.
   */
  public void follow(Topic topic, boolean isOnLine) {
    if (isOnLine && topic.getId() != null) {
      String tagId = topic.topicTag.getId();
      removeDisposable(followSubscriptions.get(tagId));
      followTopicMvpView.showMessage(topic);
      Disposable subscription =
          repository
              .followRemotely(tagId, topic.getFollowing())
              .subscribeOn(subscribeScheduler)
              .observeOn(observeScheduler)
              .subscribe(
                  () -> {
                    // Only after the server call succeeds is the database updated and the change
                    // reported, so a failed call leaves the local copy unchanged and is only
                    // logged.
                    repository.updateFollowedContentInDatabase(topic.getId(), topic.getFollowing());
                    followTopicMvpView.reportFollowTopic(
                        topic.getFollowing(), topic.getId(), topic.getTitle());
                    // In followed-topics mode an unfollowed topic no longer belongs on screen, so
                    // it is removed.
                    if ((!allTopics) && (!topic.getFollowing())) {
                      followTopicMvpView.removeItemFromList(topic);
                    }
                  },
                  e -> L.e(e.getMessage(), e));
      followSubscriptions.put(tagId, subscription);
      addDisposable(subscription);
    }
  }

  /**
   * Online, each call requests the given page. Offline, the database is read only when the source
   * has just changed, because that read returns the whole stored list at once.
   */
  private void fetchTopics(final int currentPageIndex, boolean isOnLine) {
    final boolean sourceChanged = isNewSource(isOnLine);
    if (isOnLine) {
      makeRequestTopics(currentPageIndex);
    } else if (sourceChanged) {
      loadFromDatabaseTopics();
    }
    isOnline = isOnLine;
  }

  private boolean isNewSource(boolean isOnLine) {
    // Short-circuit order matters: the null check comes first, so the Boolean is never unboxed
    // while null.
    boolean sourceChanged = isOnline == null || isOnline != isOnLine;
    if (sourceChanged) {
      mvpView.clearTopics();
      mvpView.showLoader();
    }
    return sourceChanged;
  }

  private void fetchFollowingTopics(
      final int currentPageIndex, boolean isOnLine, boolean isListEmpty) {
    final boolean sourceChanged = isNewSource(isOnLine);
    if (isOnLine) {
      makeRequestFollowing(currentPageIndex, isListEmpty);
    } else if (sourceChanged) {
      loadFromDatabaseFollowing();
    }
    isOnline = isOnLine;
  }

  /**
   * Database results end pagination at once, since there are no further pages to request. An empty
   * or null list leaves the current items unchanged.
   */
  private void loadFromDatabaseTopics() {
    allTopicsSubscriptionDatabase =
        addDisposable(
            repository
                .getTopicsFromDatabase()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    new Consumer<List<Topic>>() {
                      @Override
                      public void accept(List<Topic> topics) throws Exception {
                        mvpView.finishPagination(true);
                        mvpView.hideLoader();
                        if (null != topics && 0 != topics.size()) {
                          mvpView.showTopics(topics);
                        }
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable e) throws Exception {
                        mvpView.hideLoader();
                        L.e(e.getMessage(), e);
                      }
                    }));
  }

  /**
   * The null filter turns a missing response into an empty result, so neither the save nor the
   * view callbacks run for it. doOnSuccess runs before observeOn, so the database write happens on
   * the background scheduler before the UI callback. For example, a page of 10 items is shorter
   * than 16, so pagination is finished.
   */
  private void makeRequestTopics(int currentPage) {
    allTopicsSubscription =
        addDisposable(
            repository
                .getAllTopicsRemotely(currentPage, NUMBER_OF_TOPICS_ON_PAGE)
                .filter(
                    new Predicate<AllTopicsList>() {
                      @Override
                      public boolean test(AllTopicsList response) throws Exception {
                        return null != response;
                      }
                    })
                .doOnSuccess(
                    new Consumer<AllTopicsList>() {
                      @Override
                      public void accept(AllTopicsList response) throws Exception {
                        repository.saveContentInDatabase(getContentList(response));
                      }
                    })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    new Consumer<AllTopicsList>() {
                      @Override
                      public void accept(AllTopicsList allTopicsList) throws Exception {
                        if (allTopicsList.size() < NUMBER_OF_TOPICS_ON_PAGE) {
                          mvpView.finishPagination(true);
                        }
                        mvpView.hideLoader();
                        mvpView.showTopics(getTopicsList(allTopicsList));
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable e) throws Exception {
                        L.e(e.getMessage(), e);
                        mvpView.hideLoader();
                        // A NOT_FOUND error code switches the view to the unavailable state; every
                        // other error only hides the loader.
                        if (e instanceof RemoteException
                            && ((RemoteException) e).getCode()
                                == RemoteException.ErrorCode.NOT_FOUND) {
                          mvpView.showItemNotAvailable();
                        }
                      }
                    }));
  }

  /**
   * Builds the display models; id and topicTag both come from the item's primary tag, so follow
   * uses the same value as the list lookup.
   */
  private List<Topic> getTopicsList(final AllTopicsList response) {
    List<Topic> topics = new ArrayList<>();
    for (final TopicItem item : response) {
      Topic topic = new Topic();
      topic.setFollowing(item.getFollowing());
      topic.title = item.getTitle();
      topic.summary = item.getDescription();
      topic.type = ContentType.TOPIC.getContentName();
      topic.setThumbnail(item.getImageUrl());
      topic.id = item.getPrimaryTag();
      topic.topicTag = new TopicTag(item.getTitle(), item.getPrimaryTag());
      topics.add(topic);
    }
    return topics;
  }

  /**
   * Same mapping as getTopicsList, but the stored copy also sets the recommended flag from the
   * following flag.
   */
  private List<Content> getContentList(final AllTopicsList response) {
    List<Content> contents = new ArrayList<>();
    for (final TopicItem item : response) {
      Topic topic = new Topic();
      topic.setFollowing(item.getFollowing());
      topic.setRecommended(item.getFollowing());
      topic.summary = item.getDescription();
      topic.type = ContentType.TOPIC.getContentName();
      topic.title = item.getTitle();
      topic.setThumbnail(item.getImageUrl());
      topic.id = item.getPrimaryTag();
      topic.topicTag = new TopicTag(item.getTitle(), item.getPrimaryTag());
      contents.add(topic);
    }

    return contents;
  }

  private void refreshTopics(boolean isOnLine) {
    // Setting isOnline here means the next paginated fetch with the same connectivity is not
    // treated as a source change and does not clear the refreshed list.
    this.isOnline = isOnLine;
    if (isOnLine) {
      makeRequestTopics(1);
    } else {
      loadFromDatabaseTopics();
    }
  }

  private void refreshFollowingTopics(boolean isOnLine) {
    this.isOnline = isOnLine;
    if (isOnLine) {
      makeRequestFollowing(1, true);
    } else {
      loadFromDatabaseFollowing();
    }
  }

  /**
   * Arguments go to the repository as page size then page, the reverse of the all-topics request.
   * The two doOnSuccess steps run in order: when the list is empty, stored follows are reset
   * before the new page is saved, so the reset does not wipe the page just written.
   */
  private void makeRequestFollowing(int currentPage, boolean isListEmpty) {
    followingTopicsSubscription =
        addDisposable(
            repository
                .getFollowedTopicsRemotely(NUMBER_OF_TOPICS_ON_PAGE, currentPage)
                .doOnSuccess(
                    new Consumer<FollowingContentResponse>() {
                      @Override
                      public void accept(FollowingContentResponse response) throws Exception {
                        if (isListEmpty) {
                          repository.resetFollowingTopicsInDatabase();
                        }
                      }
                    })
                .doOnSuccess(
                    new Consumer<FollowingContentResponse>() {
                      @Override
                      public void accept(FollowingContentResponse response) throws Exception {
                        List<Content> topics =
                            TopicNavigator.convertFollowingTopicToContent(
                                response.getContentList());
                        repository.saveContentInDatabase(topics);
                      }
                    })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    new Consumer<FollowingContentResponse>() {
                      @Override
                      public void accept(FollowingContentResponse response) throws Exception {
                        // The server's last-page flag ends pagination; the response is converted
                        // again for display because the saved list was a separate conversion.
                        mvpView.finishPagination(response.isLastPage());
                        List<Content> topics =
                            TopicNavigator.convertFollowingTopicToContent(
                                response.getContentList());
                        // The raw cast passes the converted content list as topics.
                        handleTheFollowingTopics((List) topics);
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable e) throws Exception {
                        L.e(e.getMessage(), e);
                        mvpView.hideLoader();
                        // If the first page fails, the empty-following screen is shown instead of
                        // a blank list; later pages only hide the loader.
                        if (isListEmpty) {
                          mvpView.showEmptyFollowingScreen();
                        }
                      }
                    }));
  }

  /**
   * The database holds every stored follow, so pagination is finished right away.
   */
  private void loadFromDatabaseFollowing() {
    followingTopicsSubscriptionDatabase =
        addDisposable(
            repository
                .getFollowedTopicsFromDatabase()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    new Consumer<List<Topic>>() {
                      @Override
                      public void accept(List<Topic> topics) throws Exception {
                        mvpView.finishPagination(true);
                        handleTheFollowingTopics(topics);
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable e) throws Exception {
                        mvpView.hideLoader();
                        L.e(e.getMessage(), e);
                      }
                    }));
  }

  /**
   * A null or empty result shows the empty-following screen; any other result is handed to the
   * view to show.
   */
  private void handleTheFollowingTopics(List<Topic> topics) {
    mvpView.hideLoader();
    if (null != topics && !topics.isEmpty()) {
      mvpView.showTopics(topics);
    } else {
      mvpView.showEmptyFollowingScreen();
    }
  }
}

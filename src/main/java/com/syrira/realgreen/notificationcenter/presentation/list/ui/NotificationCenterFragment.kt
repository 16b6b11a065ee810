/*
 * Shows the notification list screen as the view half of an MVP pair. Taps, deletes,
 * pull-to-refresh, retry, mark-all, the new-item bubble and socket events are all forwarded to
 * NotificationCenterPresenter. The presenter sends state back through the NotificationCenterView
 * methods. List data arrives as an offline wrapper handed to NotificationsAdapter, and a change
 * listener on that wrapper keeps the empty, error, retry and mark-all views in step with whether
 * the list is empty. Views can be reached only after onCreateView has inflated the binding.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonElement
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.LastElementSeenListener
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.messaging.deeplink.MessagingLinkDestination
import com.syrira.realgreen.messaging.screens.sponsor.SponsorListFragment
import com.syrira.realgreen.notificationcenter.R
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.databinding.FragmentNotificationCenterBinding
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

class NotificationCenterFragment : BaseMvpFragment<NotificationCenterPresenter, NotificationCenterView>(), NotificationCenterView {

  /**
   * The deletion listener is a getter, so reading it here during construction builds a fresh
   * object; presenter is touched only later, when a delete is actually requested.
   */
  private val adapter = NotificationsAdapter(itemDeletionListener)

  private lateinit var binding: FragmentNotificationCenterBinding

  /**
   * Set through setFirstBatchErrorState; decides whether an empty list shows the error and retry
   * views or the plain empty message.
   */
  private var firstBatchErrorState = false

  /**
   * The presenter is told whether this screen was opened from a push notification.
   */
  override fun createPresenter() = NotificationCenterPresenter(NotificationAttributes.wasStartedByPush(this))

  private val itemDeletionListener: ItemDeletionClickListener
    get() = object : ItemDeletionClickListener {
      override fun onDeleteItem(notification: OfflineNotification) = presenter.deleteNotification(notification)
    }

  private val itemClickListener: ItemClickListener<OfflineNotification>
    get() = object : ItemClickListener<OfflineNotification> {
      override fun onClick(item: OfflineNotification) {
        openNotification(item)
        presenter.onNotificationClicked(item)
      }
    }

  private val lastNotificationSeenListener: LastElementSeenListener
    get() = object : LastElementSeenListener {
      override fun onLastElementSeen() {
        presenter.onLastElementSeen()
      }
    }

  /**
   * A single instance kept in a field and registered on each wrapper passed to setListData, so the
   * views that depend on emptiness follow every change of the results.
   */
  private val emptyViewVisibilityListener = object : SomethingChangeListener<OfflineNotification> {
    override fun onSomethingChanged(oldResults: RealmResults<OfflineNotification>, newResults: RealmResults<OfflineNotification>, changeSet: OrderedCollectionChangeSet) {
      updateEmptyDependantViewsVisibility(newResults.isEmpty())
    }
  }

  /**
   * Runs after the adapter field above is initialised, so the click and last-item listeners are
   * attached before any view exists.
   */
  init {
    adapter.listener = itemClickListener
    adapter.lastElementSeenListener = lastNotificationSeenListener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The socket subscription is made only if the network is up at creation, and it is bound to
    // the fragment lifecycle.
    if (NetworkUtil.isNetworkAvailable(requireContext())) {
      SocketConnection.registerForSocketConnection(lifecycle, EventType.NOTIFICATIONS_NEW, object : ClientWebSocket.MessageListener {
        // Handled on the UI thread because it reads the RecyclerView's scroll state.
        override fun onSocketMessage(message: String?, params: JsonElement?) = activity!!.runOnUiThread {
          // At the top of the list a full refresh is triggered directly; further down, the
          // presenter is only told that a new notification arrived.
          if (isScrollPositionAtTop()) {
            presenter.onPullToRefresh()
          } else {
            presenter.onNewNotificationMessage()
          }
        }
      })
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // binding is assigned only here; every other method that uses it must run after this.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.toolbarTextView.setText(R.string.notification_center_title)
    ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
    navigationController.setupUpToolbar(binding.toolbar.toolbar)
    binding.items.adapter = adapter
    binding.items.layoutManager = LinearLayoutManager(context)
    binding.items.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    // Pull-to-refresh and the retry button both end in onPullToRefresh.
    initPullToRefreshComponent(binding.swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener { presenter.onPullToRefresh() })
    binding.markAll.setOnClickListener { onMarkAllAsRead() }
    binding.retry.setOnClickListener { presenter.onPullToRefresh() }
    binding.newItemContainer.setOnClickListener { presenter.onWhatsNewBubbleClicked() }
  }

  /**
   * The empty state is set once from the current count, then kept current by
   * emptyViewVisibilityListener as the results change.
   */
  override fun setListData(wrapper: IOfflineWrapper<OfflineNotification>) {
    adapter.iOfflineWrapper = wrapper
    updateEmptyDependantViewsVisibility(wrapper.count == 0)
    wrapper.listeners.register(emptyViewVisibilityListener)
  }

  /**
   * In error state an empty list shows the error text and retry; otherwise it shows the empty
   * message; the mark-all panel shows only when there are items. Example: firstBatchErrorState
   * true and isEmpty false hides all three messages and shows the panel, while false and true
   * shows only the empty message.
   */
  private fun updateEmptyDependantViewsVisibility(isEmpty: Boolean) {
    if (firstBatchErrorState) {
      binding.screenMessageError.visibility = if (isEmpty) View.VISIBLE else View.GONE
      binding.retry.visibility = if (isEmpty) View.VISIBLE else View.GONE
      binding.screenMessageEmpty.visibility = View.GONE
    } else {
      binding.screenMessageEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
      binding.screenMessageError.visibility = View.GONE
      binding.retry.visibility = View.GONE
    }
    binding.markAllPanel.visibility = if (isEmpty) View.GONE else View.VISIBLE
  }

  override fun setFirstBatchErrorState(isError: Boolean) {
    firstBatchErrorState = isError
    // Re-evaluates at once from the adapter's current item count, so flipping the flag takes
    // effect without waiting for a data change.
    updateEmptyDependantViewsVisibility(adapter.itemCount == 0)
  }

  override fun setBottomProgressVisible(visible: Boolean) {
    adapter.bottomProgressVisible = visible
  }

  override fun setTopProgressVisible(visible: Boolean) {
    binding.swipeRefreshLayout.isRefreshing = visible
  }

  override fun showMessage(message: NotificationCenterView.Message) {
    showMessage(when (message) {
      NotificationCenterView.Message.MARK_ALL_AS_READ_SUCCESS -> R.string.notification_center_mark_all_result_ok
      NotificationCenterView.Message.MARK_ALL_AS_READ_FAILURE -> R.string.notification_center_mark_all_result_fail
      NotificationCenterView.Message.DELETE_NOTIFICATION_FAILURE -> R.string.notification_center_delete_notification_fail
      NotificationCenterView.Message.DELETE_NOTIFICATION_SUCCESS -> R.string.notification_center_delete_notification_ok
      NotificationCenterView.Message.ERROR_SOMETHING_WENT_WRONG -> R.string.something_went_wrong
    })
    // After a successful mark-all, the adapter is told to rebind every row.
    if (message == NotificationCenterView.Message.MARK_ALL_AS_READ_SUCCESS) adapter.notifyDataSetChanged()
  }

  override fun setWhatsNewBubbleVisible(visible: Boolean) {
    binding.newItemContainer.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun forceScrollToTop() {
    binding.items.scrollToPosition(0)
  }

  // private
  private fun openNotification(item: OfflineNotification) {
    // Routes a tapped notification by the destination parsed from its url: a root destination is
    // pushed unless it is this same screen, a messaging link opens the sponsor list, and any other
    // destination starts itself with the context.
    val destination = DeepLinkDispatcher.parse(item.url)

    when (destination) {
      is RootDeepLinkDestination -> {
        if (destination.fragment !is NotificationCenterFragment) {
          navigationController.goToNextFragment(destination.fragment)
        }
      }
      is MessagingLinkDestination -> {
        navigationController.goToNextFragment(SponsorListFragment.makeInstance(true))
      }
      else -> destination.start(context!!)
    }
  }

  private fun onMarkAllAsRead() {
    presenter.onMarkAllAsReadClicked()
  }

  internal fun isScrollPositionAtTop(): Boolean {
    val layoutManager = binding.items.layoutManager as LinearLayoutManager
    // Positions 0 and 1 both count as top. An empty list yields NO_POSITION (-1), which also
    // counts as top, so a socket message then triggers a refresh.
    return layoutManager.findFirstVisibleItemPosition() <= RECYCLER_MINIMUM_SCROLL_POSITION
  }

  companion object {
    private const val RECYCLER_MINIMUM_SCROLL_POSITION = 1
  }
}

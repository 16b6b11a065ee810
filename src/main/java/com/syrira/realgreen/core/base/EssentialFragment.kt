package com.syrira.realgreen.core.base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.tool.WindowCompat

/**
 * Common API for all Fragments
 *
 *
 * Fragments should use some initalizer features as described in this base class.
 */

abstract class EssentialFragment : Fragment() {
    /**
     * Hides the keyboard while the view still exists. This is skipped when the fragment is
     * detached or has no view.
     */
    override fun onStop() {
        val activity = activity
        val view = view
        if (activity != null && view != null) {
            ViewCoreUtils.hideSoftKeyboard(activity, view)
        }
        super.onStop()
    }

    /**
     * Displays the loader.
     */
    open fun showDefaultLoader() {
        // Context is null while the fragment is detached.
        ViewCoreUtilJava.displayDefaultLoader(context)
    }

    /**
     * Hides the loader.
     */
    open fun hideDefaultLoader() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    /**
     * Initializes the pull to refresh component.
     *
     * @param refreshContainer      the container layout.
     * @param listener              the listener used when a pull to refresh event is received.
     * @param colorScheme           the spinner style.
     * @param backgroundColorScheme the spinner background style.
     */

    fun initPullToRefreshComponent(refreshContainer: SwipeRefreshLayout?,
                                   listener: SwipeRefreshLayout.OnRefreshListener?,
                                   @ColorRes colorScheme: Int = R.color.icon_active_secondary,
                                   @ColorRes backgroundColorScheme: Int = R.color.surface): Unit? {
        // A null container makes this a no-op returning null. Otherwise it returns Unit.
        if (refreshContainer != null) {
            refreshContainer.setOnRefreshListener(listener)
        }
        if (refreshContainer != null) {
            refreshContainer.setColorSchemeResources(colorScheme)
        }
        return refreshContainer?.setProgressBackgroundColorSchemeResource(backgroundColorScheme)
    }

    /**
     * Displays an error view.
     *
     * @param drawableIconId the drawable id to display.
     * @param titleId        the string id for the title.
     * @param messageId      the string id for the message.
     */
    fun showError(@DrawableRes drawableIconId: Int,
                  @StringRes titleId: Int,
                  @StringRes messageId: Int) {
        showError(drawableIconId, titleId, messageId, 0, null)
    }

    fun showError(@DrawableRes drawableIconId: Int,
                  title: String,
                  message: String) {
        // view is null before onCreateView and after onDestroyView; then nothing is shown.
        val errorContainer = view?.findViewById<FrameLayout>(R.id.errorContainer)
        if (errorContainer != null) {
            // Null or empty title or message leave the layout's own text.
            updateErrorLayout(errorContainer, R.layout.view_error, drawableIconId, title, message, null, null)
        }
    }

    /**
     * Displays an error view.
     *
     * @param drawableIconId the drawable id to display.
     * @param titleId        the string id for the title.
     * @param messageId      the string id for the message.
     * @param actionTitleId  the string id for the action title.
     * @param actionListener the listener for the action button.
     */
    fun showError(@DrawableRes drawableIconId: Int = 0,
                  @StringRes titleId: Int,
                  @StringRes messageId: Int = 0,
                  @StringRes actionTitleId: Int = 0,
                  actionListener: View.OnClickListener? = null) {
        val errorContainer = view?.findViewById<FrameLayout>(R.id.errorContainer)
        if (errorContainer != null) {
            // getString needs an attached fragment and throws if called while detached.
            updateErrorLayout(errorContainer, R.layout.view_error, drawableIconId, getString(titleId),
                    if (messageId > 0) getString(messageId) else null,
                    if (actionTitleId > 0) getString(actionTitleId) else null, actionListener)
        }
    }

    /**
     * Displays a no result view.
     */
    fun showNoResultError() {
        // The delegated methods use the activity's errorContainer, not one inside this fragment's
        // view. baseActivity throws if the fragment is detached or its host is not a BaseActivity.
        baseActivity.showNoResultError()
    }

    /**
     * Hides the error container.
     */
    fun hideErrorContainer() {
        baseActivity.hideErrorContainer()
    }

    /**
     * Displays a no internet view.
     */
    open fun showNoInternetError() {
        baseActivity.showNoInternetError()
    }

    /**
     * Displays a server error view
     */
    fun showServerError() {
        baseActivity.showServerError()
    }

    /**
     * Returns a support action bar object.
     *
     * @return the support action bar.
     */
    protected val supportActionBar: ActionBar?
        get() = baseActivity.supportActionBar

    /**
     * Returns the BaseActivity.
     *
     * @return the Activity that hosts the fragment.
     */
    val baseActivity: BaseActivity<*, *>
        get() = this.activity as BaseActivity<*, *>

    /**
     * Returns a boolean value that specifies if a network is available.
     *
     * @return a boolean value that specifies if a network is available.
     */
    fun isNetworkAvailable(): Boolean {
        return baseActivity.isNetworkAvailable()
    }

    /**
     * Sets the status bar color.
     *
     * @param color the color resource id.
     */
    protected fun setStatusBarColor(@ColorRes color: Int) {
        // requireContext throws when detached.
        WindowCompat.setStatusBarColor(activity, ContextCompat.getColor(requireContext(), color))
    }


    //Shows no result error with custom text
    open fun showNoResultError(title: String?, message: String?) {
        // Unlike the no-argument overload, this searches the fragment's own view for
        // errorContainer.
        view?.findViewById<FrameLayout>(R.id.errorContainer)?.let {
            updateErrorLayout(it, R.layout.view_error, null, title, message)
        }
    }

    fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int) {
        updateErrorLayout(errorContainer, layoutId, null)
    }

    private fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int,
                                  actionListener: View.OnClickListener?) {
        updateErrorLayout(errorContainer, layoutId, 0, null, null, null, actionListener)
    }

    private fun updateErrorLayout(errorContainer: FrameLayout, @LayoutRes layoutId: Int,
                                  actionListener: View.OnClickListener?, title: String?, message: String?) {
        updateErrorLayout(errorContainer, layoutId, 0, title, message, null,
                actionListener)
    }

    /**
     * Updates the custom message layout of the view configured as passed parameter.
     */

    private fun updateErrorLayout(
            errorContainer: FrameLayout,
            @LayoutRes layoutId: Int,
            @DrawableRes drawableIconId: Int,
            title: String?, message: String?,
            actionTitle: String?,
            actionListener: View.OnClickListener?) {

        // Inflated with no parent; the container's default layout params apply.
        val layout = layoutInflater.inflate(layoutId, null)
        val titleView = layout.findViewById<TextView>(R.id.title)
        val messageView = layout.findViewById<TextView>(R.id.message)
        val iconView = layout.findViewById<ImageView>(R.id.icon)
        val actionButton = layout.findViewById<MaterialButton>(R.id.actionBtn)

        // Reset to initial status
        errorContainer.removeAllViews()

        // Missing child ids are skipped, so any layout can be shown.
        if (drawableIconId > 0 && iconView != null) {
            iconView.setImageResource(drawableIconId)
        }

        if (!Strings.isNullOrEmpty(title) && titleView != null) {
            titleView.text = title
        }

        if (!Strings.isNullOrEmpty(message) && messageView != null) {
            messageView.text = message

            // The message becomes visible only when non-empty.
            with(messageView) { visibility = View.VISIBLE }
        }

        // Without a listener the button keeps its layout state.
        if (actionListener != null && actionButton != null) {
            actionButton.setOnClickListener(actionListener)
            actionButton.visibility = View.VISIBLE

            if (!Strings.isNullOrEmpty(actionTitle)) {
                actionButton.text = actionTitle
            }
        }

        // Add the view to the container and show it
        errorContainer.addView(layout)
        errorContainer.visibility = View.VISIBLE
    }
}

/*
 * Base fragment for PHR screens that binds optional swipe-refresh, progress bar and toolbar views,
 * then hands control to the subclass through initialize. Presenter calls for loading, errors,
 * toolbar and menu act on those bound views. When needResponsiveEditText is true, the fragment
 * switches the window to resize mode between onResume and onPause. It then infers soft-keyboard
 * visibility from layout changes, adjusts the navigation bars and notifies an optional listener.
 * The companion reads the bundled argument and formats medication fields, falling back to "-" or
 * other text when data is missing.
 */
package com.syrira.realgreen.core.base.phr

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationSize
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.type.healthprofile.MedicationColorType
import com.syrira.realgreen.core.type.healthprofile.MedicationShapeType
import com.syrira.realgreen.core.util.setVisible
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtils

abstract class PHRBaseActivity<IPresenter : PHRBasePresenter<IView>, IView : IPHRBaseView> : BaseMvpFragment<IPresenter, IView>(),
    IPHRBaseView, ViewTreeObserver.OnGlobalLayoutListener {
    private var bindSwipeRefreshContainer: SwipeRefreshLayout? = null
    private var bindProgressBar: ProgressBar? = null
    var bindToolbar: MaterialToolbar? = null

    private var isSoftKeyboardVisible = false
    private var needRestoreToolbar = false
    private var onSoftKeyboardEvent: ((isVisible: Boolean) -> Unit)? = null
    open val needResponsiveEditText = false

    /**
     * Acts only on a real change of state, so repeated layout passes with the same result do
     * nothing; the bars are only touched when the toolbar was visible when the baseline height was
     * recorded.
     */
    private fun setSoftKeyboardVisible(softKeyboardVisible: Boolean) {
        if (needResponsiveEditText && isSoftKeyboardVisible != softKeyboardVisible) {
            isSoftKeyboardVisible = softKeyboardVisible
            if (needRestoreToolbar) {
                if (softKeyboardVisible) {
                    navigationController.hideBottomMenu()
                } else {
                    navigationController.showToolbarAnimated()
                }
            }
            onSoftKeyboardEvent?.invoke(softKeyboardVisible)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Either view may be absent from a layout, leaving the field null, so every later use is
        // null-tolerant; initialize runs last so subclasses see the bound views.
        bindSwipeRefreshContainer = view!!.findViewById(R.id.swipe_refresh_container)
        bindProgressBar = view!!.findViewById(R.id.progress_bar)

        bindToolbar = deepFindViewById(R.id.toolbar)

        initPullToRefreshComponent(bindSwipeRefreshContainer, null)

        initialize()
    }

    /**
     * Searches this fragment's view first, then the parent fragment's view, so a toolbar hosted by
     * a containing fragment is still found; returns null if neither has the id.
     */
    private fun <T : View?> deepFindViewById(id: Int): T? {
        return view!!.findViewById(id) ?: parentFragment?.view?.findViewById(id)
    }

    override fun isOnline(): Boolean {
        return isNetworkAvailable()
    }

    override fun showGenericError(onClickListener: View.OnClickListener) {
        showError(
                R.drawable.ic_tofu_cloud_off,
                R.string.service_unavailable_title,
                R.string.service_unavailable_description,
                R.string.btn_retry,
                onClickListener
        )
    }

    override fun showNoInternetError(onClickListener: View.OnClickListener) {
        showError(
                R.drawable.ic_tofu_cloud_off,
                R.string.connection_unavailable_title,
                R.string.connection_unavailable_description,
                R.string.btn_retry,
                onClickListener
        )
    }

    /**
     * Drives both loading indicators together; whichever one the layout lacks is skipped.
     */
    override fun showLoader(isVisible: Boolean) {
        bindSwipeRefreshContainer?.isRefreshing = isVisible
        bindProgressBar?.setVisible(isVisible)
    }

    override fun showBackButton(isVisible: Boolean) {
        if (isVisible) {
            // Showing the button requires a bound toolbar, while hiding it tolerates a null one.
            navigationController.setupUpToolbar(bindToolbar!!)
        } else {
            ToolbarUtil.clearNavigationButton(bindToolbar)
        }
    }

    override fun clearMenu() {
        bindToolbar?.menu?.clear()
    }

    override fun showMenu(isVisible: Boolean) {
        // Affects only menu items in group 0, the default group for items added without one.
        bindToolbar?.menu?.setGroupVisible(0, isVisible)
    }

    override fun enableMenu(isEnabled: Boolean) {
        bindToolbar?.menu?.setGroupEnabled(0, isEnabled)
    }

    override fun setupToolbar(toolbarTitle: String) {
        // Each call sets the title, adds the up button and drops any previous menu items.
        bindToolbar?.title = toolbarTitle
        showBackButton(true)
        clearMenu()
    }

    override fun popBackImmediate(name: String?) {
        // A null name pops one entry and any non-null name pops two; the name itself is not passed
        // to the controller.
        repeat(if (name == null) 1 else 2) {
            navigationController.popBack()
        }
    }

    override fun <BundleData> getBundleExtraPhrData(): BundleData {
        // The cast selects the companion's Fragment extension instead of this member
        return (this as Fragment).getBundleExtraPhrData<BundleData>()
    }

    /**
     * Called once the view is first initialized
     */
    protected abstract fun initialize()

    /**
     * The first pass records the visible frame height as a baseline; later passes treat a smaller
     * height as an open keyboard, e.g. baseline 1800 and then 1100 means visible, back to 1800
     * means hidden.
     */
    override fun onGlobalLayout() {
        val view = view ?: return
        val rect = Rect()

        view.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rect.bottom - rect.top

        if (initialHeight == -1) {
            initialHeight = screenHeight
            needRestoreToolbar = navigationController.getToolbarVisibility() == View.VISIBLE
        } else {
            setSoftKeyboardVisible(screenHeight < initialHeight)
        }
    }

    /**
     * -1 means no baseline yet; it is not reset on pause, so the first baseline is kept across
     * resumes.
     */
    private var initialHeight = -1
    /**
     * Holds the window's mode from onResume so onPause can restore it.
     */
    private var savedSoftInputMode = -1
    override fun onPause() {
        super.onPause()
        // Undoes onResume in reverse and reports the keyboard hidden, so the toolbar and listener
        // are restored when the screen leaves.
        if (!needResponsiveEditText) return
        view!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity!!.window.setSoftInputMode(savedSoftInputMode)
        setSoftKeyboardVisible(false)
    }

    override fun onResume() {
        super.onResume()
        if (!needResponsiveEditText) return
        savedSoftInputMode = activity!!.window.attributes.softInputMode
        // Resize mode makes the visible frame shrink when the keyboard opens, which is what
        // onGlobalLayout measures.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        view!!.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (needResponsiveEditText) {
            // Closes the keyboard when this page stops being the visible one while the keyboard is
            // open.
            if (isSoftKeyboardVisible && !isVisibleToUser) {
                ViewCoreUtils.hideSoftKeyboard(activity!!, view!!.findFocus())
            }
        }
    }

    @SuppressWarnings("PMD")
    fun setOnSoftKeyboardEventListener(listener: ((isVisible: Boolean) -> Unit)?) {
        onSoftKeyboardEvent = listener
    }

    companion object {
        const val EXTRA_PHR_DATA = "extra_phr_data"

        @Suppress("UNCHECKED_CAST")
        fun <BundleData> Fragment.getBundleExtraPhrData(): BundleData {
            // Requires non-null arguments; the cast is unchecked, so a wrong type surfaces as a
            // cast error where the caller uses the result.
            return arguments!!.getSerializable(EXTRA_PHR_DATA) as BundleData
        }

        /**
         * Upper-cases the name to match an enum constant; a name with no matching constant is
         * shown lower-cased with its first letter capitalized, e.g. "mAUVE" gives "Mauve", and
         * null gives "-".
         */
        fun getLocalizedColorName(apiColor: String?, context: Context): String {
            return apiColor?.let {
                try {
                    context.getString(MedicationColorType.valueOf(apiColor.toUpperCase()).colorResId)
                } catch (e: IllegalArgumentException) {
                    apiColor.toLowerCase().capitalize()
                }
            } ?: "-"
        }

        fun getLocalizedShapeName(apiShape: String?, context: Context): String {
            return apiShape?.let {
                try {
                    context.getString(MedicationShapeType.valueOf(apiShape.toUpperCase()).medResId)
                } catch (e: IllegalArgumentException) {
                    apiShape.toLowerCase().capitalize()
                }
            } ?: "-"
        }

        /**
         * Drops nulls, joins with spaces and returns null when the result is blank, e.g. ("10",
         * null) gives "10" and ("", "") gives null.
         */
        fun joinOfNotNull(vararg elements: String?): String? {
            return listOfNotNull(*elements).joinToString(" ").ifBlank { null }
        }

        /**
         * A missing size, or a size whose number and unit join to nothing, gives "-".
         */
        fun getMedicationSizeText(medicationImageSize: CIMedicationSize?): String {
            return medicationImageSize?.run {
                joinOfNotNull(number, unit)
            } ?: "-"
        }

        /**
         * A null list gives "-", but an empty list gives an empty string.
         */
        fun getMedicationColorsText(colors: List<String>?, context: Context): String {
            return colors?.let {
                it.joinToString(", ") {
                    getLocalizedColorName(it, context)
                }
            } ?: "-"
        }

        /**
         * Strength 500 mg with form tablet gives "500 mg tablet"; with all three missing it falls
         * back to the localized unspecified text, or "" without a context.
         */
        fun getMedicationDescription(medicationDetailData: CIMedicationDetailData, context: Context?): String {
            return joinOfNotNull(
                    medicationDetailData.strength?.number,
                    medicationDetailData.strength?.unit,
                    medicationDetailData.form)
                    ?: context?.getString(R.string.phr_medication_unspecified)
                    ?: ""
        }

        /**
         * Uses the dose form code's name, with the generic label in parentheses only when that
         * label is non-blank.
         */
        fun getMedicationFullTitle(medicationDetailData: CIMedicationDetailData): String {
            return medicationDetailData.genericLabel?.ifBlank { null }
                    ?.run { "${medicationDetailData.doseFormCode.name} ($this)" } ?: medicationDetailData.doseFormCode.name
        }
    }
}

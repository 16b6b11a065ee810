package com.syrira.realgreen.screen.phr.healthprofile

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.type.healthprofile.HealthCategory

/**
 * Calls the health profile presenter makes on its view. showLoader/hideLoader drive the
 * pull-to-refresh spinner, which is separate from the default loader pair.
 */
interface HealthProfileMvpView : MvpView {
    /**
     * Updating data in list
     * @param categories - list of categories (medications, biometrics, labTests etc.)
     */
    fun showHealthProfile(categories: List<HealthCategory>)

    /**
     * Showing empty screen
     */
    fun showEmptyScreen()

    /**
     * Showing loader during fetching data
     */
    fun showLoader()

    /**
     * Hides the loader
     */
    fun hideLoader()

    /**
     * Shows the tutorial dialog.
     */
    fun showTutorial()

    /**
     * Checks network state.
     */
    fun isNetworkAvailable(): Boolean

    /**
     * Showing default loader during fetching data
     */
    fun showDefaultLoader()

    /**
     * Hides the loader
     */
    fun hideDefaultLoader()
}

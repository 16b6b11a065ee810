/*
 * Declares what an empty-state screen observes: the selected tracker type, string and drawable
 * resource ids for its title, icon, message, description and button, and a navigation signal for
 * that button.
 */
package com.syrira.realgreen.origami.presentation.details.empty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType

interface EmptyStateViewModel {

    val shouldNavigateToButtonAction: NavigationLiveData

    val selectedTrackerType: LiveData<OrigamiTrackerType?>
    @get:StringRes
    val titleRes: LiveData<Int>
    @get:DrawableRes
    val iconRes: LiveData<Int>
    @get:StringRes
    val messageTitleRes: LiveData<Int>
    @get:StringRes
    val descriptionRes: LiveData<Int>
    @get:StringRes
    val buttonTitleRes: LiveData<Int>

    /**
     * Gives a synchronous read of the selection, unlike the observable selectedTrackerType.
     */
    fun provideSelectedTrackerType(): OrigamiTrackerType?
}

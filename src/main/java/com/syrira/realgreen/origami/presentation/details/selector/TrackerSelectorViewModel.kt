/*
 * The contract the selector screen uses: a live list of selectable trackers, a navigation signal,
 * a setter for the chosen type, and a call the fragment makes when its view is destroyed.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.selector.model.SelectorModel

interface TrackerSelectorViewModel {

    val trackerItems: LiveData<List<SelectorModel>>
    val shouldNavigateToDetails: NavigationLiveData

    fun switchToTrackerType(trackerType: OrigamiTrackerType)
    fun setSelectorAsUnshown()

}

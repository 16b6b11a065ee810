package com.syrira.realgreen.origami.presentation.submission.container

import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

/**
 * Manages the different screens for every type of record submission.
 */
interface SubmissionContainer {

    /**
     * Init with a OrigamiTrackerType and a DateTime. Does nothing by default.
     */
    fun initWithDate(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {}

    /**
     * Init with a OrigamiTrackerType.
     */
    fun initWithType(origamiTrackerType: OrigamiTrackerType)

    /**
     * Attach the view to a lifecycle owner.
     */
    fun attachLifecycleOwner(owner: LifecycleOwner)
}

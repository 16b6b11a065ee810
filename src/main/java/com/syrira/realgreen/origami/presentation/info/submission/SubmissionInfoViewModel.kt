/*
 * The contract between the fragment and its view model: initWithArgs stores an optional tracker
 * type, and getUiConfiguration turns it into page resources or null.
 */
package com.syrira.realgreen.origami.presentation.info.submission

import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.info.submission.model.SubmissionInfoUiConfiguration

interface SubmissionInfoViewModel {

    fun initWithArgs(origamiTrackerType: OrigamiTrackerType?)

    fun getUiConfiguration(): SubmissionInfoUiConfiguration?
}

/*
 * Keeps the tracker type passed at init and maps it to a UI configuration. When no type was given,
 * it uses the tracker name stored in shared preferences, resolved through
 * OrigamiTrackerType.getByName.
 */
package com.syrira.realgreen.origami.presentation.info.submission

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.info.submission.model.SubmissionInfoUiConfiguration

class SubmissionInfoViewModelImpl(
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
) : ViewModel(), SubmissionInfoViewModel {

    private var trackerType: OrigamiTrackerType? = null

    override fun initWithArgs(origamiTrackerType: OrigamiTrackerType?) {
        this.trackerType = origamiTrackerType
    }

    override fun getUiConfiguration(): SubmissionInfoUiConfiguration? {
        // The argument takes priority over the stored name. The preference is read again on each
        // call, not cached.
        val trackerType: OrigamiTrackerType? = this.trackerType ?:
        OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())
        // Returns null when neither source yields a type, for example when there is no argument
        // and getByName matches nothing.
        return trackerType?.let {
            SubmissionInfoUiConfiguration.forType(it)
        }
    }
}

/*
 * Builds the selector's view model on a shared-preferences repository, whatever class is
 * requested, and casts it to T.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl

class OrigamiRadioImageSelectorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OrigamiRadioImageSelectorViewModelImpl(
            submissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            )
        ) as T
    }
}

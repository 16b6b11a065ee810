/*
 * Builds the radio selector view model on top of the submission shared preferences repository,
 * whatever class is requested. Both Origami preference holders must be set before create is
 * called, or the non-null assertions throw NullPointerException.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl

class OrigamiRadioButtonSelectorViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository: SubmissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
            Origami.sharedPreferencesForSubmission!!,
            Origami.liveSharedPreferencesForSubmission!!,
        )

        return OrigamiRadioButtonSelectorViewModelImpl(repository) as T
    }
}

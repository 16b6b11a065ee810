/*
 * Creates the negative button view model, backed by a repository over Origami's submission
 * preferences. It returns OrigamiNegativeButtonViewModelImpl whatever modelClass asks for.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl

class OrigamiNegativeButtonViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both Origami preference holders must be set before any button is built; the !! otherwise
        // throws NullPointerException.
        val submissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
            Origami.sharedPreferencesForSubmission!!,
            Origami.liveSharedPreferencesForSubmission!!
        )
        return OrigamiNegativeButtonViewModelImpl(
            submissionSharedPreferencesRepository = submissionSharedPreferencesRepository
        ) as T
    }
}

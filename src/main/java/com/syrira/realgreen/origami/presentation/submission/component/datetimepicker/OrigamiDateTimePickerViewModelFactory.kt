/*
 * Builds the picker's view model over a repository for the submission shared preferences held by
 * Origami, whatever class is requested.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl

internal class OrigamiDateTimePickerViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both Origami preference fields must be set before create runs, or the !! assertions
        // throw NullPointerException; the unchecked cast hands this one implementation to any
        // requested T.
        return OrigamiDateTimePickerViewModelImpl(
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!,
            ),
        ) as T
    }
}

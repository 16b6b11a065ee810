/*
 * Builds an OrigamiSeekBarViewModelImpl backed by a repository made from the two submission
 * preference objects held on Origami. The requested class is ignored and the result is cast
 * unchecked.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl

class OrigamiSeekBarViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The !! asserts throw a NullPointerException if either preference object is still null
        // when create runs.
        val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!)
        return OrigamiSeekBarViewModelImpl(submissionSharedPreferencesRepository) as T
    }
}

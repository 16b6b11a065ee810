/*
 * Exposes a replaceable CommonViewModel to code holding a submission view-model source.
 */
package com.syrira.realgreen.origami.presentation.submission.common

interface SubmissionViewModelAccessor {
  var commonViewModel: CommonViewModel
}

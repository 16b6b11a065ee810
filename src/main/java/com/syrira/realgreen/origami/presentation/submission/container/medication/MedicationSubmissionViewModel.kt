/*
 * Medication view model type; it adds nothing beyond CommonViewModel.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModel

interface MedicationSubmissionViewModel : CommonViewModel

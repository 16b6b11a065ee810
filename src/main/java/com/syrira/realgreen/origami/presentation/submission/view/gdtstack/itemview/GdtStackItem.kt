/*
 * Shows one card in a stack of tracker cards. It inflates a wrapper layout, inserts the submission
 * view supplied by the caller, and then switches between two modes based on the shared view
 * model's isConfigurationSet value. In submission mode it shows the submission area and a save
 * button. In setup mode it adds a binary or numeric conditional view. Call initWith first so that
 * dismissing knows the card position, then call attachLifecycleOwner to start the observers that
 * drive the modes, saving and sync scheduling.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewConditionalBinaryBinding
import com.syrira.realgreen.origami.databinding.ViewConditionalNumericBinding
import com.syrira.realgreen.origami.databinding.ViewSubmissionGdtStackWrapperBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.binary.BinaryConditionalView
import com.syrira.realgreen.origami.presentation.conditional.view.numeric.NumericConditionalView
import com.syrira.realgreen.origami.presentation.submission.common.SubmissionViewModelAccessor
import com.syrira.realgreen.origami.presentation.submission.common.SubmissionViewModelInjector
import com.syrira.realgreen.origami.presentation.submission.common.model.SubmissionUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.origami.worker.TrackerSyncWorker

/**
 * Wrapper util view class for [SubmissionContainer] card item
 */
class GdtStackItem(context: Context,
                   container: ViewGroup,
                   attrs: AttributeSet?,
                   private val origamiTrackerType: OrigamiTrackerType)
    : LinearLayout(context, attrs), SubmissionViewModelAccessor by SubmissionViewModelInjector(origamiTrackerType) {

    /**
     * Inflated with attachToRoot false, so nothing is added to this LinearLayout or to container.
     * The caller must place root into the hierarchy itself.
     */
    private val binding: ViewSubmissionGdtStackWrapperBinding =
        ViewSubmissionGdtStackWrapperBinding.inflate(LayoutInflater.from(context), container, false)

    val root: View = binding.root

    /**
     * Both stay null until initWith runs. Until then dismissCard does nothing.
     */
    private var dismissAction: ((Int) -> Unit)? = null
    private var position: Int? = null

    fun initWith(position: Int,
                 dismissAction: (Int) -> Unit,
                 provideView: (OrigamiTrackerType) -> SubmissionContainer,
                 provideUiConfiguration: (OrigamiTrackerType) -> SubmissionUiConfiguration) {

        this.position = position
        this.dismissAction = dismissAction

        with(binding) {
            with(provideUiConfiguration(origamiTrackerType)) {
                // The title resource comes from the per-type UI configuration returned by
                // provideUiConfiguration.
                titleTextView.setText(trackerQuestionTodayRes)
            }
            submissionContainer.setOnTouchListener(null)
            (provideView(origamiTrackerType) as? ViewGroup)?.let {
                submissionContainer.addView(it)
            }
        }
    }

    fun attachLifecycleOwner(viewLifecycleOwner: LifecycleOwner) {
        // Runs on every emission. True removes any setup view and shows the submission area. False
        // hides the submission area and adds a setup view only if one is not already present.
        commonViewModel.isConfigurationSet.observe(viewLifecycleOwner, Observer { isConfigurationSet ->
            if (isConfigurationSet) {
                initCardForSubmission()
            } else {
                initCardForConfigurationSetup(viewLifecycleOwner)
            }
        })
        commonViewModel.isButtonEnabled().observe(viewLifecycleOwner, Observer { isEnabled ->
            binding.saveSutton.isEnabled = isEnabled
        })
        // The save button fires shouldSaveTracker, and the actual saveTracker call happens only in
        // this observer. Without attachLifecycleOwner, pressing save just dismisses the card.
        commonViewModel.shouldSaveTracker.observe(viewLifecycleOwner) {
            commonViewModel.saveTracker()
        }
        commonViewModel.shouldSyncSteps.observe(viewLifecycleOwner) {
            StepsUploadWorker.scheduleOneTimeStepsJob(context)
        }
        // Nothing is observed when idForJobScheduler is null. Null ids that are emitted are
        // skipped.
        commonViewModel.idForJobScheduler?.observe(viewLifecycleOwner, Observer { id ->
            id?.let { TrackerSyncWorker.scheduleOneTimeTrackerSyncJob(context, it) }
        })
    }

    private fun dismissCard() {
        // Uses the position captured in initWith, so the callback receives the index this card was
        // initialised with.
        this.position?.let { position ->
            this.dismissAction?.invoke(position)
        }
    }

    private fun initCardForSubmission() {
        // For example, a WEIGHT card removes its NumericConditionalView children, while ALCOHOL
        // removes BinaryConditionalView children. Types not listed remove nothing.
        val toRemove = when (origamiTrackerType) {
            OrigamiTrackerType.ALCOHOL, OrigamiTrackerType.BLOOD_GLUCOSE, OrigamiTrackerType.SMOKE ->
                binding.mainArea.children.filterIsInstance<BinaryConditionalView>().toList()
            OrigamiTrackerType.WEIGHT ->
                binding.mainArea.children.filterIsInstance<NumericConditionalView>().toList()
            else -> emptyList()
        }
        for (view in toRemove) {
            binding.mainArea.removeView(view)
        }
        binding.submissionArea.visibility = View.VISIBLE
        // Replaces the setup-mode listener, so from now on the button saves instead of updating
        // the configuration.
        binding.saveSutton.setOnClickListener {
            commonViewModel.shouldSaveTracker.requestNavigation()
            // The card is dismissed straight after the save request, without waiting for the
            // observer to finish saving.
            dismissCard()
        }
    }

    private fun initCardForConfigurationSetup(viewLifecycleOwner: LifecycleOwner) {
        binding.submissionArea.visibility = View.GONE
        when (origamiTrackerType) {
            OrigamiTrackerType.ALCOHOL, OrigamiTrackerType.BLOOD_GLUCOSE, OrigamiTrackerType.SMOKE -> {
                // This check keeps repeated false emissions from stacking duplicate setup views.
                if (binding.mainArea.children.filterIsInstance<BinaryConditionalView>().toList().isEmpty()) {
                    val viewBinding = DataBindingUtil.inflate<ViewConditionalBinaryBinding>(
                        LayoutInflater.from(context),
                        R.layout.view_conditional_binary,
                        binding.mainArea,
                        true
                    )
                    // The !! throws if the type has no conditional counterpart. Only the three
                    // listed types reach this line.
                    viewBinding.binaryConditionalView.initViewForGdtStack(
                        OrigamiTrackerTypeConditional.fromOrigamiTrackerType(origamiTrackerType)!!,
                        NavigationDestination.SUBMISSION_CARD,
                        NavigationDestination.DISMISS
                    )
                    // The second action switches this card to submission mode directly, without
                    // waiting for isConfigurationSet to change.
                    viewBinding.binaryConditionalView.initCardActions(
                        { dismissCard() },
                        { initCardForSubmission() }
                    )
                    viewBinding.binaryConditionalView.initObservers(viewLifecycleOwner)

                    // In setup mode the save button writes the configuration instead of saving
                    // tracker data.
                    binding.saveSutton.setOnClickListener {
                        viewBinding.binaryConditionalView.updateConfiguration()
                    }
                }
            }
            OrigamiTrackerType.WEIGHT -> {
                if (binding.mainArea.children.filterIsInstance<NumericConditionalView>().toList().isEmpty()) {
                    val viewBinding = DataBindingUtil.inflate<ViewConditionalNumericBinding>(
                        LayoutInflater.from(context),
                        R.layout.view_conditional_numeric,
                        binding.mainArea,
                        true
                    )
                    // Unlike the binary view, the numeric view gets only one navigation
                    // destination.
                    viewBinding.numericConditionalView.initViewForGdtStack(
                        OrigamiTrackerTypeConditional.fromOrigamiTrackerType(origamiTrackerType)!!,
                        NavigationDestination.SUBMISSION_CARD
                    )
                    viewBinding.numericConditionalView.initCardActions(
                        { dismissCard() },
                        { initCardForSubmission() }
                    )
                    viewBinding.numericConditionalView.initObservers(viewLifecycleOwner)

                    binding.saveSutton.setOnClickListener {
                        viewBinding.numericConditionalView.updateConfiguration()
                    }
                }
            }
            else -> {}
        }
    }
}

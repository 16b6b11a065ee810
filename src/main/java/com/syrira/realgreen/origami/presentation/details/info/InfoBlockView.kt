/*
 * Shows an info block with a hint and an action text, and lets a tracker-specific view model drive
 * it. The viewModel property comes by delegation from InfoBlockViewViewModelInjector. initWithType
 * passes the tracker type and then the page type, read from the XML attribute infoPageType, to the
 * view model, and wires the action click to performAction.
 * attachLifecycleOwnerAndNavigationController subscribes to the view model's LiveData, so its
 * state sets visibility and texts and its navigation events open conditional screens.
 */
package com.syrira.realgreen.origami.presentation.details.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewInfoAutoTrackBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.conditional.fragment.BinaryConditionalFragment
import com.syrira.realgreen.origami.presentation.details.info.model.InfoBlockHintContainer

class InfoBlockView(
    context: Context,
    private val attrs: AttributeSet?
) : RelativeLayout(
    context, attrs
), InfoBlockViewViewModelAccessor by InfoBlockViewViewModelInjector() {
    /**
     * Inflating with attachToRoot true makes the layout this view's children, so the binding's
     * views live inside it.
     */
    private val binding: ViewInfoAutoTrackBinding = ViewInfoAutoTrackBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        viewModel.initWithTrackerType(origamiTrackerType)

        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.InfoBlockView,
            0, 0
        )
        // Index 1 is used when the XML leaves infoPageType unset.
        val pageType =
            attributes.getInteger(R.styleable.InfoBlockView_infoPageType, 1)
        // The TypedArray must be recycled once read, and it may not be read again after that.
        attributes.recycle()
        // Unknown page indices fall back to the details page
        viewModel.initWithPageViewType(InfoPageType.getByIndex(pageType) ?: InfoPageType.DETAILS)
        setupInfoView()
    }

    fun attachLifecycleOwnerAndNavigationController(
        owner: LifecycleOwner,
        navigationController: NavigationController
    ) {
        viewModel.isActionButtonShown().observe(owner) { actionButtonShown: Boolean ->
            binding.actionBlockText.setVisibility(if (actionButtonShown) VISIBLE else GONE)
        }
        viewModel.infoHintContainer.observe(
            owner
        ) { container: InfoBlockHintContainer? ->
            binding.actionBlockText.text = container!!.provideAtionButtonText(resources)
            // An empty hint hides the whole info block rather than showing an empty box.
            binding.infoBlock.visibility =
                if (container.provideHint(resources).isEmpty()) GONE else VISIBLE
            binding.infoBlockText.text = container.provideHint(resources)
        }
        // The value of each navigation event is ignored, and any emission starts the matching
        // conditional screen.
        viewModel.shouldNavigateToAlcoholConditionalScreen.observe(owner) {
            BinaryConditionalFragment.startForAlcoholFromSettings(navigationController)
        }
        viewModel.shouldNavigateToBloodGlucoseConditionalScreen.observe(owner) {
            BinaryConditionalFragment.startForBloodGlucoseFromSettings(navigationController)
        }
        viewModel.shouldNavigateToSmokeConditionalScreen.observe(owner) {
            BinaryConditionalFragment.startForSmokeFromSettings(navigationController)
        }
    }

    private fun setupInfoView() {
        binding.actionBlockText.setOnClickListener {
            viewModel.performAction()
        }
    }
}

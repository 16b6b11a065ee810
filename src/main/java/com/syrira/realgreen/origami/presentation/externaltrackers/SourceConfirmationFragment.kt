/*
 * Shows a confirmation screen for an external data source and returns to the previous screen when
 * dismissed. The companion start puts the source type into the fragment's arguments and navigates
 * to the fragment. initView later reads that argument, turns it into a display name, and fills the
 * icon, title and description. The bottom menu is hidden in onCreateView and shown again in
 * onDestroyView, so it stays hidden only while this view exists.
 */
package com.syrira.realgreen.origami.presentation.externaltrackers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.brisavio.models.trackerdata.Source.SourceType
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.origami.databinding.FragmentTrackerSourceConfirmationBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.tracker.R

class SourceConfirmationFragment : ViewBindingFragment<FragmentTrackerSourceConfirmationBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTrackerSourceConfirmationBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hidden before the view is inflated. onDestroyView restores it, so the two calls must
        // stay paired.
        navigationController.hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initView() {
        // The as? cast yields null when the argument is missing or of another type.
        // getSourceTypeName then returns an empty name.
        val sourceType = arguments?.getSerializable(EXTRA_SOURCE_TYPE) as? SourceType

        binding.content.icon.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tofu_thumbs_up)
        )

        binding.content.title.text = resources.getString(R.string.tracker_source_confirmation_title)

        val sourceTypeName = getSourceTypeName(sourceType)
        // Joins the subtitle and the message with one space. The subtitle format receives the
        // source name once and the message format receives it twice.
        binding.content.description.text = "%s %s".format(
            getString(R.string.tracker_source_confirmation_subtitle, sourceTypeName),
            getString(R.string.tracker_source_confirmation_message, sourceTypeName, sourceTypeName)
        )

        initActionButton()
        binding.closeButton.setOnClickListener { closeScreen() }
    }

    private fun initActionButton() {
        // Confirm behaves exactly like close: both only pop back.
        binding.confirmButton.setOnClickListener {
            closeScreen()
        }
    }

    private fun closeScreen() {
        navigationController.popBack()
    }

    /**
     * Any source type other than the three listed, including null, maps to an empty string.
     */
    private fun getSourceTypeName(sourceType: SourceType?) =
        when (sourceType) {
            SourceType.SAMSUNG -> getString(R.string.samsung_health)
            SourceType.FITBIT -> getString(R.string.fitbit_source)
            SourceType.GOOGLE_FIT -> getString(R.string.google_fit_source)
            else -> ""
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the bottom menu hidden in onCreateView.
        navigationController.showBottomMenu()
    }

    companion object {

        private const val EXTRA_SOURCE_TYPE = "EXTRA_SOURCE_TYPE"

        @JvmStatic
        fun start(
            navigationController: NavigationController,
            sourceType: SourceType
        ) {
            val args = Bundle()
            // Stored as Serializable under the same key that initView reads back with
            // getSerializable.
            args.putSerializable(EXTRA_SOURCE_TYPE, sourceType)

            // Arguments are set before navigation, so they are present when the view is created.
            SourceConfirmationFragment()
                .apply { arguments = args }
                .also { fragment ->
                    navigationController.goToNextFragment(
                        fragment = fragment
                    )
                }
        }
    }
}

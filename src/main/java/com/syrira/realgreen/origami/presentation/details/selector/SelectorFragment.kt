/*
 * Hosts the tracker selector list as a child fragment and closes itself once a tracker is picked.
 * A tap sets the chosen type on the view model and requests navigation, and the navigation
 * observer then pops this fragment off the back stack. Item lists from the view model flow into
 * the adapter through updateData.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentTrackerSelectorBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment

class SelectorFragment : ViewBindingFragment<FragmentTrackerSelectorBinding>() {

    private val listViewModel: TrackerSelectorViewModel by viewModels<TrackerSelectorViewModelImpl> { SelectorViewModelFactory() }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTrackerSelectorBinding {
        return FragmentTrackerSelectorBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the trackerItems observer finds the adapter; if no adapter is
        // set, the update is skipped.
        initView()
        initObservers()
    }

    private fun initView() {
        binding.trackerSelectorLayout.layoutManager = LinearLayoutManager(requireContext())
        binding.trackerSelectorLayout.adapter = SelectorAdapter(requireContext(),
            object : SelectorAdapter.OnItemClickListener {
                override fun onItemClick(trackerType: OrigamiTrackerType) {
                    // The type is switched before navigation is requested, so the choice is stored
                    // before the pop closes this screen.
                    listViewModel.switchToTrackerType(trackerType)
                    listViewModel.shouldNavigateToDetails.requestNavigation()
                }
            })
    }

    private fun initObservers() {
        listViewModel.trackerItems.observe(viewLifecycleOwner) {
            binding.trackerSelectorLayout.adapter?.let { adapter ->
                (adapter as SelectorAdapter).updateData(it)
            }
        }

        listViewModel.shouldNavigateToDetails.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown, whether it comes from the navigation pop or from the user
        // leaving some other way.
        listViewModel.setSelectorAsUnshown()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.childFragmentManager.beginTransaction().apply {
                // Slides down on entry and up when popped; the exit and pop-enter animations are
                // none.
                setCustomAnimations(R.anim.slide_down, 0, 0, R.anim.slide_up)
                replace(R.id.details_container, SelectorFragment())
                // This back-stack entry is what popBackStackImmediate removes after a selection.
                addToBackStack(null)
                commit()
            }
        }
    }
}

/*
 * A full-screen confirmation step in the medication flow that hides the bottom menu while its view
 * exists and offers going back or going on to the medication cabinet. Button clicks do not
 * navigate directly. They request navigation on the view model's NavigationLiveData fields, and
 * observers registered on the view lifecycle perform the actual navigation. Confirming removes
 * this fragment from the navigation stack before the cabinet fragment is started.
 */
package com.syrira.realgreen.origami.presentation.medication.condition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.origami.databinding.FragmentMedicationConfigurationBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.medication.cabinet.MedicationCabinetFragment

class MedicationConditionalFragment : ViewBindingFragment<FragmentMedicationConfigurationBinding>() {
    /**
     * Typed as the interface, while viewModels builds the Impl class through the given factory and
     * keeps it across configuration changes.
     */
    private val viewModel: MedicationConditionalViewModel by viewModels<MedicationConditionalViewModelImpl>
        { MedicationConditionalViewModelFactory() }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMedicationConfigurationBinding =
        FragmentMedicationConfigurationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Hidden before the view is built and shown again in onDestroyView, so the menu is hidden
        // exactly while this view exists.
        getNavigationController().hideBottomMenu()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getNavigationController().showBottomMenu()
    }

    private fun initView() {

        // Close and deny both raise the same event, so both lead to popBack.
        binding.closeButton.setOnClickListener { viewModel.shouldNavigateToPrevious.requestNavigation() }
        binding.denyButton.setOnClickListener { viewModel.shouldNavigateToPrevious.requestNavigation() }
        binding.confirmButton.setOnClickListener { viewModel.shouldNavigateToCabinet.requestNavigation() }

    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner so the observers stop when the view is destroyed and are not
        // registered twice if the view is recreated.
        viewModel.shouldNavigateToPrevious.observe(viewLifecycleOwner) {
            getNavigationController().popBack()
        }

        viewModel.shouldNavigateToCabinet.observe(viewLifecycleOwner) {
            navigateToCabinet()
        }

    }

    private fun navigateToCabinet() {
        // Removal comes first so this step is no longer on the stack when the cabinet fragment is
        // pushed.
        getNavigationController().removeFragmentFromStack(this)
        MedicationCabinetFragment.start(fragment = this)
    }

    companion object {
        /**
         * Pushes a new instance through the calling fragment's navigation controller.
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.getNavigationController().goToNextFragment(
                MedicationConditionalFragment()
            )
        }
    }

}

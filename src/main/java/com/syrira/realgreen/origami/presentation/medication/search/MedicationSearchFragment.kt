/*
 * Runs the medication search screen: each edit of the toolbar text field sends a trimmed query to
 * the view model, and the result list it publishes fills a RecyclerView. Tapping a result goes
 * back to the view model, which loads the medication's details and then emits a navigation event
 * that opens the details screen. onViewCreated sets up the adapter before the observers that
 * depend on it. onResume focuses the search field and asks for the soft keyboard each time the
 * screen returns to the foreground.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.databinding.FragmentMedicationSearchBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.medication.details.MedicationDetailsFragment
import com.syrira.realgreen.tracker.R

class MedicationSearchFragment : ViewBindingFragment<FragmentMedicationSearchBinding>() {

    /**
     * The view model is created lazily through the factory and kept for the fragment's lifetime,
     * but it is used only through the interface.
     */
    private val searchViewModel: MedicationSearchViewModel by viewModels<MedicationSearchViewModelImpl> { MedicationSearchViewModelFactory() }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMedicationSearchBinding =
        FragmentMedicationSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        setupToolbar()

        // The click callback doesn't navigate itself; it hands the tapped item to the view model,
        // which fetches details first.
        binding.medicationFindingsContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.medicationFindingsContainer.adapter =
            MedicationFindingsAdapter { medicationItem -> searchViewModel.goToMedicationDetailsPage(medicationItem) }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; null values
        // are skipped by let, so only a non-null section starts the details screen.
        searchViewModel.shouldNavigateToDetailsPage.observe(viewLifecycleOwner) { medicationItem ->
            medicationItem?.let { MedicationDetailsFragment.start(this, medicationItem) }
        }
        searchViewModel.medicationSearchResults.observe(viewLifecycleOwner) { searchResults ->
            (binding.medicationFindingsContainer.adapter as MedicationFindingsAdapter).let {
                it.updateData(searchResults)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focusable-in-touch-mode is set before requestFocus so the field can take focus without a
        // prior tap, and the keyboard then targets it.
        binding.toolbar.inputField.isFocusableInTouchMode = true
        binding.toolbar.inputField.requestFocus()

        // The input method service is looked up from the fragment's context, and SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.toolbar.inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, requireActivity())
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.inputField.setHint(R.string.medication_search_input_hint)
        binding.toolbar.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke starts a search, with characters up to and including space
                // trimmed from both ends, so "  asp " searches "asp". The clear button checks the
                // untrimmed text, so "  " still shows it while the search term is "".
                searchViewModel.searchForMedications(s.toString().trim { it <= ' ' })
                binding.toolbar.ivClearBtn.visibility = if (s!!.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Setting empty text fires onTextChanged, which runs a search for "" and hides the clear
        // button.
        binding.toolbar.ivClearBtn.setOnClickListener { binding.toolbar.inputField.setText("") }
    }

    companion object {
        /**
         * Pushes a fresh instance through the navigation controller reached from the calling
         * fragment.
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.getNavigationController().goToNextFragment(MedicationSearchFragment())
        }
    }
}

/*
 * Container fragment that shows either the category selection screen or a category result screen
 * in its content area, as the presenter decides. onCreateView creates the presenter and sets up a
 * retry: tapping the error layout calls getUserEnrolledProgram again. Showing or hiding the error
 * switches visibility between the error layout and the content. presentFragment replaces whatever
 * is in R.id.content through the child fragment manager, so only one child screen is shown at a
 * time.
 */
package com.syrira.realgreen.realage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.FragmentProgramsBinding
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.presenter.RealAgeProgramsPresenter
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository

class RealAgeProgramsFragment : BaseFragment<RealAgeProgramsPresenter, RealAgeProgramsMvpView>(), RealAgeProgramsMvpView {
    lateinit var binding: FragmentProgramsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programs, container, false)
        presenter = RealAgeProgramsPresenter(RealAgeProgramDataRepository())
        binding.errorLayout.setOnClickListener {
            presenter?.getUserEnrolledProgram()
        }
        return binding.root
    }

    override fun presentCategorySelection() {
        presentFragment(RealAgeProgramCategorySelectionFragment())
    }

    override fun presentCategoryResult(result: Result) {
        // The Result is handed to the child screen through its createInstance factory, not set on
        // it after creation.
        presentFragment(RealAgeProgramCategoryResultFragment.createInstance(result))
    }

    override fun hideErrorMessage() {
        binding.errorLayout.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun presentFragment(fragment: Fragment) {
        // If childFragmentManager is null, the Elvis branch throws a RuntimeException instead of
        // skipping the switch.
        childFragmentManager?.run {
            beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
        } ?: throw RuntimeException("fragmentManager not ready")
    }

    override fun showErrorMessage() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }
}

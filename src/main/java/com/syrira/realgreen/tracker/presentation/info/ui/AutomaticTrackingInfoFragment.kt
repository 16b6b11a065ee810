/*
 * Opening screen of a tracking wizard. It must be created through newInstance with a WizardType in
 * its arguments. Its get-started button swaps it for an AutomaticTrackingIntroFragment that
 * carries the same wizard type.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingInfoBinding
import com.syrira.realgreen.tracker.presentation.info.model.WizardType

class AutomaticTrackingInfoFragment : BaseFragment<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: FragmentAutomaticTrackingInfoBinding
    private lateinit var wizardType: WizardType

    companion object {
        const val WIZARD_TYPE = "wizard_type"

        /**
         * Stores the WizardType as a Serializable under WIZARD_TYPE, which onActivityCreated later
         * requires.
         */
        fun newInstance(wizardType: WizardType) =
            AutomaticTrackingInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(WIZARD_TYPE, wizardType)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_automatic_tracking_info,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment was created without a WizardType argument, for example through
        // the no-argument constructor alone.
        wizardType = (arguments?.get(WIZARD_TYPE) as WizardType?)!!

        setupButtons()
    }

    private fun setupButtons() {
        binding.buttonGetStarted.setSingleClickListener {
            moveToNextPage(AutomaticTrackingIntroFragment.newInstance(wizardType))
        }
    }

    private fun moveToNextPage(fragment: Fragment) {
        // Replaces the content of the host's container view and adds the transaction to the back
        // stack, so Back returns to this screen.
        fragmentManager!!.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }
}

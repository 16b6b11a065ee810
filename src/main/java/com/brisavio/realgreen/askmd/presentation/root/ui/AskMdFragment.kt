/*
 * Shows the AskMD landing screen. It inflates a data-bound layout, turns taps on the symptom,
 * condition, recent-consultation and search entries into navigation to a new fragment, sets up the
 * toolbar, and records a page view. The lateinit binding is set in onCreateView, and onViewCreated
 * and onActivityCreated both read it, so this lifecycle order is needed. Navigation always goes
 * through navigationController, so the fragment keeps no back-stack state of its own.
 */
package com.brisavio.realgreen.askmd.presentation.root.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brisavio.realgreen.askmd.R
import com.brisavio.realgreen.askmd.databinding.ActivityAskMdBinding
import com.brisavio.realgreen.askmd.model.type.ConsultationType
import com.brisavio.realgreen.askmd.presentation.browse.ui.AskMdBrowseConsultationActivity
import com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationsFragment
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchSuggestionActivity
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes

class AskMdFragment : EssentialFragment() {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAskMdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_ask_md, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Symptoms and conditions open the same browse screen and differ only in the
        // ConsultationType given to makeInstance; each tap builds a fresh fragment instance.
        binding.symptoms.setOnClickListener { goToNextFragment(AskMdBrowseConsultationActivity.makeInstance(ConsultationType.SYMPTOM)) }
        binding.conditions.setOnClickListener { goToNextFragment(AskMdBrowseConsultationActivity.makeInstance(ConsultationType.CONDITION)) }
        binding.consultations.setOnClickListener { goToNextFragment(AskMdRecentConsultationsFragment()) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so the binding and its toolbar views already exist here.
        setUpToolbar()

        // Inside with, a bare this means NotificationAttributes, so the fragment has to be passed
        // as this@AskMdFragment.
        with(NotificationAttributes) {
            AnalyticsCore.pageView("AskMd").siteSectionAndContentType(this@AskMdFragment, "AskMD")
        }
    }

    private fun setUpToolbar() {

        ViewCoreUtils.setUpElevationBasic(binding.appBar)
        binding.toolbar.toolbar.setTitle(R.string.ask_md)
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
        // The search box calls navigationController directly instead of the private helper below;
        // the result is the same.
        binding.searchLayout.setOnClickListener { navigationController.goToNextFragment(AskMdSearchSuggestionActivity()) }
    }

    /**
     * Thin wrapper so the click listeners in onViewCreated stay one line each.
     */
    private fun goToNextFragment(nextFragment: Fragment) {

        navigationController.goToNextFragment(nextFragment)
    }
}

/*
 * Inflates the info layout and, once the view exists, reads the section data through
 * PHRBaseActivity's bundle helper and fills the title and description.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.databinding.FragmentPhrCipInfoBinding

/**
 * Fragment showing the current item's name and description,
 * or a "no info" text when the description is missing or blank.
 */
class PHRTabInfoActivity<H : HPResult, T : HPSection<H>> : Fragment() {

    private lateinit var binding: FragmentPhrCipInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_phr_cip_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind()
    }

    private fun onBind() {
        // The helper is reached through PHRBaseActivity's companion scope with with, and T is only
        // asserted by the call, not checked here.
        val hpData = with(PHRBaseActivity) { getBundleExtraPhrData<T>() }
        binding.itemTitle.text = hpData.name
        // ifBlank turns "" or "   " into null, so the elvis fallback shows phr_about_no_info
        // formatted with the item name. For example, a description of " " shows the fallback text.
        binding.itemDescription.text = hpData.description?.ifBlank { null }
            ?: getString(R.string.phr_about_no_info, hpData.name)
    }
}

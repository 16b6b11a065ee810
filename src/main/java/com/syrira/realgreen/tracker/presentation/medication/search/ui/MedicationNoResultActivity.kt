/*
 * Screen shown when a medication search finds nothing: it puts the search term in the toolbar
 * title and reports back to the caller. startForResult launches it with the term and
 * MEDICATION_EMPTY_SCREEN_REQUEST_CODE. A toolbar click and the clean menu item both finish
 * through finishScreenAndReturnResults, which stores false or true in
 * EXTRA_MEDICATION_EMPTY_SCREEN. The result code passed to setResult is that same request-code
 * constant, so the caller must compare resultCode with it, not with RESULT_OK.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationNoResultBinding

class MedicationNoResultActivity : AuthenticatedActivity<BasePresenter<MedicationNoResultMvpView>, MedicationNoResultMvpView>(), MedicationNoResultMvpView {

    private lateinit var binding : ActivityMedicationNoResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before initComponents reads it; reading a lateinit property before
        // assignment throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_no_result)

        super.onCreate(savedInstanceState)
        initComponents()
    }

    private fun initComponents() {
        // A click anywhere on the toolbar returns false, meaning the search term is kept.
        binding.toolbar.toolbar.setOnClickListener {
            finishScreenAndReturnResults(false)
        }

        with(binding.toolbar.toolbar) {
            // The title is null when the caller gave no search-term extra.
            title = intent.getStringExtra(EXTRA_MEDICATION_SEARCH_TERM)
            ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar,
                this@MedicationNoResultActivity,
                R.drawable.ic_tofu_left)
            ToolbarUtil.setUpElevationToolbar(this)
        }
        setCleanSearchButton()
    }

    private fun setCleanSearchButton() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_clean)
        // Returning true marks the clean item as handled; any other item returns false.
        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_clean -> {
                    finishScreenAndReturnResults(true)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun finishScreenAndReturnResults(clearSearchTerm: Boolean) {
        val intent =
            Intent().putExtra(MedicationSearchActivity.EXTRA_MEDICATION_EMPTY_SCREEN, clearSearchTerm)

        setResult(RequestCode.MEDICATION_EMPTY_SCREEN_REQUEST_CODE, intent)
        finish()
    }

    companion object {

        val EXTRA_MEDICATION_SEARCH_TERM = "EXTRA_MEDICATION_SEARCH_TERM"

        fun startForResult(activity: Activity, searchTerm: String) {
            val intent = Intent(activity, MedicationNoResultActivity::class.java)
            intent.putExtra(EXTRA_MEDICATION_SEARCH_TERM, searchTerm)
            activity.startActivityForResult(intent, RequestCode.MEDICATION_EMPTY_SCREEN_REQUEST_CODE)

        }
    }
}

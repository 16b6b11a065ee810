package com.syrira.realgreen.tracker.presentation.medication.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationSearchSuggestionBinding
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationDetailsActivity
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem
import com.syrira.realgreen.tracker.presentation.medication.search.presenter.MedicationSearchPresenter
import org.joda.time.DateTime

/**
 * Medication search of the tracker: short terms list the user's own medications, longer terms
 * search the catalogue. A picked medication opens its details, where it can be added.
 */
class MedicationSearchActivity : AuthenticatedActivity<MedicationSearchPresenter, MedicationSearchMvpView>(),
    MedicationSearchMvpView, MedicalItemClickListener {

    private lateinit var binding: ActivityMedicationSearchSuggestionBinding
    private lateinit var selectedDate: DateTime
    private var adapter: MedicalSearchSuggestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        selectedDate = intent.getSerializableExtra(EXTRA_SELECTED_DATE) as? DateTime ?: DateTime.now()
        presenter = MedicationSearchPresenter()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_search_suggestion)
        super.onCreate(savedInstanceState)
        initComponents()

        @Suppress("UNCHECKED_CAST")
        presenter?.fetchUserSuggestion(
            intent.getSerializableExtra(EXTRA_REQUEST_CODES) as ArrayList<ArrayList<CIMedicationCode>>?,
            intent.getSerializableExtra(EXTRA_HP_RECORDS) as ArrayList<HPMedicationResult>?
        )
    }

    private fun initComponents() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        with(binding.toolbar) {
            toolbar.setNavigationOnClickListener { finish() }
            inputField.setHint(R.string.medication_search_hint)
            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter?.searchForMedications(s?.toString().orEmpty())
                }
            })
            inputField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // The first listed medication is the one submitted; none means no result.
                    presenter?.submitSearch(adapter?.getItem(0))
                    true
                } else false
            }
            ivClearBtn.setOnClickListener { inputField.setText("") }
        }
    }

    override fun showSuggestions(suggestions: MutableList<MedicationSearchSuggestionItem>) {
        showList(getString(R.string.medication_search_your_medications), suggestions)
    }

    override fun showSearchResults(searchResults: MutableList<MedicationSearchSuggestionItem>) {
        showList(getString(R.string.medication_search_results), searchResults)
    }

    private fun showList(title: String, items: List<MedicationSearchSuggestionItem>) {
        adapter = MedicalSearchSuggestionAdapter(title, this, items)
        binding.recyclerView.adapter = adapter
    }

    override fun showError() {
        DialogTool.showMessage(this, R.string.connection_error_message)
    }

    override fun onItemClicked(medicationItem: MedicationSearchSuggestionItem) {
        presenter?.submitSearch(medicationItem)
    }

    override fun navigateToMedicationDetails(isInCabinet: Boolean, medicationData: HPMedicationSection?) {
        MedicationDetailsActivity.startForResult(this, medicationData?.ciMedicationDetailData, isInCabinet, selectedDate)
    }

    override fun navigateToNoResult() {
        MedicationNoResultActivity.startForResult(this, binding.toolbar.inputField.text.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NO_RESULT_REQUEST_CODE && data?.getBooleanExtra(EXTRA_MEDICATION_EMPTY_SCREEN, false) == true) {
            binding.toolbar.inputField.setText("")
        } else if (requestCode == MedicationDetailsActivity.MEDICATION_DETAILS_ACTIVITY_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // The medication was added: the caller reloads its lists.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val EXTRA_MEDICATION_EMPTY_SCREEN = "EXTRA_MEDICATION_EMPTY_SCREEN"
        private const val EXTRA_SELECTED_DATE = "selected_date"
        private const val EXTRA_REQUEST_CODES = "EXTRA_REQUEST_CODES"
        private const val EXTRA_HP_RECORDS = "EXTRA_HP_RECORDS"
        /** The request code MedicationNoResultActivity.startForResult uses. */
        private const val NO_RESULT_REQUEST_CODE = 194
        const val MEDICATION_SEARCH_REQUEST_CODE = 195

        @JvmStatic
        fun startForResult(activity: Activity, selectedDate: DateTime) {
            val intent = Intent(activity, MedicationSearchActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_DATE, selectedDate)
            activity.startActivityForResult(intent, MEDICATION_SEARCH_REQUEST_CODE)
        }

        @JvmStatic
        fun startForResult(activity: Activity,
                           requestCodes: ArrayList<ArrayList<CIMedicationCode>>,
                           selectedDate: DateTime,
                           hpRecords: ArrayList<HPMedicationResult>) {
            val intent = Intent(activity, MedicationSearchActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_DATE, selectedDate)
            intent.putExtra(EXTRA_REQUEST_CODES, requestCodes)
            intent.putExtra(EXTRA_HP_RECORDS, hpRecords)
            activity.startActivityForResult(intent, MEDICATION_SEARCH_REQUEST_CODE)
        }
    }
}

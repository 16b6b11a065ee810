/*
 * Shows the doctors from an earlier search and lets the user narrow them by specialty. getInstance
 * packs the search term, provider info, results and optional coordinates into arguments, and
 * onCreateView unpacks them, fills the list and builds the specialty options. Confirming choices
 * in the bottom sheet sends the term, location and choices to the presenter. The presenter answers
 * through DoctorFilterView with the loader, new results, refreshed options and count, or an error.
 */
package com.syrira.realgreen.screen.search.doctorsfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.DefaultFilterOptions
import com.brisavio.models.content.Provider
import com.brisavio.remote.responses.AdditionalProviderInfo
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.util.FilterUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.FragmentDoctorFilterBinding
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorAdapter
import com.syrira.realgreen.screen.search.doctorsfilter.presenter.DoctorFilterPresenter
import com.syrira.realgreen.search.repository.SearchDataRepository
import com.syrira.realgreen.view.SelectFilterBottomSheet
import kotlin.jvm.JvmStatic

class DoctorFilterFragment : BaseMvpFragment<DoctorFilterPresenter, DoctorFilterView>(), DoctorFilterView {

    private lateinit var binding: FragmentDoctorFilterBinding
    /**
     * These lateinit fields are set from arguments in onCreateView, so anything that reads them,
     * such as filterListener, must run after that.
     */
    private lateinit var searchTerm: String
    private lateinit var additionalProviderInfo: AdditionalProviderInfo
    private lateinit var doctorsList: List<Provider>
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Holds the options the bottom sheet opens with; it is empty until onCreateView fills it.
     */
    private var filterList: List<DefaultFilterOptions> = emptyList()

    override fun createPresenter(): DoctorFilterPresenter = DoctorFilterPresenter(SearchDataRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDoctorFilterBinding.inflate(inflater)

        requireArguments().apply {
            // The !! throws if the argument is absent; getInstance always stores it.
            searchTerm = getString(SEARCH_TERM)!!
            additionalProviderInfo = getSerializable(SEARCH_AD_INFO) as AdditionalProviderInfo
            // The cast works because getInstance stores the results as an ArrayList.
            doctorsList = getSerializable(SEARCH_LIST) as ArrayList<Provider>
            // getInstance omits both keys unless both coordinates exist, so a missing location
            // stays null and the presenter searches without one.
            latitude = if (containsKey(LATITUDE)) getDouble(LATITUDE) else null
            longitude = if (containsKey(LONGITUDE)) getDouble(LONGITUDE) else null
        }

        binding.specialties.setOnClickListener {
            addFilterOptions()
        }

        loadDoctorsData(doctorsList)

        // The initial options are built once from the specialties, the already selected ones
        // marked; updateSpecialities later replaces them.
        filterList = FilterUtil.getListForOptions(additionalProviderInfo.specialty)
            .onEach { it.isSelected = additionalProviderInfo.selected.contains(it.title()) }
        // The chip counts the names already selected, so two selected names show "2".
        setChipData(additionalProviderInfo.selected.size)

        return binding.root
    }

    /**
     * The badge shows only for a non-zero count: 3 shows "3", while 0 sets it to GONE so it takes
     * no space.
     */
    private fun setChipData(size: Int) {
        val activeFilter = binding.activeFilter
        if (size != 0) {
            activeFilter.visibility = View.VISIBLE
            activeFilter.text = size.toString()
        } else {
            activeFilter.visibility = View.GONE
        }
    }

    /**
     * With no specialties, the first tap hides the button instead of opening an empty sheet.
     * Otherwise the sheet allows several choices and reports them to filterListener.
     */
    private fun addFilterOptions() {
        if (additionalProviderInfo.specialty.isEmpty()) {
            binding.specialties.visibility = View.GONE
            return
        }

        SelectFilterBottomSheet(
            filterList,
            getString(R.string.doctors_filter_title),
            getString(R.string.doctors_filter_button_name),
            SelectFilterBottomSheet.FilterSelectionType.MULTI_SELECTION,
            filterListener
        ).show(parentFragmentManager, null)
    }

    /**
     * Runs once from onCreateView with the passed results and again whenever the presenter sends
     * new ones. Each call sets a fresh layout manager and adapter, and tapping a doctor opens the
     * provider screen by its resourceId.
     */
    override fun loadDoctorsData(data: List<Provider>) {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DoctorAdapter(DoctorAdapter.DoctorClickListener {
                FindDoctorNavigator.toSearchProviderActivity(requireActivity(), it.resourceId)
            }, data)
            addItemDecoration(DividerItemDecoration(context))
        }
    }

    /**
     * Storing the presenter's list means the next sheet opens with the latest selection state
     * rather than the initial one.
     */
    override fun updateSpecialities(filtersSize: Int, filterList: List<DefaultFilterOptions>) {
        setChipData(filtersSize)
        this.filterList = filterList
    }

    override fun showProgress(show: Boolean) {
        if (show) ViewCoreUtilJava.displayDefaultLoader(activity)
        else ViewCoreUtilJava.hideDefaultLoader()
    }

    /**
     * Nothing is shown when the fragment is detached, because activity is then null.
     */
    override fun showErrorMessage() {
        activity?.let {
            it.showMessage(R.string.something_went_wrong, false)
        }
    }

    /**
     * Each confirmed selection starts a new search with the original term and the stored
     * coordinates, which are null when no location was passed.
     */
    private val filterListener = object : SelectFilterBottomSheet.SelectionListener<DefaultFilterOptions> {
        override fun onSelectionsDone(list: List<DefaultFilterOptions>) {
            presenter.getProvidesList(searchTerm, latitude, longitude, list)
        }
    }

    companion object {
        private const val SEARCH_TERM = "search"
        private const val SEARCH_AD_INFO = "search_ad_info"
        private const val SEARCH_LIST = "search_list"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"

        @JvmStatic
        fun getInstance(
            searchTerm: String,
            additionalProviderInfo: AdditionalProviderInfo,
            list: MutableList<Provider>,
            latitude: Double?,
            longitude: Double?
        ) = DoctorFilterFragment().apply {
            val args = Bundle().apply {
                putString(SEARCH_TERM, searchTerm)
                // The results are copied into an ArrayList because the Bundle needs a Serializable
                // value.
                putSerializable(SEARCH_LIST, ArrayList(list))
                putSerializable(SEARCH_AD_INFO, additionalProviderInfo)
                if (latitude != null && longitude != null) {
                    putDouble(LATITUDE, latitude)
                    putDouble(LONGITUDE, longitude)
                }
            }
            arguments = args
        }
    }
}

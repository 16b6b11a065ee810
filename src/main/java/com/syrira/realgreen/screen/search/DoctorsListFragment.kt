/*
 * Shows doctors that match a search term. getInstance packs the term and optional coordinates into
 * arguments, and onCreateView reads them back and sets up the toolbar. Each onResume asks
 * DoctorsListPresenter to fetch providers. The presenter drives the view through DoctorListView:
 * it toggles the shared loader, fills the list with a DoctorAdapter whose taps open the provider
 * screen, or shows a generic error message.
 */
package com.syrira.realgreen.screen.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.content.Provider
import com.brisavio.remote.responses.SearchConvertor
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.FragmentDoctorsListBinding
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorAdapter
import com.syrira.realgreen.search.repository.SearchDataRepository

class DoctorsListFragment : BaseMvpFragment<DoctorsListPresenter, DoctorListView>(), DoctorListView {

  private lateinit var binding: FragmentDoctorsListBinding

  private var latitude: Double? = null
  private var longitude: Double? = null
  private lateinit var searchTerm: String

  companion object {

    private const val SEARCH_TERM = "search"
    private const val LATITUDE = "latitude"
    private const val LONGITUDE = "longitude"

    @JvmStatic
    fun getInstance(searchTerm: String, latitude: Double?, longitude: Double?): DoctorsListFragment {
      val fragment = DoctorsListFragment()
      val bundle = Bundle()
      bundle.putString(SEARCH_TERM, searchTerm)

      // Coordinates are stored only as a pair; if either one is null, neither key is written.
      if(latitude != null && longitude != null) {
        bundle.putDouble(LATITUDE, latitude)
        bundle.putDouble(LONGITUDE, longitude)
      }

      fragment.arguments = bundle

      return fragment
    }
  }

  override fun createPresenter(): DoctorsListPresenter {
    return DoctorsListPresenter(SearchDataRepository())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentDoctorsListBinding.inflate(inflater)

    requireArguments().let {
        searchTerm = it.getString(SEARCH_TERM)!!
        // Missing keys read back as Double.MIN_VALUE, a sentinel that onResume compares against to
        // decide whether to send null coordinates.
        latitude = it.getDouble(LATITUDE, Double.MIN_VALUE)
        longitude = it.getDouble(LONGITUDE, Double.MIN_VALUE)
    }

    setupToolbar()

    return binding.root
  }

  /**
   * Runs on every resume, so coming back to this screen triggers a new provider request.
   */
  override fun onResume() {
    super.onResume()

    if(latitude != Double.MIN_VALUE && latitude != Double.MIN_VALUE) {
      presenter.getProvidesList(searchTerm, latitude, longitude)
    } else {
      presenter.getProvidesList(searchTerm, null, null)
    }
  }

  private fun setupToolbar() {
    (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
    binding.toolbar.toolbar.setTitle(R.string.tab_doctors)
    navigationController.setupUpToolbar(binding.toolbar.toolbar)
  }

  override fun loadDoctorsData(data: SearchConvertor) {

    binding.providersList.apply {
      layoutManager = LinearLayoutManager(context)
      // Each call installs a fresh adapter. data.results is cast to a list of Provider, and a tap
      // opens the provider screen by its resourceId.
      adapter = DoctorAdapter(object : DoctorAdapter.DoctorClickListener {
        override fun onDoctorClicked(provider: Provider) {
          FindDoctorNavigator.toSearchProviderActivity(requireActivity(), provider.resourceId)
        }
      }, data.results as List<Provider>)
    }
  }

  override fun showProgress(show: Boolean) {
    if(show) {
      // The loader is shown and hidden through ViewCoreUtilJava helpers, not through a view in
      // this layout.
      ViewCoreUtilJava.displayDefaultLoader(activity)
    } else {
      ViewCoreUtilJava.hideDefaultLoader()
    }
  }

  override fun showErrorMessage() {
    activity?.showMessage(R.string.something_went_wrong, false)
  }

}

/*
 * Shows the app's open-source library licenses as a list under a toolbar with a back button, and
 * opens a library's url in an external browser when its item is tapped. onCreateView inflates the
 * layout and stores the binding, and onViewCreated then sets up the toolbar and the RecyclerView
 * through that binding. The adapter gets a click listener that receives the LibraryInfo for the
 * tapped item.
 */
package com.syrira.realgreen.screen.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.databinding.FragmentLegalLicensesBinding
import com.syrira.realgreen.model.legal.LibraryInfo

class LicensesFragment : EssentialFragment() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLegalLicensesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_licenses, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar.toolbar) {
                setTitle(R.string.licenses)
                // The toolbar becomes the hosting activity's action bar before the back navigation
                // button is set up on it.
                baseActivity.setSupportActionBar(this)
                ToolbarUtil.setUpBackNavigationButton(this, baseActivity as Activity)
            }

            with(licenses) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context))
                adapter = LicensesAdapter(context).apply {
                    listener = object : ItemClickListener<LibraryInfo> {
                        override fun onClick(item: LibraryInfo) {
                            // checkNotNull throws IllegalStateException if the tapped library has
                            // no url.
                            NavigatorCoreUtil.toExternalWebBrowser(licenses.context, checkNotNull(item.url))
                        }
                    }
                }
            }
        }
    }
}

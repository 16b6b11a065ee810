/*
 * Shared base for "add item" screens of a health-profile section, typed by presenter, result type,
 * view interface and section meta. Initialization sets a toolbar whose title is built from the
 * section's item title and adds an add action that calls presenter.addNewItem(). The presenter
 * then drives the screen through the IPHRBaseAddView callbacks: updateTexts fills the header, and
 * showItemWasAddedMessage confirms the save. sendAddActionAnalytic does nothing here and is left
 * open for subclasses.
 */
package com.syrira.realgreen.screen.phr.detail

import android.widget.TextView
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.presenter.phr.healthprofile.PHRBaseAddPresenter

abstract class PHRBaseAddActivity<P : PHRBaseAddPresenter<H, IView>,
        H : HPResult,
        IView : IPHRBaseAddView,
        PHRSECTION : PHRSectionMeta> (dependentId: String? = null) : PHRSectionActivity<P, IView, PHRSECTION>(dependentId),
    IPHRBaseAddView {

    override fun initialize() {
        super.initialize()
        // This runs after the base initialization because setupToolbar force-unwraps bindToolbar,
        // which throws if it is still null.
        setupToolbar()
    }

    override fun sendAddActionAnalytic(hpResult: HPResult) { }

    override fun updateTexts(title: String, subTitle: String?, description: String?) {
        // view!! throws if this is called before the view exists or after it is gone.
        with(view!!) {
            findViewById<TextView>(R.id.item_title).text = title

            findViewById<TextView>(R.id.item_sub_title).setTextOrHide(subTitle)

            findViewById<TextView>(R.id.item_description).setTextOrHide(description)
        }
    }

    override fun showItemWasAddedMessage() {
        val itemTitle = getString(phrSectionMeta.itemTitle)
        val message = getString(R.string.phr_new_item_added, itemTitle)
        showMessage(message)
    }

    fun setupToolbar() {
        val buttonLabel = getString(phrSectionMeta.itemTitle)
        // The section's item title is inserted into the btn_phr_detail_add format string, so the
        // page title follows the section's label.
        val pageTitle = getString(R.string.btn_phr_detail_add, buttonLabel)
        super.setupToolbar(pageTitle)

        bindToolbar!!.run {
            inflateMenu(R.menu.menu_add)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_add -> {
                        presenter.addNewItem()
                        true
                    }
                    else -> false
                }
            }
        }
    }
}

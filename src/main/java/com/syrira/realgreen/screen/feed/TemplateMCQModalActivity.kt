/*
 * Shows a multiple-choice template item as a standalone modal activity. The start method passes
 * the feed id and title as intent extras. onCreate creates the presenter before the superclass
 * call, inflates the layout, and asks the presenter to load the item. The presenter answers
 * through createModalView, which sets up the toolbar and builds the MCQ view holder from the
 * record's template body. The close button finishes the activity.
 */
package com.syrira.realgreen.screen.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHandler
import com.syrira.realgreen.adapter.viewholder.timeline.modalview.TemplateMCQModalViewHolder
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.databinding.ActivityTemplateMcqModalBinding
import com.syrira.realgreen.presenter.feed.item.TemplateModalPresenter
import com.syrira.realgreen.tool.realminteraction.getData

class TemplateMCQModalActivity: BaseActivity<TemplateModalPresenter, TemplateMCQModalMvpView>(), TemplateMCQModalMvpView {
    private lateinit var binding: ActivityTemplateMcqModalBinding
    private var mcqModalView: TemplateMCQModalViewHolder? = null

    companion object {
        private const val FEED_ID = "feed_id"
        private const val MODAL_TITLE = "modal_title"
        fun start(context: Context, feedId: String, title: String) {
            context.startActivity(Intent(context, TemplateMCQModalActivity::class.java).apply {
                putExtra(FEED_ID, feedId)
                putExtra(MODAL_TITLE, title)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = TemplateModalPresenter()
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_mcq_modal)

        // Without a feed id extra nothing is loaded, and the screen keeps only the bare layout.
        intent.getStringExtra(FEED_ID)?.let {
            presenter!!.initViewIfValid(it)
        }
    }

    override fun createModalView(data: ItemRecord) {
        val record = getData(data, ContentRecordData::class.java)

        initToolbar()

        // A null content record throws at the !! operator.
        mcqModalView = TemplateViewHandler.createMCQModalView(binding, record!!.body)
        mcqModalView?.createView(this, data)
    }

    private fun initToolbar() {
        // If the title extra is missing, the toolbar text stays as the layout set it.
        intent.getStringExtra(MODAL_TITLE)?.let {
            binding.toolbar.toolbarTextView.text = it
        }

        binding.toolbar.textButton.text = getString(R.string.close)
        binding.toolbar.textButton.setOnClickListener {
            closeScreen()
        }

    }

    override fun closeScreen() {
        finish()
    }
}

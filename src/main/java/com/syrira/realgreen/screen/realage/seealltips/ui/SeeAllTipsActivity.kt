/*
 * Lists every tip of one TipTypeEnum. onCreate reads the type from the launch intent, titles the
 * toolbar with it and creates the presenter from the stored RealAge recommendations. The presenter
 * then calls initList to fill the RecyclerView. Taps go from the adapter through listener to the
 * presenter, which calls onClickListItem to navigate.
 */
package com.syrira.realgreen.screen.realage.seealltips.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.FragmentSeeAllTipsBinding
import com.syrira.realgreen.model.HeaderTip
import com.syrira.realgreen.screen.realage.seealltips.presenter.SeeAllTipsPresenter
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum
import com.syrira.realgreen.screen.realage.tips.adapter.TipsAdapter
import com.syrira.realgreen.util.Navigator

class SeeAllTipsActivity : AuthenticatedActivity<SeeAllTipsPresenter, SeeAllTipsView>(), SeeAllTipsView {

    private lateinit var binding: FragmentSeeAllTipsBinding
    private lateinit var tipsAdapter: TipsAdapter
    /**
     * The safe call skips taps while no presenter is set.
     */
    private val listener = object : ItemClickListener<HeaderTip> {
        override fun onClick(item: HeaderTip) {
            presenter?.handleItemClick(item)
        }
    }

    companion object {
        private const val EXTRA_TIP_TYPE = "tip_type"

        fun start(context: Context, tipType: TipTypeEnum) {
            val intent = Intent(context, SeeAllTipsActivity::class.java)
            // TipTypeEnum travels as a Serializable extra, and onCreate casts it back.
            intent.putExtra(EXTRA_TIP_TYPE, tipType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_see_all_tips)

        // The cast throws if the activity was launched without this extra, so launch it through
        // start.
        val tte = intent.getSerializableExtra(EXTRA_TIP_TYPE) as TipTypeEnum
        setupToolbar(tte.title)

        // A missing status setting gives null recommendations, which the presenter turns into an
        // empty list.
        val recommendations = PreferenceStore.getRealAgeStatusSetting()?.recommendations
        presenter = SeeAllTipsPresenter(tte, recommendations)
    }

    /**
     * Linear search mapping a title resource id back to its enum value; it returns null when none
     * matches.
     */
    private fun getTipType(title: Int): TipTypeEnum? {
        for (tte in TipTypeEnum.values()) {
            if (tte.title == title) {
                return tte
            }
        }
        return null
    }

    private fun setupToolbar(title: Int) {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(title)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
    }

    override fun initList(list: List<HeaderTip>) {
        // Each call builds a new adapter and adds one more divider decoration to the same
        // RecyclerView.
        tipsAdapter = TipsAdapter(this, list, listener, null)
        binding.item.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tipsAdapter
            addItemDecoration(DividerItemDecoration(context))
        }
    }

    override fun onClickListItem(body: String, titleName: String) {
        Navigator.toRATRecommendations(this, body, titleName)
    }
}

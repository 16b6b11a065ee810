/*
 * Shows a list built by SharedPrefsListAdapter and refreshes the whole list whenever the adapter
 * reports a change through ActionListener. onCreate inflates the binding, then sets the toolbar
 * title and attaches the list. The callback reads binding.recyclerView again when it fires, so it
 * relies on binding staying set for the activity's lifetime.
 */
package com.syrira.realgreen.devpanel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.databinding.ActivityConfListBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.devpanel.adapter.SharedPrefsListAdapter
import kotlin.Pair

class SharedPrefConfiguratorActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    lateinit var binding: ActivityConfListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_list)

        initToolbar()
        initList()
    }

    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SharedPrefsListAdapter(object : ActionListener {
            // The reported String and nullable value are not read here; notifyDataSetChanged makes
            // every visible row rebind, so each row shows whatever the adapter currently holds.
            override fun onTriggerAction(value: Pair<String, Any?>) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun initToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.toolbar.toolbarTextView.text = "Shared preference configuration"
    }


    companion object {

        @JvmStatic
        fun navigateTo(context: Context) {
            context.startActivity(Intent(context, SharedPrefConfiguratorActivity::class.java))
        }
    }

    /**
     * The Any? half of the pair lets the adapter report a value of any type, including null.
     */
    interface ActionListener {
        fun onTriggerAction(value: Pair<String, Any?>)
    }
}

package com.syrira.realgreen.devpanel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.configuration.ConfigurationActivity
import com.syrira.realgreen.core.databinding.ActivityDevPanelBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.devpanel.adapter.DatabaseTableAdapter
import com.syrira.realgreen.realmstore.MainRealmModule
import io.realm.RealmModel
import io.realm.annotations.RealmModule

/**
 * Developer options: opens the dev panel's screens and lists the main database's tables, each of
 * which can be cleared with a tap.
 */
class DevPanelActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityDevPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_panel)
        binding.activeSleep.setOnClickListener { open(DevPanelActiveSleepActivity::class.java) }
        binding.sensorFrequency.setOnClickListener { open(FrequencyOfSensorRecordingActivity::class.java) }
        binding.notifications.setOnClickListener { open(NotificationTriggerActivity::class.java) }
        binding.sharedPreferences.setOnClickListener { open(SharedPrefConfiguratorActivity::class.java) }
        binding.configuration.setOnClickListener { open(ConfigurationActivity::class.java) }
        binding.tables.layoutManager = LinearLayoutManager(this)
        binding.tables.adapter = DatabaseTableAdapter(mainDatabaseTables())
    }

    private fun open(screen: Class<out Activity>) = startActivity(Intent(this, screen))

    /**
     * The record classes of the main database, in the order its module lists them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mainDatabaseTables(): List<Class<out RealmModel>> =
        MainRealmModule::class.java.getAnnotation(RealmModule::class.java)!!.classes
            .map { it.java }
            .filter { RealmModel::class.java.isAssignableFrom(it) }
            .map { it as Class<out RealmModel> }
}

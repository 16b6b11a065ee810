/*
 * Supplies the shared screen setup for numeric tracker input. onCreate inflates a container layout
 * into the view group the parent class supplies. It then hands the record id, external id and
 * legacy-delete flag from the launching intent to the presenter. Subclasses must call
 * super.onCreate before using provideViewGroupForInputBinding, because that method reads the
 * binding set there.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui

import android.os.Bundle
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentTrackerContainerBinding
import com.syrira.realgreen.tracker.presentation.trackerms.add.base.ui.BaseTrackerMsActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter

abstract class BaseNumericInputActivity<Presenter : BaseNumericInputPresenter<MvpView>, MvpView : BaseNumericInputMvpView> :
    BaseTrackerMsActivity<Presenter, MvpView>(), BaseNumericInputMvpView {
    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentTrackerContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_tracker_container,
            provideViewGroupForChildBinding(),
            true
        )

        // Missing "id" or "ext_id" extras arrive as null. The flag falls back to false both when
        // the extra is absent and when there is no intent.
        presenter?.setPrimaryValues(
            intent?.getStringExtra("id"),
            intent?.getStringExtra("ext_id"),
            intent?.getBooleanExtra(EXTRA_LEGACY_TRACKER_TO_DELETE, false) ?: false
        )
    }

    /**
     * The class inherits finishScreen from both the activity base and the view interface, which
     * has a no-op default. Kotlin requires an explicit choice here, and this picks the activity's
     * behaviour.
     */
    override fun finishScreen() {
        super<BaseTrackerMsActivity>.finishScreen()
    }

    /**
     * Only valid after onCreate has run.
     */
    fun provideViewGroupForInputBinding(): LinearLayout {
        return viewBinding.trackerContainer
    }

    companion object {
        const val EXTRA_LEGACY_TRACKER_TO_DELETE = "extra_legacy_tracker_to_delete"
    }
}

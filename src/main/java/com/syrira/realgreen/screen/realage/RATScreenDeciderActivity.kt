/*
 * Routes the user to real-age tips or to the test once the presenter has reported the real-age
 * status. A caller starts it through start or startFromFragment with a StartType, which travels as
 * an intent extra. onCreate asks the presenter for the status, and the view callback
 * startRealageActivity then closes this screen and opens the target chosen by that extra.
 */
package com.syrira.realgreen.screen.realage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.presenter.realage.RATScreenDeciderPresenter
import com.syrira.realgreen.repository.realage.RatScreenDeciderDataRepository
import com.syrira.realgreen.screen.realage.test.RATActivity
import com.syrira.realgreen.screen.realage.tips.RatTipsFragment

class RATScreenDeciderActivity : AuthenticatedActivity<RATScreenDeciderPresenter<RATScreenDeciderMvpView>,
        RATScreenDeciderMvpView>(), RATScreenDeciderMvpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is assigned before super.onCreate and used only after it, so the status
        // request runs once the base activity is set up.
        presenter = RATScreenDeciderPresenter(RatScreenDeciderDataRepository())
        super.onCreate(savedInstanceState)
        presenter!!.requestRealageStatus()
    }

    override fun hideDefaultLoader() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun startRealageActivity() {
        hideDefaultLoader()
        finishScreen()
        proceed()
    }

    private fun proceed() {
        // The extra holds an enum name, so GO_TO_TIPS is stored as "GO_TO_TIPS" and valueOf turns
        // it back; a missing extra or an unknown name throws here.
        val stringExtra = intent.getStringExtra(KEY_TYPE)!!
        when (StartType.valueOf(stringExtra)) {
            StartType.GO_TO_TIPS -> startActivity(RootNavigator.makeIntent(RatTipsFragment::class.java))
            StartType.GO_TO_TEST_ONLY -> startActivity(Intent(this, RATActivity::class.java))
        }
    }

    enum class StartType {
        GO_TO_TIPS,
        GO_TO_TEST_ONLY
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        @JvmStatic
        fun start(context: Context, type: StartType) {
            context.startActivity(Intent(context, RATScreenDeciderActivity::class.java).apply {
                putExtra(KEY_TYPE, type.toString())
            })
        }

        fun startFromFragment(fragment: Fragment, type: StartType) {
            fragment.startActivity(Intent(fragment.activity, RATScreenDeciderActivity::class.java).apply {
                putExtra(KEY_TYPE, type.toString())
            })
        }
    }
}

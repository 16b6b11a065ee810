/*
 * Explains the security PIN and makes the user either create one or log out, because back is
 * swallowed. Creating launches SecurityPinActivity for a result; when it returns OK, the PIN is
 * enabled and this screen closes. Logging out goes through a confirmation dialog, clears the PIN
 * settings session and replaces the whole task with the login selector.
 */
package com.syrira.realgreen.screen.securitypin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.databinding.ActivityPinExplanatoryBinding
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity

class PinExplanatoryActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    companion object{
        @JvmStatic fun start(context: Context){
            val intent = Intent(context, PinExplanatoryActivity::class.java)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityPinExplanatoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =DataBindingUtil.setContentView(this, R.layout.activity_pin_explanatory)

        //onClick Listeners
        binding.createPinBtn.setOnClickListener {
            //call Set Pin Screen
            val mIntent = Intent(this, SecurityPinActivity::class.java)
            mIntent.putExtra("type", 0)
            // Request code 10 must match the check in onActivityResult, or a finished PIN setup
            // would never enable the PIN.
            startActivityForResult(mIntent, 10)
        }

        binding.logoutBtn.setOnClickListener {
            showLogoutDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves this screen open and the PIN disabled.
        if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            SecurityPinSettingsUtil.enablePin(this)
            finish()
        }
    }

    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.pin_log_out_confirmation)
            .setPositiveButton(R.string.btn_pin_log_out){
                    _, _ ->
                SecurityPinSettingsUtil.logout()
                // This runs only after SecurityPinSettingsUtil.logout has returned.
                callLogoutIntent()
            }.setNegativeButton(R.string.btn_cancel, null).show()
    }

    private fun callLogoutIntent() {
        val intent = Intent(this, LoginRegisterSelectorActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task, so the login selector becomes the
        // only activity and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * super is not called, so back does nothing and the screen can be left only by creating a PIN
     * or logging out.
     */
    override fun onBackPressed() {
        //no action here
    }
}

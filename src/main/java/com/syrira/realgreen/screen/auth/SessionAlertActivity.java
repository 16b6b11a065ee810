/*
 * Shows the session alert layout with one action button, which sends the user to the
 * login/register screen and finishes this activity.
 */
package com.syrira.realgreen.screen.auth;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.databinding.ViewSessionAlertBinding;
import com.syrira.realgreen.util.Navigator;

public class SessionAlertActivity extends BaseActivity {
    ViewSessionAlertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_session_alert);
        binding.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after navigating removes the alert from the back stack, so going back
                // from login does not return here.
                Navigator.toLoginRegisterActivity(SessionAlertActivity.this);
                SessionAlertActivity.this.finish();
            }
        });
    }
}

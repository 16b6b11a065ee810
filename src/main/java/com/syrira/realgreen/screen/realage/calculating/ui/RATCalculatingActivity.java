/*
 * Shows a spinning calculation animation while its presenter works out the user's RealAge,
 * switches to a tappable error view on failure, and moves on to the completion screen on success.
 * The presenter drives these callbacks; the activity only toggles the two containers and hands
 * retries back to the presenter.
 */
package com.syrira.realgreen.screen.realage.calculating.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.databinding.ActivityRatCalculatingBinding;
import com.syrira.realgreen.screen.realage.calculating.presenter.RATCalculatingPresenter;
import com.syrira.realgreen.screen.realage.completion.RatCompletionActivity;

public class RATCalculatingActivity extends AuthenticatedActivity<RATCalculatingPresenter, RATCalculatingMVP> implements RATCalculatingMVP {

    private ActivityRatCalculatingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and the presenter set before super.onCreate, so both already exist
        // when the base activity's creation runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rat_calculating);
        setPresenter(new RATCalculatingPresenter());
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_SC3);
    }

    @Override
    public void showLoader() {
        binding.ratError.setVisibility(View.GONE);
        binding.calcContainer.setVisibility(View.VISIBLE);
        ViewCoreUtilJava.startRotateAnimation(binding.calc);
    }

    @Override
    public void showError() {
        binding.ratError.setVisibility(View.VISIBLE);
        binding.calcContainer.setVisibility(View.GONE);
        // Each call replaces the listener; a tap asks the presenter to run the calculation again.
        binding.ratError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().calculateRealAge();

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter is detached on every pause, not only when the activity is destroyed.
        getPresenter().detachView();
    }

    @Override
    public void hideLoader() {
        binding.calcContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void goToRatCompleteActivity() {
        Intent intent = new Intent(this, RatCompletionActivity.class);
        // Finishing first keeps this screen out of the back stack, so Back on the completion
        // screen cannot return here.
        finish();
        startActivity(intent);
    }
}

/*
 * A fragment that shows an insurance-network explanation page with two HTML-formatted text blocks
 * and one action button. The layout is inflated and filled in onCreateView. The button shows the
 * bottom menu and then navigates up through the navigation controller.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorInsuranceNetworkBinding;

public class DoctorInsuranceNetworkActivity extends BaseFragment {
    private ActivityDoctorInsuranceNetworkBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so root layout params are not resolved against the container.
        // The fragment system attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_doctor_insurance_network, null, false);
        initData();
        return binding.getRoot();
    }

    public void initData() {
        // Both strings are passed through HtmlTool.fromHtml, so any markup in them is shown as
        // styled text.
        binding.description.setText(HtmlTool.fromHtml(getString(R.string.insurance_network_description)));
        binding.subDescription.setText(HtmlTool.fromHtml(getString(R.string.insurance_network_subdescription)));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationControllerKt.getNavigationController(DoctorInsuranceNetworkActivity.this).showBottomMenu();
                NavigationControllerKt.getNavigationController(DoctorInsuranceNetworkActivity.this).goUp();
            }
        });
    }

    /**
     * Static factory that returns a new instance with no arguments set.
     */
    public static Fragment makeInstance() {
        return new DoctorInsuranceNetworkActivity();
    }
}

/*
 * Fragment that shows one insight wizard intro step: a title, a description and an icon loaded
 * from a URL. newInstance stores the three values in fields before the view exists. onCreateView
 * then inflates the layout and applies them. It hides any of the three views whose value is null
 * or empty, so an intro without an icon shows only its text.
 */
package com.syrira.realgreen.screen.insightwizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.databinding.FragmentInsightWizardQuestionnaireBinding;

public class InsightWizardIntroFragment extends Fragment {


    /**
     * Held only in plain fields set through newInstance. They are not stored in the fragment's
     * arguments bundle.
     */
    private String title, description, iconUrl;

    private FragmentInsightWizardQuestionnaireBinding binding;

    public static InsightWizardIntroFragment newInstance(String title, String description, String iconUrl) {
        InsightWizardIntroFragment fragment = new InsightWizardIntroFragment();
        fragment.setTitle(title);
        fragment.setDescription(description);
        fragment.setIconUrl(iconUrl);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_insight_wizard_questionnaire, container, false);

        initComponents();

        return binding.getRoot();
    }

    private void initComponents() {
        // Visibility is decided per view from its own value. For example, a null description with
        // a non-empty title shows the title and hides the description.
        setComponentVisibility(binding.tvTitle, title);
        setComponentVisibility(binding.tvDescription, description);
        setComponentVisibility(binding.icon, iconUrl);
        binding.tvTitle.setText(title);
        binding.tvDescription.setText(description);

        // Passes the URL even when the icon view is already hidden. The 0, 0 size arguments and
        // CENTER_INSIDE scale go to the shared image-loading adapter.
        DataBindingAdapters.setImageUrl(binding.icon, iconUrl, 0, 0, null, ImageLoader.PicassoImageScale.CENTER_INSIDE);
    }

    private void setComponentVisibility(View view, String value) {
        if (Strings.isNullOrEmpty(value)) {
            // GONE rather than INVISIBLE, so an empty field takes no layout space.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}

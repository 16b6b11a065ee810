/*
 * A fragment that shows one tutorial card: an icon, a title and a description, all read back from
 * its argument Bundle when its view is created. The chained setters write those values into the
 * Bundle beforehand, so they are meant to be called on a fresh instance before it is attached.
 * setStylesForVerticalScroll works on the inflated views instead, so it can only run after
 * onCreateView.
 */
package com.syrira.realgreen.tracker.presentation.gdttutorial.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.FragmentGdtTutorialBinding;

public class GdtTutorialFragment
        extends Fragment {

    /**
     * Bundle keys shared by the setters, which write them, and onCreateView, which reads them
     * back.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_DESCRIPTION = "key_description";
    private static final String KEY_ICON = "key_icon";
    private static final String KEY_BIG_IMAGE = "key_big_imgage";

    private FragmentGdtTutorialBinding binding;

    public static GdtTutorialFragment newInstance() {
        return new GdtTutorialFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gdt_tutorial, null, false);

        // Arguments are read without a null check, so at least one setter must have run first. The
        // title is an int string resource id, while the description is plain text.
        binding.icon.setImageResource(getArguments().getInt(KEY_ICON));
        binding.title.setText(getArguments().getInt(KEY_TITLE));
        binding.description.setText(getArguments().getString(KEY_DESCRIPTION));
        // The default is true, so when setBigImages was never called the icon is also resized to
        // wrap its content. Only an explicit setBigImages(false) keeps the icon size set in the
        // layout.
        if (getArguments().getBoolean(KEY_BIG_IMAGE, true)) {
            binding.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return binding.getRoot();
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * newInstance().setTitleStringId(id).setIconResId(icon).
     */
    public GdtTutorialFragment setTitleStringId(int strId) {
        ensureArguments();
        getArguments().putInt(KEY_TITLE, strId);
        return this;
    }

    public GdtTutorialFragment setDescString(String str) {
        ensureArguments();
        getArguments().putString(KEY_DESCRIPTION, str);
        return this;
    }

    public GdtTutorialFragment setIconResId(int resId) {
        ensureArguments();
        getArguments().putInt(KEY_ICON, resId);
        return this;
    }

    public GdtTutorialFragment setBigImages(boolean set) {
        ensureArguments();
        getArguments().putBoolean(KEY_BIG_IMAGE, set);
        return this;
    }

    /**
     * Reads binding, which is null until onCreateView has run.
     */
    public GdtTutorialFragment setStylesForVerticalScroll() {

        binding.description.setTextColor(getContext().getResources().getColor(R.color.type_high));

        return this;
    }

    /**
     * Creates the Bundle on first use so any setter can come first; later setters add to that same
     * Bundle.
     */
    private void ensureArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }
}

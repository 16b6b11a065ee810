package com.syrira.realgreen.core.alphabet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.HeaderAlphabeticalBinding;

/**
 * Holder for providing section header
 */
public class AlphabeticHeaderViewHolder extends RecyclerView.ViewHolder {

    private final HeaderAlphabeticalBinding binding;

    /**
     * Creates binding and attach it to the holder
     *
     * @param parent parent view group
     * @return instance of holders with bindings attached
     */
    public static AlphabeticHeaderViewHolder create(ViewGroup parent) {
        // The inflater comes from the parent's context, so the header uses the list's theme.
        HeaderAlphabeticalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.header_alphabetical, parent, false);
        return new AlphabeticHeaderViewHolder(binding);
    }

    /**
     * Constructor
     *
     * @param binding instance of binding
     */
    private AlphabeticHeaderViewHolder(HeaderAlphabeticalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Displays alphabet on header view
     *
     * @param letter letter to be shown on header
     */
    public void setAsLetter(String letter) {
        // Visibility is restored here because setAsEmpty may have hidden this recycled header.
        binding.letterTextView.setVisibility(View.VISIBLE);
        binding.letterTextView.setText(letter);
        // Applies the binding immediately so the sticky header draws with the new letter.
        binding.executePendingBindings();
    }

    /**
     * hide visibility of letter in the header
     */
    public void setAsEmpty() {
        // GONE rather than INVISIBLE, so the hidden text takes no space. Only setAsLetter makes it
        // visible again.
        binding.letterTextView.setVisibility(View.GONE);
    }

}

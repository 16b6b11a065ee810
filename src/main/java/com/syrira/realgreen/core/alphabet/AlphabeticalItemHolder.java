package com.syrira.realgreen.core.alphabet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.ItemSpecialityBinding;

/**
 * holder for provide binding and display data on screen
 */
public class AlphabeticalItemHolder extends RecyclerView.ViewHolder {

    private ItemSpecialityBinding binding;
    private AlphabeticalAdapterItem alphabeticalAdapterItem;
    private AlphabeticListListener listener;

    /**
     * Creates binding and binds to View
     *
     * @param layoutInflater inflater for layout
     * @param parent         parent view group
     * @return new instance of holder with binding attached
     */
    public static AlphabeticalItemHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
        ItemSpecialityBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_speciality, parent, false);
        return new AlphabeticalItemHolder(itemBinding);
    }

    /**
     * Contructor to initialise binding
     *
     * @param binding instance of binding
     */
    private AlphabeticalItemHolder(ItemSpecialityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Binds data to holder
     *
     * @param alphabeticalAdapterItem item to be displayed on screen
     * @param listener                click listener
     */
    public void onBind(AlphabeticalAdapterItem alphabeticalAdapterItem,
                       AlphabeticListListener listener) {
        // The item and listener are kept so onItemClicked reports the item last bound to this
        // recycled holder.
        this.alphabeticalAdapterItem = alphabeticalAdapterItem;
        this.listener = listener;
        binding.tvSpeciality.setText(alphabeticalAdapterItem.getName());
        // Exposes this holder to the layout's binding expressions. It is set after the fields
        // above so they see the current item.
        binding.setHolder(this);
        binding.executePendingBindings();
    }

    /**
     * callback to item clicked
     *
     * @param view currently clicked view
     */
    public void onItemClicked(View view) {
        // Valid only after onBind, because listener stays null until then.
        listener.onAlphabeticalItemClicked(alphabeticalAdapterItem);
    }
}

package com.syrira.realgreen.core.alphabet;

/**
 * Listener to get items list
 */
public interface AlphabeticListListener {

    /**
     * Callback for alphabetical list item click
     * @param item clicked item
     */
    void onAlphabeticalItemClicked(AlphabeticalAdapterItem item);

}

package com.syrira.realgreen.listener.view;

/**
 * Interface to handle actions in stack view pager.
 *
 */
public interface StackViewPagerListener {

    /**
     * Handle the dismissal of an item
     *
     * @param position position of item
     */
    void dismissItem(int position);
}

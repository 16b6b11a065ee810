package com.syrira.realgreen.core.mvp;

/**
 * Every presenter in the app must either implement this interface or extend BasePresenter
 * indicating the MvpView type that wants to be attached with.
 */
public interface Presenter<V extends MvpView> {

    void attachView(V mvpView);

    /**
     * BasePresenter's version also clears its subscriptions and nulls the view.
     */
    void detachView();
}

package com.syrira.realgreen.core.mvp;

/**
 * Base interface that any class that wants to act as a MvpView must
 * implement.
 */
public interface MvpView {


}

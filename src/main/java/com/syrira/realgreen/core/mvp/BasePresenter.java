/*
 * Base presenter that keeps one attached view and shares two static RxJava schedulers across all
 * presenters. attachView stores the view, detachView clears the inherited disposables before
 * dropping the view, and checkViewAttached throws when no view is attached. The scheduler fields
 * stay null until setupPresentersWith sets them.
 */
package com.syrira.realgreen.core.mvp;

import com.brisavio.remote.RemoteException;
import com.syrira.realgreen.core.mvp2.MvpBasePresenter;

import io.reactivex.Scheduler;

public abstract class BasePresenter<T extends MvpView> extends MvpBasePresenter implements Presenter<T> {

    public static  Scheduler subscribeScheduler;
    public static  Scheduler observeScheduler;

    public T mvpView;

    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        clearCompositeDisposable();
        mvpView = null;
    }

    public final boolean isViewAttached() {
        return mvpView != null;
    }

    public final void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * True only for a RemoteException whose code is NETWORK; any other throwable, and null, gives
     * false.
     */
    protected static boolean isConnectionError(final Throwable throwable) {
        return (throwable instanceof RemoteException) && (((RemoteException) throwable).getCode() == RemoteException.ErrorCode.NETWORK);
    }

    public static void setupPresentersWith(final Scheduler observeOn, final Scheduler subscribeOn) {
        observeScheduler = observeOn;
        subscribeScheduler = subscribeOn;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }

}

// Stand-in for work-rxjava2's androidx.work.RxWorker (work-rxjava2 2.11 clashes with work-runtime
// 2.7.1 here): a ListenableWorker whose startWork() subscribes to createWork() on the worker's
// background executor and completes the returned future with its result or error; a stopped
// worker disposes the subscription.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private Disposable subscription;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        subscription = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        return future;
    }

    @Override
    public void onStopped() {
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}

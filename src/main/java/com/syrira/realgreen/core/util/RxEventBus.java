/*
 * A process-wide publish-subscribe bus: senders post any object, and subscribers receive only
 * events of the class they ask for. Events sent while nobody is subscribed are dropped, not
 * queued.
 */
package com.syrira.realgreen.core.util;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class RxEventBus {

    private PublishSubject<Object> bus = PublishSubject.create();

    private static RxEventBus instance;

    public static RxEventBus get() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    private RxEventBus() {
        //Hide constructor
    }

    public void send(Object event) {
        if (bus.hasObservers()) {
            bus.onNext(event);
        }
    }

    public <T> Observable<T> toObservable(final Class<T> eventType) {
        return bus.filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                // isInstance also matches subclasses, so a subscriber asking for Object receives
                // every event.
                return eventType.isInstance(o);
            }
        }).cast(eventType);
    }
}

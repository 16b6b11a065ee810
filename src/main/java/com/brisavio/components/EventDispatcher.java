/*
 * Base class that gives components an executor for background work and an optional event bus for
 * results. The bus is created on first registration, and posts are delivered asynchronously on its
 * own thread pool.
 */
package com.brisavio.components;

import com.google.common.eventbus.AsyncEventBus;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public abstract class EventDispatcher {

    private transient AsyncEventBus eventBus;

    protected final transient ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public void registerHandler(Object handler) {
        if (handler == null) {
            return;
        }

        // Created lazily, so notifyHandlers does nothing until a handler is registered.
        if (eventBus == null) {
            eventBus = new AsyncEventBus(Executors.newCachedThreadPool());
        }

        eventBus.register(handler);
    }

    public void unregisterHandler(Object handler) {
        if (handler == null) {
            return;
        }

        if (eventBus == null) {
            return;
        }

        // Unregistering a handler that was never registered is ignored.
        try {
            eventBus.unregister(handler);
        } catch (IllegalArgumentException ignored) {
        }
    }

    protected void notifyHandlers(Object args) {
        if (eventBus != null) {
            eventBus.post(args);
        }
    }
}

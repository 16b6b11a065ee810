/*
 * Reports client events to the remote events service. Each name gets a category prefix, and the
 * event is sent either on a background thread or on the caller's thread. The three async methods
 * build the event type and hand it to report, which queues a Runnable on a shared cached thread
 * pool. Any exception inside the service call is discarded.
 */
package com.syrira.realgreen.core.util;

import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.EventsService;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventsUtil {

    private static final String PAGE_VIEW_EVENT = "PageView";
    private static final String ACTION_EVENT = "Action";
    private static final String SYSTEM_EVENT = "System";
    private static final Executor executor = Executors.newCachedThreadPool();

    public static void reportPageViewEvent(String name, Map<String, Object> data) {
        // Spaces are stripped before the prefix is added, so "Home Screen" becomes
        // "PageView_HomeScreen". A null name throws here on the caller's thread, outside the
        // exception swallowing.
        String eventType = PAGE_VIEW_EVENT + "_" + name.replace(" ", "");
        report(eventType, data);
    }

    public static void reportActionEvent(String name, Map<String, Object> data) {
        String eventType = ACTION_EVENT + "_" + name.replace(" ", "");
        report(eventType, data);
    }

    public static void reportSystemEvent(String name, Map<String, Object> data) {
        String eventType = SYSTEM_EVENT + "_" + name.replace(" ", "");
        report(eventType, data);
    }

    public static void reportSystemEventSync(String name, Map<String, Object> data) {
        String eventType = SYSTEM_EVENT + "_" + name.replace(" ", "");
        // Runs on the calling thread and blocks until the service call ends; failures are still
        // swallowed.
        toRunnable(eventType, data).run();
    }

    private static void report(String name, Map<String, Object> data) {
        executor.execute(toRunnable(name, data));
    }

    private static abstract class SwallowExceptionRunnable implements Runnable {

        @Override
        public final void run() {
            try {
                onRun();
            }
            catch (Exception e) {
                // Swallow Exception
            }
        }

        protected abstract void onRun() throws Exception;
    }

    private static Runnable toRunnable(final String name, final Map<String, Object> data) {
        return new SwallowExceptionRunnable() {

            @Override
            protected void onRun() throws Exception {
                ((EventsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.EVENTS)).reportClientEvent(name, data);
            }
        };
    }
}

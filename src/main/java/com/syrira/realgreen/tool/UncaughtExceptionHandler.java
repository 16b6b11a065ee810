/*
 * Installed as the process-wide default handler, it logs any uncaught throwable through LogUtil
 * and then ends the process with status 1.
 */
package com.syrira.realgreen.tool;

import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.LogUtil;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            LogUtil.logException(ex, false, true);
        } catch( Exception exception ){
            L.e(
                UncaughtExceptionHandler.class.getSimpleName(),
                "Error reporting crash",
                exception
            );
        }
        System.exit(1);
    }

    public void register(){
        // Replaces any previously set default handler for all threads.
        Thread.setDefaultUncaughtExceptionHandler( this );
    }
}

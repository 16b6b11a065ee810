/*
 * Declares two path string constants and a static initLoggingToFile method with an empty body.
 */
package com.syrira.realgreen.tool;

public class LogcatTool {

    //folder path
    private static final String APP_DIR = "/SyriRaLogFolder";
    private static final String LOG_DIR = "/log";

    public static void initLoggingToFile() {
    }
}

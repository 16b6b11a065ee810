package com.brisavio.realgreen.askmd.tool;

import java.util.List;

/**
 * Static helpers only. The private constructor stops instances being made.
 */
public class StringTool {
    private StringTool() {}

    /**
     * Joins the messages into one text, one message a line.
     */
    public static String aggregate(List<String> messages) {
        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(message);
        }
        return builder.toString();
    }
}

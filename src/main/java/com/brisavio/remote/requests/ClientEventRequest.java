/*
 * Carries a named client event with its session id and a map of extra data, built through setters
 * that each return this.
 */
package com.brisavio.remote.requests;

import java.util.Map;

public class ClientEventRequest {

    private String name;
    private String sessionId;
    /**
     * The setter stores the caller's map itself rather than a copy, so later changes to that map
     * show in the request.
     */
    private Map<String, Object> data;

    public String getName() {
        return name;
    }

    public ClientEventRequest setName(final String name) {
        this.name = name;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ClientEventRequest setSessionId(final String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public ClientEventRequest setData(final Map<String, Object> data) {
        this.data = data;
        return this;
    }
}

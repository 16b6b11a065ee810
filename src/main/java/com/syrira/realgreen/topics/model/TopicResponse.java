/*
 * Serializable wrapper holding one Topic under the field content, read and written through its
 * getter and setter.
 */
package com.syrira.realgreen.topics.model;

import com.brisavio.models.content.Topic;

import java.io.Serializable;

public class TopicResponse implements Serializable {
    private Topic content;

    public Topic getContent() {
        return content;
    }

    public void setContent(Topic content) {
        this.content = content;
    }
}

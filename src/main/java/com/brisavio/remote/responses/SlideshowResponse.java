/*
 * Holds one Slideshow under a content field and is marked Serializable; its setter returns void.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.content.Slideshow;

import java.io.Serializable;

public class SlideshowResponse implements Serializable {

    private Slideshow content;

    public Slideshow getContent() {
        return content;
    }

    public void setContent(final Slideshow content) {
        this.content = content;
    }
}

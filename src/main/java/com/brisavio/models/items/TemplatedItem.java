/*
 * Feed item whose content is a TemplateComponent body, tagged with its own id and a feed content
 * type string. Its setters return void.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;
import com.brisavio.models.template.TemplateComponent;

public class TemplatedItem extends Item {

    /**
     * Declared here as its own field. If Item also declares an id, this one hides it rather than
     * sharing its storage.
     */
    private String id;
    private String feedContentType;
    private TemplateComponent body;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TemplateComponent getBody() {
        return body;
    }

    public void setBody(TemplateComponent body) {
        this.body = body;
    }

    public String getFeedContentType() {
        return feedContentType;
    }

    public void setFeedContentType(String feedContentType) {
        this.feedContentType = feedContentType;
    }
}

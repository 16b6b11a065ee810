/*
 * Plain Serializable value, not a Realm object, holding a content item's id, type, body and yes/no
 * feedback. The body is kept as a JSON string: setBody serializes a TemplateComponent with a Gson
 * from ParsingUtil and getBody parses it back, so the stored form is text while callers work with
 * the component.
 */
package com.syrira.realgreen.database.record;

import com.brisavio.models.feedback.YesNoQuestionItemFeedback;
import com.brisavio.models.template.TemplateComponent;
import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.Gson;

import java.io.Serializable;

public class ContentRecordData implements Serializable {
    private String id;
    private String feedContentType;
    private String body;
    private YesNoQuestionItemFeedback feedback;
    /**
     * Static fields are left out of Java serialization, so only the four instance fields travel
     * with a serialized object.
     */
    private static final Gson GSON_SER = ParsingUtil.INSTANCE.getGson();
    private static final Gson GSON_DESER = ParsingUtil.INSTANCE.getGson();

    public String getId() {
        return id;
    }

    public ContentRecordData setId(String id) {
        this.id = id;
        return this;
    }

    public String getFeedContentType() {
        return feedContentType;
    }

    public ContentRecordData setFeedContentType(String feedContentType) {
        this.feedContentType = feedContentType;
        return this;
    }

    public ContentRecordData setBody(TemplateComponent component) {
        this.body = GSON_SER.toJson(component);
        return this;
    }

    /**
     * Parses on every call, so each call returns a new component and changing it leaves the stored
     * JSON untouched; a null body yields null.
     */
    public TemplateComponent getBody() {
        return GSON_DESER.fromJson(body, TemplateComponent.class);
    }

    public YesNoQuestionItemFeedback getFeedback() {return feedback;}

    public void setFeedback(YesNoQuestionItemFeedback feedback) {this.feedback = feedback;}

    /**
     * Equality and hashCode use id, type and the body's JSON text but not feedback, so two items
     * that differ only in feedback count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentRecordData that = (ContentRecordData) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (feedContentType != null ? !feedContentType.equals(that.feedContentType) : that.feedContentType != null)
            return false;
        return body != null ? body.equals(that.body) : that.body == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (feedContentType != null ? feedContentType.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}

/*
 * Wraps one search hit in a SearchExpandedResult whose "type" field decides how the nested
 * "source" object is decoded. Content types, physicians and consultation topics each map to their
 * own model class, and the decoded object is stored as the result's source. The wrapper itself is
 * built by hand, so only its type and source are set here.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.models.content.Article;
import com.brisavio.models.content.Slideshow;
import com.brisavio.models.content.Topic;
import com.brisavio.models.content.Video;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.search.SearchExpandedResult;
import com.brisavio.models.search.SearchType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class SearchResultDeserializer implements JsonDeserializer<SearchExpandedResult> {

    @Override
    public SearchExpandedResult deserialize(JsonElement jsonElement, final Type typeOfT, final JsonDeserializationContext context) {
        SearchExpandedResult searchExpandedResult;
        // Declared as Class<?> because the possible targets, such as Physician and
        // ConsultationTopic, share no common type in these branches.
        Class<?> clazz;
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Null covers both a missing "type" and a value that names no SearchType constant.
        SearchType type = context.deserialize(jsonObj.getAsJsonPrimitive("type"), SearchType.class);
        if(type == null) {
          throw new IllegalStateException("This searchResult type is not supported or not specified");
        }
        searchExpandedResult = new SearchExpandedResult();
        searchExpandedResult.setType(type);
        // If "source" is absent this is null, and Gson then decodes it to null, so the result ends
        // up with a null source rather than an error.
        JsonElement sourceElement = jsonObj.get("source");

        switch (type) {
          case VIDEO:
            clazz = Video.class;
            break;
          case TOPIC:
            clazz = Topic.class;
            break;
          case ARTICLE:
            clazz = Article.class;
            break;
          case SLIDESHOW:
            clazz = Slideshow.class;
            break;
          case DOCTOR:
            clazz = Physician.class;
            break;
          case CONSULTATION:
            clazz = ConsultationTopic.class;
            break;
            default:
              throw new IllegalStateException("This searchResult type is not supported or not specified");
        }
        // Only the nested "source" is given to Gson; other fields of the hit object are not
        // copied.
        searchExpandedResult.setSource(context.deserialize(sourceElement, clazz));
        return searchExpandedResult;
    }
}

/*
 * Maps a content JSON object to a video, topic, article or slideshow class by its string "type"
 * field. It then lets Gson populate that class from the same object, and any other content type is
 * rejected with an exception.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.content.Article;
import com.brisavio.models.content.Content;
import com.brisavio.models.content.ContentType;
import com.brisavio.models.content.Slideshow;
import com.brisavio.models.content.Topic;
import com.brisavio.models.content.Video;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ContentDeserializer implements JsonDeserializer<Content> {

  @Override
  public Content deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
    Content content;
    Class<? extends Content> clazz;

    // "type" must be a primitive field of the object: if it is absent, getAsJsonPrimitive returns
    // null and the call on it throws before the switch is reached.
    String type = json.getAsJsonObject().getAsJsonPrimitive("type").getAsString();
    ContentType contentType = ContentType.getContentType(type);
    switch (contentType) {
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
      default:
        throw new IllegalStateException("This content type is not supported or not specified");

    }
    // The full original element is handed over, so the chosen class sees all of its fields.
    content = context.deserialize(json, clazz);
    return content;
  }
}

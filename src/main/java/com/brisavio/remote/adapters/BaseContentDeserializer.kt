/*
 * Picks the concrete BaseContent subclass from the JSON "type" member and lets Gson's context
 * parse the whole object as that class. An unrecognised type throws instead of producing an
 * object.
 */
package com.brisavio.remote.adapters

import com.brisavio.models.content.Article
import com.brisavio.models.content.BaseContent
import com.brisavio.models.content.ContentType
import com.brisavio.models.content.Place
import com.brisavio.models.content.Provider
import com.brisavio.models.content.SearchNavigation
import com.brisavio.models.content.Slideshow
import com.brisavio.models.content.Topic
import com.brisavio.models.content.Video
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A Gson deserializer that deserializes BaseContent.  The specific type of BaseContent
 * is based on the type field in the json.
 */
class BaseContentDeserializer : JsonDeserializer<BaseContent> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseContent {
        val jsonObject = json!!.asJsonObject

        // A missing "type" member fails here, before any mapping.
        val type = jsonObject.getAsJsonPrimitive("type").asString
        val contentType = ContentType.get(type)
        val clazz: Class<out BaseContent>

        if (contentType != null) {
            // The when has no else, so it must cover every ContentType; adding an enum value
            // requires a new branch here.
            clazz = when (contentType) {
                ContentType.VIDEO -> Video::class.java
                ContentType.TOPIC -> Topic::class.java
                ContentType.ARTICLE -> Article::class.java
                ContentType.SLIDESHOW -> Slideshow::class.java
                ContentType.DOCTOR -> Provider::class.java
              ContentType.PLACE -> Place::class.java
                ContentType.NAVIGATION -> SearchNavigation::class.java
            }
        } else {
            throw IllegalStateException("This content type is not supported or not specified")
        }

        // The unchanged json is passed back with the concrete class, so the subclass's own fields
        // are read too.
        return context!!.deserialize<BaseContent>(json, clazz)
    }
}

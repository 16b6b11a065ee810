package com.brisavio.remote.adapters

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Byte arrays travel as Base64 strings, such as the thumbnails of feed items.
 */
class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ByteArray =
        Base64.decode(json.asString, Base64.NO_WRAP)

    override fun serialize(src: ByteArray, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
}

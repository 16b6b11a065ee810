package com.syrira.realgreen.realage.service

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syrira.realgreen.realage.model.question.Question
import java.lang.reflect.Type

/**
 * Builds the Question of a question page. A page that sends no options or no finding definitions
 * (an interstitial asks nothing) gets empty ones, so the question models can read them.
 */
class QuestionDeserializer : JsonDeserializer<Question> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Question {
        val jsonObject = json.asJsonObject.deepCopy()
        if (!jsonObject.has(OPTIONS) || jsonObject.get(OPTIONS).isJsonNull) {
            jsonObject.add(OPTIONS, JsonArray())
        }
        if (!jsonObject.has(FINDING_DEFINITIONS) || jsonObject.get(FINDING_DEFINITIONS).isJsonNull) {
            jsonObject.add(FINDING_DEFINITIONS, JsonObject())
        }
        // A fresh Gson, so parsing the Question does not call back into this deserializer.
        return Gson().fromJson(jsonObject, Question::class.java)
    }

    private companion object {
        const val OPTIONS = "options"
        const val FINDING_DEFINITIONS = "findingDefinitions"
    }
}

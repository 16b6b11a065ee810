/*
 * Builds a Page holding either a Result or a Question, chosen by the JSON "ending" flag. Results
 * are parsed with plain Gson. Questions are parsed with a Gson that routes Question through
 * QuestionDeserializer.
 */
package com.syrira.realgreen.realage.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question
import java.lang.reflect.Type

/**
 * This class distinguishes Question objects and Result objects
 */
class PageDeserializer : JsonDeserializer<Page> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Page {
        val jsonObject = json.asJsonObject
        // A missing "ending" field gives null, which fails the == true test, so such JSON is
        // parsed as a question.
        val isEnding = jsonObject.get("ending")?.asBoolean
        if (isEnding == true) {
            val result = Gson().fromJson(json, Result::class.java)
            return Page(result = result)
        }
        // A new Gson is built on each call with QuestionDeserializer registered, so the Question
        // type is parsed by that adapter.
        val gson = GsonBuilder().apply {
                registerTypeAdapter(Question::class.java, QuestionDeserializer())
            }.create()
        val question = gson.fromJson(json, Question::class.java)
        return Page(question = question)
    }
}

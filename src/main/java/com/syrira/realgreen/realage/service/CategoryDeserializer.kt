/*
 * Turns a category response into a CategoryResponse and re-sorts its categories before returning
 * it. A plain Gson instance does the parsing, and sortCategory then replaces the list.
 */
package com.syrira.realgreen.realage.service

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.syrira.realgreen.realage.model.Category
import com.syrira.realgreen.realage.model.CategoryResponse
import java.lang.reflect.Type

class CategoryDeserializer : JsonDeserializer<CategoryResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CategoryResponse {
        // A new Gson without this deserializer registered parses the JSON, so the call does not
        // recurse back into deserialize.
        return Gson().fromJson(json, CategoryResponse::class.java).apply {
            categories = sortCategory(categories)
        }
    }

    // Highest rating first; equal ratings follow the fixed title order below
    private fun sortCategory(categoryElements: List<Category>) : List<Category>{
        val sortSequence = HashMap<String, Int>()
        with(sortSequence){
            put("Activity", 1)
            put("Stress", 2)
            put("Sleep", 3)
            put("Nutrition", 4)
        }
        // A title missing from sortSequence gives a null key, and compareValues orders null first.
        // So, among equal ratings, an unknown title comes before "Activity". For ratings 5/"Sleep"
        // and 5/"Activity", "Activity" comes first.
        return categoryElements.sortedWith(compareByDescending<Category> { it.rating }.thenBy { sortSequence[it.title] })
    }
}

/*
 * Provides one shared, lazily built Gson for the app, plus helpers that read typed members from a
 * JsonObject with defaults. getGson builds the instance on first use from a fixed set of type
 * adapters, then adds any adapters registered through registerExternalDeserializer. Registering a
 * new type after the instance exists replaces the cached Gson, so the order of calls matters:
 * callers that kept an earlier instance do not see the added adapter. The getAs helpers all go
 * through getJsonElement, which returns a default when the member is absent or JSON null.
 */
package com.brisavio.remote.services.parsing

import com.brisavio.models.Item
import com.brisavio.models.askmd.result.SectionContent
import com.brisavio.models.content.BaseContent
import com.brisavio.models.content.Content
import com.brisavio.models.insightwizard.questions.IwQuestion
import com.brisavio.models.items.insightreport.IwReportBase
import com.brisavio.models.onboarding.Field
import com.brisavio.models.search.SearchExpandedResult
import com.brisavio.models.template.TemplateComponentAttributes
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.adapters.BaseContentDeserializer
import com.brisavio.remote.adapters.ByteArrayToBase64TypeAdapter
import com.brisavio.remote.adapters.ConsultationResponseDeserializer
import com.brisavio.remote.adapters.ContentDeserializer
import com.brisavio.remote.adapters.ItemDeserializer
import com.brisavio.remote.adapters.IwQuestionDeserializer
import com.brisavio.remote.adapters.IwReportDeserializer
import com.brisavio.remote.adapters.OnboardingFieldDeserializer
import com.brisavio.remote.adapters.SearchResultDeserializer
import com.brisavio.remote.adapters.SectionContentDeserializer
import com.brisavio.remote.adapters.TemplateComponentAttributesDeserializer
import com.brisavio.remote.adapters.TicketDeserializer
import com.brisavio.remote.adapters.TrackerDataDeserializer
import com.brisavio.remote.responses.askmd.ConsultationResponse
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syrira.realage.models.Answer
import com.syrira.realage.models.AnswersGroup
import com.syrira.realage.models.Page
import com.syrira.realage.models.Question
import com.syrira.realage.networking.AnswerDeserializer
import com.syrira.realage.networking.AnswersGroupTypeAdapter
import com.syrira.realage.networking.PageDeserializer
import com.syrira.realage.networking.QuestionDeserializer
import com.syrira.sso.models.Ticket

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

object ParsingUtil {
    /**
     * Cached instance shared by getGson and registerExternalDeserializer; it stays null until the
     * first getGson call or until a registration happens after a build.
     */
    private var gsonInstance: Gson? = null
    val MILLIS_IN_SEC = 1000
    val SECONDS_IN_MIN = 60
    val REFRESH_TOKEN_THRESHOLD_IN_MIN = 10

    /**
     * Registrations in call order, keyed by Type. createGson registers them after the built-in
     * adapters, and Gson gives precedence to later registrations, so an external adapter for a
     * built-in type such as Item takes over from ItemDeserializer.
     */
    private val extDeserializers = ArrayList<Pair<Type, Any>>()

    // An already built Gson instance is rebuilt so the new adapter takes effect
    @JvmStatic
    fun registerExternalDeserializer(type: Type, typeAdapter: Any) {
        if (gsonInstance == null) {
            // Duplicate types are dropped silently, so the first adapter registered for a type
            // wins. A second call for the same type with a different adapter has no effect.
            if (!extDeserializers.wasAddedToList(type)) {
                extDeserializers.add(Pair(type, typeAdapter))
            }
        }else{
            if (!extDeserializers.wasAddedToList(type)) {
                extDeserializers.add(Pair(type, typeAdapter))
                gsonInstance = createGson()
            }
        }
    }

    /**
     * Matches only on the Type, using equals, and ignores the adapter object.
     */
    private fun ArrayList<Pair<Type, Any>>.wasAddedToList(type: Type) = any { it.first == type }

    /**
     * Returns the same instance on every call until a new external registration replaces it.
     */
    fun getGson(): Gson {
        if (gsonInstance == null) {
            gsonInstance = createGson()
        }

        return gsonInstance!!
    }

    private fun createGson(): Gson {
        // Every adapter is registered against the exact class given, so a subclass of, for
        // example, Content is not routed to ContentDeserializer by this registration.
        val builder = GsonBuilder()
            .registerTypeAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
            .registerTypeAdapter(ConsultationResponse::class.java, ConsultationResponseDeserializer())
            .registerTypeAdapter(Content::class.java, ContentDeserializer())
            .registerTypeAdapter(Item::class.java, ItemDeserializer())
            .registerTypeAdapter(IwQuestion::class.java, IwQuestionDeserializer())
            .registerTypeAdapter(IwReportBase::class.java, IwReportDeserializer())
            .registerTypeAdapter(Field::class.java, OnboardingFieldDeserializer())
            .registerTypeAdapter(SearchExpandedResult::class.java, SearchResultDeserializer())
            .registerTypeAdapter(SectionContent::class.java, SectionContentDeserializer())
            .registerTypeAdapter(TemplateComponentAttributes::class.java, TemplateComponentAttributesDeserializer())
            .registerTypeAdapter(TrackerData::class.java, TrackerDataDeserializer())
            .registerTypeAdapter(Answer::class.java, AnswerDeserializer())
            .registerTypeAdapter(Question::class.java, QuestionDeserializer())
            .registerTypeAdapter(Page::class.java, PageDeserializer())
            .registerTypeAdapter(AnswersGroup::class.java, AnswersGroupTypeAdapter())
            .registerTypeAdapter(Ticket::class.java, TicketDeserializer())
            .registerTypeAdapter(BaseContent::class.java, BaseContentDeserializer())
            .setExclusionStrategies(SimpleExclusionStrategy())

        extDeserializers.forEach {
            builder.registerTypeAdapter(it.first, it.second)
        }

        return builder.create()
    }

    /**
     * Set through setExclusionStrategies, so it applies to both serialization and deserialization.
     */
    private class SimpleExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            // Any field carrying the GsonIgnore annotation is skipped whatever its type or value,
            // so it keeps its default on reading and is omitted on writing.
            return f.getAnnotation(GsonIgnore::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
            // No whole class is ever excluded; only field annotations decide.
            return false
        }

    }

    /**
     * A missing or null member gives false. A string value is parsed leniently, so "yes" also
     * gives false.
     */
    fun getAsBoolean(jsonObject: JsonObject, memberName: String): Boolean {
        return getJsonElement(jsonObject, memberName, false) { jsonElement ->
            return@getJsonElement jsonElement.asBoolean
        }
    }

    fun getAsFloat(jsonObject: JsonObject, memberName: String): Float {
        return getJsonElement(jsonObject, memberName, 0f) { jsonElement ->
            return@getJsonElement jsonElement.asFloat
        }
    }

    fun getAsDouble(jsonObject: JsonObject, memberName: String): Double {
        return getJsonElement(jsonObject, memberName, 0.0) { jsonElement ->
            return@getJsonElement jsonElement.asDouble
        }
    }

    fun getAsInt(jsonObject: JsonObject, memberName: String): Int {
        // A missing or null member gives 0, which is indistinguishable from a real 0. The string
        // "5" parses to 5, while "abc" throws NumberFormatException.
        return getJsonElement(jsonObject, memberName, 0) { jsonElement ->
            return@getJsonElement jsonElement.asInt
        }
    }

    /**
     * The only helper whose default is null, so callers can tell an absent member apart from an
     * empty string.
     */
    fun getAsString(jsonObject: JsonObject, memberName: String): String? {
        return getJsonElement(jsonObject, memberName, null) { jsonElement ->
            return@getJsonElement jsonElement.asString
        }
    }

    fun getAsLong(jsonObject: JsonObject, memberName: String): Long {
        return getJsonElement(jsonObject, memberName, 0L) { jsonElement ->
            return@getJsonElement jsonElement.asLong
        }
    }

    /**
     * Conversion errors from getAsFunction are not caught. Calling it on a nested JSON object, for
     * instance, throws rather than falling back to defaultValue.
     */
    private fun <T> getJsonElement(jsonObject: JsonObject, memberName: String, defaultValue: T, getAsFunction: (jsonElement: JsonElement) -> T): T {
        val jsonElement = jsonObject.get(memberName)
        // Both an absent key (get returns null) and an explicit JSON null take the default. For
        // {"n":null}, getAsLong(obj, "n") returns 0L.
        return if (jsonElement == null || jsonElement.isJsonNull) {
            defaultValue
        } else {
            return getAsFunction(jsonElement)
        }
    }

}

package com.syrira.realgreen.tool.realminteraction

import com.brisavio.models.items.GroupInfo
import com.brisavio.models.items.Source
import com.brisavio.models.items.WhiteLabel
import com.brisavio.models.items.insightreport.InsightReportLayoutType
import com.brisavio.models.items.insightreport.IwCompReport
import com.brisavio.models.items.insightreport.IwCompSummaryReport
import com.brisavio.models.items.insightreport.IwReportBase
import com.brisavio.models.items.insightreport.IwScoreReport
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.syrira.realgreen.core.record.ItemRecord
import java.lang.reflect.Type

/**
 * Picks the IwReportBase subclass from "layout": SCORE gives a score report, MSR_COMP or STR_COMP
 * a comp report, anything else a summary. A missing "layout" throws.
 */
private val IW_REPORT_DESERIALIZER = object : JsonDeserializer<IwReportBase> {
  override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) = context.deserialize<IwReportBase>(
      json,
      when (json.asJsonObject["layout"].asString) {
        InsightReportLayoutType.SCORE.toString() -> IwScoreReport::class.java
        InsightReportLayoutType.MSR_COMP.toString(), InsightReportLayoutType.STR_COMP.toString() -> IwCompReport::class.java
        else -> IwCompSummaryReport::class.java
      }
  )
}

/**
 * Reads go through this instance so nested IwReportBase fields resolve to subclasses. Writes use
 * plain Gson.
 */
private val GSON_DESER = GsonBuilder().registerTypeAdapter(IwReportBase::class.java, IW_REPORT_DESERIALIZER).create()

private val GSON_SER = Gson()

var ItemRecord.source: Source?
  get() = GSON_DESER.fromJson(sourceInternal, Source::class.java)
  set(value) {
    sourceInternal = GSON_SER.toJson(value)
  }

/**
 * Data from getDataInternal wins. The JSON is parsed only when that returns null.
 */
fun <T> ItemRecord.getData(clazz: Class<T>) = getDataInternal(clazz) ?: GSON_DESER.fromJson(jsonDataInternal, clazz)

fun <T> ItemRecord.setData(data: T) {
  setDataInternal(data, GSON_SER.toJson(data))
}

var ItemRecord.whiteLabel: WhiteLabel?
  get() = GSON_DESER.fromJson(whiteLabelInternal, WhiteLabel::class.java)
  set(value) {
    whiteLabelInternal = GSON_SER.toJson(value)
  }

var ItemRecord.groupInfo: GroupInfo?
  get() = GSON_DESER.fromJson(groupInfoInternal, GroupInfo::class.java)
  set(value) {
    groupInfoInternal = GSON_SER.toJson(value)
  }

// Callers also read these in the function form, getData(record, clazz) and getSource(record).
@JvmName("getDataOf")
fun <T> getData(record: ItemRecord, clazz: Class<T>): T? = record.getData(clazz)

@JvmName("getSourceOf")
fun getSource(record: ItemRecord) = record.source

@JvmName("getWhiteLabelOf")
fun getWhiteLabel(record: ItemRecord) = record.whiteLabel

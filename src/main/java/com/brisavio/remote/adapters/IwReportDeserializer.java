/*
 * Picks an insight report class from the string "layout" field and lets Gson populate it from the
 * same object. Score layouts and the two comparison layouts have dedicated classes, and every
 * other layout value falls through to the comparison summary class instead of failing.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.items.insightreport.InsightReportLayoutType;
import com.brisavio.models.items.insightreport.IwCompReport;
import com.brisavio.models.items.insightreport.IwCompSummaryReport;
import com.brisavio.models.items.insightreport.IwReportBase;
import com.brisavio.models.items.insightreport.IwScoreReport;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class IwReportDeserializer implements JsonDeserializer<IwReportBase> {

  public IwReportDeserializer() {
  }

  @Override
  public IwReportBase deserialize(JsonElement jsonElement, Type typeOfT, final JsonDeserializationContext context) {
    Class<? extends IwReportBase> clazz;
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // "layout" is required; if it is absent, get returns null and getAsString throws.
    String layoutType = jsonObj.get("layout").getAsString();

    // Comparison is against each constant's toString form, and the constant is the receiver, so a
    // JSON null layout string just fails every test.
    if (InsightReportLayoutType.SCORE.toString().equals(layoutType)) {
      clazz = IwScoreReport.class;
    } else if (InsightReportLayoutType.MSR_COMP.toString().equals(layoutType) || InsightReportLayoutType.STR_COMP.toString().equals(layoutType)) {
      clazz = IwCompReport.class;
    } else {
      // Unknown or unexpected layouts are not rejected: they are all treated as summary reports.
      clazz = IwCompSummaryReport.class;
    }
    return context.deserialize(jsonObj, clazz);
  }

}

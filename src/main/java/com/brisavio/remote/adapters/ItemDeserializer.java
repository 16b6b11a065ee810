/*
 * Builds a feed item from an envelope object whose "contentType" string selects the item class.
 * Only the nested "content" object is deserialized into that class, and some types also turn a
 * sibling "feedback" object into their feedback model. Daily steps and sleep summaries read extra
 * tracker and risk display fields straight from the content JSON. Once a class is chosen, the
 * shared envelope fields (ids, dates, flags, source, white label, group info) are copied onto the
 * item, so those values come from the outer object, not from "content".
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.EpochDate;
import com.brisavio.models.Item;
import com.brisavio.models.ItemType;
import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.brisavio.models.feedback.ItemFeedback;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.brisavio.models.feedback.YesNoQuestionItemFeedback;
import com.brisavio.models.items.AnnouncementItem;
import com.brisavio.models.items.ArticleItem;
import com.brisavio.models.items.CallSummaryItem;
import com.brisavio.models.items.DailyStepsItem;
import com.brisavio.models.items.DynamicGroupedItem;
import com.brisavio.models.items.GreendayMilestoneItem;
import com.brisavio.models.items.GroupInfo;
import com.brisavio.models.items.GroupedItem;
import com.brisavio.models.items.LinkItem;
import com.brisavio.models.items.MostStressedDayHistoricalReportItem;
import com.brisavio.models.items.MostStressedDayWeeklyReportItem;
import com.brisavio.models.items.RecommendedTopicsItem;
import com.brisavio.models.items.SleepSummaryItem;
import com.brisavio.models.items.SlideshowItem;
import com.brisavio.models.items.Source;
import com.brisavio.models.items.StressIntensityByWeekReportItem;
import com.brisavio.models.items.TemplatedItem;
import com.brisavio.models.items.TopInfluencersWeeklyReportItem;
import com.brisavio.models.items.VideoItem;
import com.brisavio.models.items.WeeklyStressByGenderReportItem;
import com.brisavio.models.items.WhiteLabel;
import com.brisavio.models.items.YesNoQuestionItem;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static com.brisavio.models.ItemType.*;

public class ItemDeserializer implements JsonDeserializer<Item> {

  /**
   * A single static helper reused for every call; it is used only to read optional envelope and
   * feedback values by key.
   */
  private static ParsingUtil parsingUtil = ParsingUtil.INSTANCE;

  @Override
  public Item deserialize(JsonElement jsonElement, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
    Item item;
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    JsonElement contentJson = jsonObj.get("content");
    JsonElement feedbackJson = jsonObj.get("feedback");
    // "contentType" is required: without it the primitive lookup returns null and the chained call
    // throws. Its string is compared against enum constant names, so it must match a name exactly,
    // including case.
    String contentType = jsonObj.getAsJsonPrimitive("contentType").getAsString();

    if (contentType.equals(CALL_SUMMARY.name())) {
      item = context.deserialize(contentJson, CallSummaryItem.class);
      if (feedbackJson != null) {
        // Feedback is decoded only when the key exists; a present but JSON null value is still
        // passed to Gson.
        item.setFeedback((ItemFeedback) context.deserialize(feedbackJson, CallSummaryItemFeedback.class));
      }

    } else if (contentType.equals(VIDEO.name())) {
      item = context.deserialize(contentJson, VideoItem.class);
    } else if (contentType.equals(LINK.name())) {
      item = context.deserialize(contentJson, LinkItem.class);
    } else if (contentType.equals(GD_SUBSCRIPTION_STATUS.name())) {
      item = context.deserialize(contentJson, GreendayMilestoneItem.class);
    } else if (contentType.equals(QUESTION.name())) {
      item = context.deserialize(contentJson, YesNoQuestionItem.class);
      if (feedbackJson != null) {
        item.setFeedback((ItemFeedback) context.deserialize(feedbackJson, YesNoQuestionItemFeedback.class));
      }
    } else if (contentType.equals(REPORT_MOST_STRESSED_DAY.name())) {
      // REPORT_MOST_STRESSED_DAY uses the weekly class, while the historical variant further down
      // has its own class.
      item = context.deserialize(contentJson, MostStressedDayWeeklyReportItem.class);
    } else if (contentType.equals(REPORT_WEEKLY_TOP_INFLUENCERS.name())) {
      item = context.deserialize(contentJson, TopInfluencersWeeklyReportItem.class);
    } else if (contentType.equals(ARTICLE.name())) {
      item = context.deserialize(contentJson, ArticleItem.class);
    } else if (contentType.equals(ANNOUNCEMENT.name())) {
      item = context.deserialize(contentJson, AnnouncementItem.class);
    } else if (contentType.equals(SLIDESHOW.name())) {
      item = context.deserialize(contentJson, SlideshowItem.class);
    } else if (contentType.equals(RECOMMENDED_TOPICS.name())) {
      item = context.deserialize(contentJson, RecommendedTopicsItem.class);
    } else if (contentType.equals(IW_REPORT.name())) {
      item = context.deserialize(contentJson, IwReportsItem.class);
    } else if (contentType.equals(REPORT_DAILY_STEPS.name())) {
      // After Gson fills the item, the tracker source and the three risk display strings are set
      // by hand from the same content object through the private helpers below.
      item = context.deserialize(contentJson, DailyStepsItem.class);
      ((DailyStepsItem) item).setTrackerSource(parseTrackerSource(contentJson));
      ((DailyStepsItem) item).setRiskStratificationData(parseColorKey(contentJson),
          parseLabelText(contentJson), parseDescriptionText(contentJson));
    } else if (contentType.equals(REPORT_ALL_TIME_TOP_INFLUENCER.name())) {
      // The all-time top influencer report reuses the weekly class; the two are told apart only by
      // the type set from "contentType" after the chain.
      item = context.deserialize(contentJson, TopInfluencersWeeklyReportItem.class);
    } else if (contentType.equals(REPORT_STRESS_CHANGE_WEEK_OVER_WEEK.name())) {
      item = context.deserialize(contentJson, StressIntensityByWeekReportItem.class);
    } else if (contentType.equals(REPORT_STRESS_BY_GENDER.name())) {
      item = context.deserialize(contentJson, WeeklyStressByGenderReportItem.class);
    } else if (contentType.equals(REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL.name())) {
      item = context.deserialize(contentJson, MostStressedDayHistoricalReportItem.class);
    } else if (contentType.equals(SLEEP_SUMMARY.name())) {
      item = context.deserialize(contentJson, SleepSummaryItem.class);
      ((SleepSummaryItem) item).setTrackerSource(parseTrackerSource(contentJson));
      ((SleepSummaryItem) item).setRiskStratificationData(parseColorKey(contentJson),
          parseLabelText(contentJson), parseDescriptionText(contentJson));

      // Unlike the other feedback branches, a JSON null feedback is skipped here, because the
      // object is built field by field instead of by Gson.
      if (feedbackJson != null && !feedbackJson.isJsonNull()) {
        JsonObject feedbackJsonObject = feedbackJson.getAsJsonObject();
        SleepSummaryItemFeedback feedback = new SleepSummaryItemFeedback();
        feedback.setWrong(parsingUtil.getAsBoolean(feedbackJsonObject, "wrong"));
        // Both time objects must be present with "utcTime" and "timeZone"; a missing object or key
        // makes the calls below throw.
        JsonObject wentToSleepTime = feedbackJsonObject.getAsJsonObject("wentToSleepTime");
        JsonObject wakeUpTime = feedbackJsonObject.getAsJsonObject("wakeUpTime");

        // For example {"utcTime":1000,"timeZone":"UTC"} becomes an EpochDate of 1000 in zone
        // "UTC".
        feedback.setWentToSleepTime(new EpochDate(wentToSleepTime.get("utcTime").getAsLong(), wentToSleepTime.get("timeZone").getAsString()));
        feedback.setWakeUpTime(new EpochDate(wakeUpTime.get("utcTime").getAsLong(), wakeUpTime.get("timeZone").getAsString()));

        feedback.setSleepQuality(parsingUtil.getAsInt(feedbackJsonObject, "sleepQuality"));
        item.setFeedback(feedback);
      }

    } else if (contentType.equals(TEMPLATE.name()) || contentType.equals(SURVEY.name())) {
      // Templates and surveys share one item class and reuse the yes/no feedback model.
      item = context.deserialize(contentJson, TemplatedItem.class);
      if (feedbackJson != null) {
        item.setFeedback((ItemFeedback) context.deserialize(feedbackJson, YesNoQuestionItemFeedback.class));
      }
    } else if (contentType.equals(FEED_GROUP.name())) {
      item = context.deserialize(contentJson, GroupedItem.class);
    } else if (contentType.equals(DYNAMIC_FEED_GROUP.name())) {
      item = context.deserialize(contentJson, DynamicGroupedItem.class);
    } else {
      // Any contentType not listed above lands here and is turned into the exception below.
      item = null;
    }

    // Also reached when the content deserializes to null, for example when "content" is missing,
    // in branches that do nothing else with the item.
    if (item == null) {
      throw new IllegalStateException("This item type is not supported");
    }

    // These setters run after subtype deserialization, so they overwrite any same-named values the
    // content object may have supplied.
    item.setSortIndex(parsingUtil.getAsInt(jsonObj, "sortIndex"));
    item.setUserId(parsingUtil.getAsString(jsonObj, "userId"));
    item.setServerId((parsingUtil.getAsString(jsonObj, "id")));
    item.setContentId(parsingUtil.getAsString(jsonObj, "contentId"));
    // The stored type is decoded again from the same "contentType" value, this time as an ItemType
    // enum.
    item.setType((ItemType) context.deserialize(jsonObj.get("contentType"), ItemType.class));
    item.setCreatedDate(parsingUtil.getAsLong(jsonObj, "createdDate"));
    item.setPublishDate(parsingUtil.getAsLong(jsonObj, "publishDate"));
    item.setEngaged(parsingUtil.getAsBoolean(jsonObj, "engaged"));
    item.setHidden(parsingUtil.getAsBoolean(jsonObj, "hidden"));
    item.setDismissed(parsingUtil.getAsBoolean(jsonObj, "dismissed"));
    item.setPinned(parsingUtil.getAsBoolean(jsonObj, "pinned"));

    // Each optional nested object is applied only when present and not JSON null, so otherwise the
    // item keeps whatever value it already had.
    JsonElement source = jsonObj.get("source");
    if (source != null && !source.isJsonNull()) {
      item.setSource((Source) context.deserialize(source, Source.class));
    }

    JsonElement whiteLabel = jsonObj.get("whiteLabel");
    if (whiteLabel != null && !whiteLabel.isJsonNull()) {
      item.setWhiteLabel((WhiteLabel) context.deserialize(whiteLabel, WhiteLabel.class));
    }

    JsonElement groupInfo = jsonObj.get("groupInfo");
    if (groupInfo != null && !groupInfo.isJsonNull()) {
      item.setGroupInfo((GroupInfo) context.deserialize(groupInfo, GroupInfo.class));
    }

    return item;
  }

  /**
   * Reads "source" inside the content object as a string, unlike the envelope-level "source"
   * above, which is decoded as a Source object; it returns null when that key is absent or JSON
   * null.
   */
  private String parseTrackerSource(final JsonElement contentJson) {
    final JsonElement source = contentJson.getAsJsonObject().get("source");
    return source != null && !source.isJsonNull() ? source.getAsString() : null;
  }

  private String parseColorKey(final JsonElement contentJson) {
    return parseRiskStratification(contentJson, "colorKey");
  }

  private String parseLabelText(final JsonElement contentJson) {
    return parseRiskStratification(contentJson, "labelText");
  }

  private String parseDescriptionText(final JsonElement contentJson) {
    return parseRiskStratification(contentJson, "text");
  }

  /**
   * Looks up one key inside the content's "riskStratificationDisplay" object and returns null when
   * either the block or the key is missing or null. For example, with
   * {"riskStratificationDisplay":{"colorKey":"red"}} the color key is "red" and the label and
   * description texts are null.
   */
  private String parseRiskStratification(final JsonElement contentJson, final String key) {
    JsonElement riskStratificationDisplay = contentJson.getAsJsonObject().get("riskStratificationDisplay");
    if (riskStratificationDisplay != null && !riskStratificationDisplay.isJsonNull()) {
      JsonElement property = riskStratificationDisplay.getAsJsonObject().get(key);
      return property != null && !property.isJsonNull() ? property.getAsString() : null;
    }
    return null;
  }
}

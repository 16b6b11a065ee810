/*
 * Serializes GDT responses to and from JSON with the shared Gson from ParsingUtil. It also finds
 * or removes tracker entries inside a GreenDay by tracker type name and entry id. Lookups scan
 * greenDayTrackers in order and return the first match.
 */
package com.syrira.realgreen.tracker.util;

import com.brisavio.models.greenday.GreenDay;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.trackerdata.TrackerData;
import com.brisavio.remote.responses.GdtResponse;
import com.brisavio.remote.services.parsing.ParsingUtil;

import java.util.List;

public class GdtUtil {

	public static int TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER = 8;

	public static String gdtResponseToString(GdtResponse gdtResponse) {
		return ParsingUtil.INSTANCE.getGson().toJson(gdtResponse);
	}

	public static GdtResponse gdtStringToResponse(String response) {
		return ParsingUtil.INSTANCE.getGson().fromJson(response, GdtResponse.class);
	}


	/**
	 * Changes the given GreenDay in place. A null id, or an id not found under trackerData's type,
	 * leaves it unchanged.
	 */
	public static void deleteEntryFromGdtResponseLocally(GreenDay gdtResponse, String id, TrackerData trackerData) {
		if (id == null)
			return;

		TrackerData entryToDelete = getTrackersByTypeAndId(gdtResponse, trackerData.getType(), id);

		if (entryToDelete != null) {
			// Removal goes by indexOf, so it drops the first element equal to the entry found
			// above.
			getTrackerList(gdtResponse, trackerData.getType()).remove(getTrackerList(gdtResponse, trackerData.getType()).indexOf(entryToDelete));
		}

	}

	private static TrackerData getTrackersByTypeAndId(GreenDay gdtResponse, String type, String id) {
		for (GreenDayTracker greenDayTracker : gdtResponse.getGreenDayTrackers()) {
			if (greenDayTracker.getType().getTypeName().equals(type)) {
				for (TrackerData trackerData : greenDayTracker.getTrackers()) {
					if (trackerData.getId().equals(id)) {
						return trackerData;
					}
				}
			}
		}
		return null;
	}

	public static List<TrackerData> getTrackerList(GreenDay gdtResponse, String type) {
		for (GreenDayTracker greenDayTracker : gdtResponse.getGreenDayTrackers()) {
			if (greenDayTracker.getType().getTypeName().equals(type)) {
				return greenDayTracker.getTrackers();
			}
		}
		// Returns null when no tracker has this type name, so callers must check before using the
		// list.
		return null;
	}

	public enum ApiCallTypes {
		POST("POST"),
		PUT("PUT"),
		DELETE("DELETE");

		private String apiCallType;

		ApiCallTypes(String s) {
			this.apiCallType = s;
		}

		public String getApiCallType() {
			return apiCallType;
		}
	}
}

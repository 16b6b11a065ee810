/*
 * Converts tracker entries between JSON and the TrackerData hierarchy for Gson by choosing a
 * concrete subclass from the tracker type. deserialize reads the type string from the JSON object
 * and serialize reads it from the object. Both map that string through TrackerType.get to one of
 * four subclasses, then hand the work back to the Gson context. Any other type falls back to a
 * fresh Gson instance that works on TrackerData itself.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.TrackerType;
import com.brisavio.models.trackerdata.BloodPressureTrackerData;
import com.brisavio.models.trackerdata.DietTrackerData;
import com.brisavio.models.trackerdata.MedicationTrackerData;
import com.brisavio.models.trackerdata.SleepTrackerData;
import com.brisavio.models.trackerdata.TrackerData;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TrackerDataDeserializer implements JsonDeserializer<TrackerData>, JsonSerializer<TrackerData> {

    @Override
    public TrackerData deserialize(final JsonElement json, final Type typeOfT,
                                   final JsonDeserializationContext context) {
        final JsonObject sectionObject = json.getAsJsonObject();
        // The JSON must be an object with a primitive "type" member: getAsJsonObject throws on any
        // other element, and getAsJsonPrimitive returns null when the member is missing.
        final TrackerType jsonType = TrackerType.get(sectionObject.getAsJsonPrimitive("type").getAsString());
        final Class<? extends TrackerData> type;
        switch (jsonType) {
            case DIET:
                type = DietTrackerData.class;
                break;
            case BLOOD_PRESSURE:
                type = BloodPressureTrackerData.class;
                break;
            case SLEEP:
                type = SleepTrackerData.class;
                break;
            case MEDICATION_GROUP:
                type = MedicationTrackerData.class;
                break;
            default:
                // A new Gson is used instead of the context so that, when this adapter is
                // registered for TrackerData, the call does not come back into it.
                return new Gson().fromJson(json, TrackerData.class);
        }

        return context.deserialize(json, type);
    }

    @Override
    public JsonElement serialize(final TrackerData trackerData, final Type typeOfT,
                                   final JsonSerializationContext context) {
        final Class<? extends TrackerData> type;
        final TrackerType jsonType = TrackerType.get(trackerData.getType());
        switch (jsonType) {
            case DIET:
                type = DietTrackerData.class;
                break;
            case BLOOD_PRESSURE:
                type = BloodPressureTrackerData.class;
                break;
            case SLEEP:
                type = SleepTrackerData.class;
                break;
            case MEDICATION_GROUP:
                type = MedicationTrackerData.class;
                break;
            default:
                return new Gson().toJsonTree(trackerData, TrackerData.class);
        }

        // Serializing against the concrete class lets the context write the subclass's own fields.
        return context.serialize(trackerData, type);
    }
}

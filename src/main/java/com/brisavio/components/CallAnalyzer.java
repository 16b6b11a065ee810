/*
 * Extends the default analyzer so each analysis request also carries call data and a list of
 * locations. Callers set these through setCallData and setLocations before requests are built.
 * getAnalysisRequest then copies them onto every non-null request the parent produces.
 */
package com.brisavio.components;

import com.brisavio.models.CallInfo;
import com.brisavio.models.Location;
import com.brisavio.remote.requests.VoiceAnalysisRequest;
import com.brisavio.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class CallAnalyzer extends DefaultAnalyzer {

    private CallInfo callInfo;

    private List<Location> locations;

    public void setCallData(Date startDate, Date endDate, Boolean outgoing) {
        // Replaces any earlier call data; both dates go through DateUtil.localDateToEpochDate
        // before being stored.
        callInfo = new CallInfo(DateUtil.localDateToEpochDate(startDate), DateUtil.localDateToEpochDate(endDate), outgoing);
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public List<Location> getLocations() {
        return locations;
    }

    @Override
    protected VoiceAnalysisRequest getAnalysisRequest() {
        VoiceAnalysisRequest request = super.getAnalysisRequest();
        if (request == null)        // no segments to handle
            return null;
        if (callInfo != null)
            request.setCallInfo(callInfo);
        // A missing location list is sent as an empty list rather than null.
        request.setLocations(locations == null ? new ArrayList<>() : locations);
        return request;
    }
}

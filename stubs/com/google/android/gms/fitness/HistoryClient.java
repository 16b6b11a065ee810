// Stand-in for play-services-fitness' HistoryClient (not served here). There is no Google Fit on
// this host, so every read fails with an ApiException (API_NOT_CONNECTED), which the callers'
// own failure listeners handle.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forException(notAvailable());
    }

    public Task<DataSet> readDailyTotal(DataType dataType) {
        return Tasks.forException(notAvailable());
    }

    private static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available"));
    }
}

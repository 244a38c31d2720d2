/*
 * Static calls to a trial backend: one fetches the trial record for a device, and the other stores
 * a new trial count. Both send GET parameters and read a JSON reply whose "success" flag decides
 * the outcome.
 */
package com.zenbenia.trial;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TrialApi extends BaseApi {

    private static final String TAG = TrialApi.class.getName();

    public static TrialUser fetchTrialUser(String deviceId) throws IOException, JSONException {

        TrialUser user = null;

        QueryBuilder qb = new QueryBuilder();
        // The id is wrapped in single quotes, which URL encoding sends as %27; e.g. abc is sent as
        // %27abc%27.
        qb.put("device_id", "'" + deviceId + "'");

        String response = request("http://api.trial-backend.example/setup_trial.php", qb, HttpMethod.GET);

        JSONObject jsonObject = new JSONObject(response);
        // A missing or false "success" returns null, as does a missing "user" object, and text
        // that is not JSON throws JSONException.
        if (!jsonObject.optBoolean("success"))
            return user;

        user = TrialUser.fromJson(jsonObject.optJSONObject("user"));

        return user;
    }

    public static boolean updateTrialCount(String deviceId, int count) throws IOException, JSONException {

        QueryBuilder qb = new QueryBuilder();
        qb.put("device_id", "'" + deviceId + "'");
        // The count is quoted too, e.g. 5 is sent as count=%275%27.
        qb.put("count", "'" + count + "'");

        String response = request("http://api.trial-backend.example/update_trial.php", qb, HttpMethod.GET);

        JSONObject jsonObject = new JSONObject(response);
        if (!jsonObject.optBoolean("success"))
            return false;

        return true;
    }

}

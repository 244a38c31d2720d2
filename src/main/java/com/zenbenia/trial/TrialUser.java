/*
 * Trial state for one device, filled from the backend's "user" JSON object.
 */
package com.zenbenia.trial;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Trial User
 */
public class TrialUser implements Serializable {

    public long userId;

    public int count;

    public boolean isNew;

    public int delay;

    public static TrialUser fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;

        TrialUser user = new TrialUser();
        // Absent keys become 0 or false, because the opt getters return those defaults.
        user.userId = jsonObject.optLong("id");
        user.count = jsonObject.optInt("count");
        user.isNew = jsonObject.optBoolean("is_new");
        user.delay = jsonObject.optInt("delay");

        return user;
    }

}

/*
 * Builds the device description that is sent on registration.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper
{
    /**
     * putOpt drops a null userId, so that key is absent rather than null; the other values come
     * from android.os.Build.
     */
    public static JSONObject getDeviceParameters(String userId) throws JSONException
    {
        return new JSONObject().putOpt("userId", userId).put("platform", "android")
                .put("osVersion", Build.VERSION.RELEASE).put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL);
    }
}

/*
 * Process-wide application object: it publishes itself as a static singleton, lazily builds the
 * shared Retrofit client, and reads and writes the "UserInfo" shared preferences that the splash
 * and lecture code also use. Device registration runs on its own thread because the API call it
 * makes blocks until the server answers.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;
import unnamed.DeviceTokenSaver;

public class UdemyApplication extends Application
{
    /**
     * Null until onCreate runs.
     */
    static UdemyApplication instance;
    public String mLoggedUserEmail;
    UdemyAPI udemyAPI;

    public static UdemyApplication getInstance()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
    }

    public static User getLoggedInUser(Context context)
    {
        SharedPreferences userSP = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        String key = "com.udemy.android.sa.theCompleteGuideToI1.user.logged_in_user_id";
        // Only the presence of the id key decides, so a stored id of 0 still yields a User.
        return userSP.contains(key) ? new User(userSP.getLong(key, 0)) : null;
    }

    public boolean isUfbApp()
    {
        return getPackageName().contains(".ufb");
    }

    public void addToSharedPref(String key, String value)
    {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Synchronized so that concurrent first callers build only one client; BASE_URL is read only
     * at that first build.
     */
    public synchronized UdemyAPI getUdemyAPI()
    {
        if (udemyAPI == null)
        {
            udemyAPI = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.BASE_URL)
                    .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
        }
        return udemyAPI;
    }

    public void registerDevice(String deviceToken, String registrationEvent)
    {
        new Thread(new DeviceTokenSaver(this, deviceToken, registrationEvent)).start();
    }

    /**
     * Blocking call; the body is the JSON text as bytes in the platform default charset, and the
     * event is sent as a query parameter.
     */
    public static void sendDeviceRegistration(UdemyApplication application, String registrationEvent, JSONObject deviceParams)
    {
        application.getUdemyAPI().registerDevice(registrationEvent,
                new TypedByteArray("application/json", deviceParams.toString().getBytes()));
    }
}

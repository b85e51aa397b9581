/*
 * Registers a device token in the background. run builds the device parameters, adds the token,
 * stores it in the "UserInfo" preferences and then sends a registration for the given event. An
 * error at any step is logged and swallowed, so a failure before the save leaves the stored token
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenSaver implements Runnable
{
    
    final UdemyApplication application;
    final String deviceToken;
    final String registrationEvent;
    
    public DeviceTokenSaver(UdemyApplication application, String deviceToken, String registrationEvent)
    {
        this.application = application;
        this.deviceToken = deviceToken;
        this.registrationEvent = registrationEvent;
    }
    
    @Override
    public void run()
    {
        try
        {
            // Collect the device parameters, with the logged in user's id if known.
            JSONObject deviceParams =
                    AnalyticsHelper.getDeviceParameters((UdemyApplication.getLoggedInUser(application) == null || UdemyApplication
                            .getLoggedInUser(application).getId() == null) ? null : UdemyApplication.getLoggedInUser(application).getId().toString());

            // The token goes into the same object that is sent below, so the registration carries
            // it next to the device fields.
            deviceParams.put("deviceToken", deviceToken);

            // Save the token in shared preferences.
            SharedPreferences userSharedPreferences =
                    application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // commit writes synchronously, and the token is saved before sending, so it stays
            // stored even if the registration fails.
            userSharedPreferences.edit()
                    .putString("com.udemy.android.sa.theCompleteGuideToI1.device_token", deviceToken).commit();

            // Send the registration with the device parameters.
            UdemyApplication.sendDeviceRegistration(application, registrationEvent, deviceParams);
        }
        catch (Throwable e)
        {
            // Catching Throwable means no error escapes run; it is only logged.
            L.e(e);
        }
    }
    
}

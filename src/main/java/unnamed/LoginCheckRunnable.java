/*
 * Decides where the splash screen goes, and does nothing unless the activity is still visible. A
 * stored bearer token is restored into the shared API constants with the saved email, and a
 * startup task continues as a logged-in user. Otherwise both are cleared, and the user either
 * continues as a guest or is sent to login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class LoginCheckRunnable implements Runnable
{
    
    final SplashActivity activity;
    
    public LoginCheckRunnable(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        // Skipping when the activity is not visible means no navigation starts from a screen that
        // is not showing.
        if (activity.isVisible())
        {
            SharedPreferences sharedPref = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

            if (sharedPref.contains("com.udemy.android.sa.theCompleteGuideToI1.user.bearer_token"))
            {
                UdemyAPIConstants.bearerToken = sharedPref.getString(
                        "com.udemy.android.sa.theCompleteGuideToI1.user.bearer_token", null);
                activity.application.mLoggedUserEmail = sharedPref.getString(
                        "com.udemy.android.sa.theCompleteGuideToI1.user.logged_in_user_email", null);
                new LoggedInStartupTask(this, activity).execute();
            }
            else
            {

                // Clearing both means no earlier token or email is left in shared state for the
                // guest or login path.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;

                // Guest access needs all three conditions: the activity allows guests, no stored
                // flag asks for a logged-in user (a missing flag reads as false), and isUfbApp
                // returns false. If any fails, login is shown.
                if (activity.guestAccessAllowed && !sharedPref.getBoolean("deeplink_needs_logged_in_user", false)&& !activity.application.isUfbApp())
                {
                    SplashActivity.continueAsGuest(activity);
                }
                else
                {
                    SplashActivity.showLogin(activity);
                }

            }
        }
    }

}

/*
 * Reads the logged-in user off the main thread, then on the main thread sends the splash to login
 * when none is stored, or to MainActivity otherwise, finishing the splash either way.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;

import com.udemy.android.MainActivity;
import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.dao.model.User;

public class LoggedInStartupTask extends AsyncTask<Void, Void, User>
{
    final SplashActivity activity;

    public LoggedInStartupTask(LoginCheckRunnable runnable, SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params)
    {
        // Only the stored user id decides, so a bearer token or email alone still leads to login.
        return UdemyApplication.getLoggedInUser(activity.application);
    }

    @Override
    protected void onPostExecute(User user)
    {
        if (user == null)
        {
            SplashActivity.showLogin(activity);
        }
        else
        {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}

/*
 * Startup screen: on create it starts a visit request, and on each resume it schedules
 * LoginCheckRunnable on the main thread 1.5 s later. The continueAsGuest and showLogin helpers
 * start the next screen and then finish the splash, so Back does not return to it.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.udemy.android.job.SetupVisitJob;

import unnamed.LoginCheckRunnable;

public class SplashActivity extends Activity
{
    public UdemyApplication application;
    /**
     * Read from the launch intent; a missing extra means true.
     */
    public boolean guestAccessAllowed;
    /**
     * True only between onResume and onPause; exposed through isVisible.
     */
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        guestAccessAllowed = getIntent().getBooleanExtra("guestAccessAllowed", true);
        new SetupVisitJob(application).run();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        visible = true;
        new Handler(Looper.getMainLooper()).postDelayed(new LoginCheckRunnable(this), 1500);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        visible = false;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public static void continueAsGuest(SplashActivity activity)
    {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void showLogin(SplashActivity activity)
    {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}

/*
 * Requests a visit and hands the result to VisitCallback; the same job can be queued again on a
 * shared main-thread Handler.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable
{
    /**
     * 1,800,000 ms, i.e. 30 minutes.
     */
    static final long REFRESH_INTERVAL = 30 * 60 * 1000;
    static final Handler handler = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application)
    {
        this.application = application;
    }

    @Override
    public void run()
    {
        application.getUdemyAPI().createVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application)
    {
        // A null token clears every pending job on this Handler, so at most one refresh stays
        // queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SetupVisitJob(application), REFRESH_INTERVAL);
    }
}

/*
 * Robolectric tests that drive the app against a local MockWebServer answered by ApiDispatcher.
 * They cover startup routing, visit creation and its 30-minute refresh, device registration,
 * behaviour with the server down, and title visibility on each lecture type. Static API state and
 * preferences carry over between steps, so setUp and the tests reset them.
 */
package com.udemy.android;

import static android.view.MotionEvent.*;
import static android.view.View.*;
import static com.udemy.android.client.helper.UdemyAPIConstants.*;
import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.*;
import android.view.*;
import com.udemy.android.lecture.*;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * Common prefix of the app's preference keys, e.g. P + "user.logged_in_user_id".
     */
    static final String P = "com.udemy.android.sa.theCompleteGuideToI1.";
    @Rule
    public MockWebServer server = new MockWebServer();
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

    @Before
    public void setUp()
    {
        server.setDispatcher(new ApiDispatcher());
        // Must be set before the app's client is first built, because getUdemyAPI reads it only
        // once.
        BASE_URL = server.url("").toString();
        visitToken = visitorToken = null;
    }

    /**
     * Polls up to 200 times with 10 ms sleeps, about 2 s in all, running due main-thread tasks
     * each round. It never fails itself, so the caller's assertions catch a timeout.
     */
    static void await(BooleanSupplier done) throws Exception
    {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            idleMainLooper();
            Thread.sleep(10);
        }
    }

    String launch(Intent intent, boolean pauseEarly) throws Exception
    {
        var splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        if (pauseEarly)
        {
            splash.pause();
        }
        // Advances the main looper clock past the 1500 ms delay that onResume posted.
        idleMainLooper(1500, MILLISECONDS);
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        // Consumes the started intent, so a later launch in the same test sees only its own.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchOpensGuestLoginOrLoggedInScreen() throws Exception
    {
        String main = MainActivity.class.getName(), login = LoginActivity.class.getName();
        bearerToken = "old";
        // Default extras and no stored user id lead to MainActivity, and the old bearer token and
        // email end up null.
        assertEquals(main, launch(null, false));
        assertEquals("null null", bearerToken + " " + app.mLoggedUserEmail);
        assertNull(launch(null, true));
        assertEquals(login, launch(new Intent().putExtra("guestAccessAllowed", false), false));
        prefs.edit().putString(P + "user.bearer_token", "t").putString(P + "user.logged_in_user_email", "e").commit();
        assertEquals(login, launch(null, false));
        // Adding the id makes the user logged in, and the stored token and email are loaded.
        prefs.edit().putLong(P + "user.logged_in_user_id", 7).commit();
        assertEquals(main, launch(null, false));
        assertEquals("t e", bearerToken + " " + app.mLoggedUserEmail);
    }

    @Test
    public void launchSetsUpVisitAndRefreshesIt() throws Exception
    {
        Robolectric.setupActivity(SplashActivity.class);
        await(() -> prefs.contains(P + "country"));
        String tokens = prefs.getString(P + "visit", "") + prefs.getString(P + "visitor", "");
        // ApiDispatcher derives the country from the Accept-Language header, so it matches the
        // default locale.
        assertEquals(Locale.getDefault().getCountry(), prefs.getString(P + "country", null));
        assertEquals(tokens, visitToken + visitorToken);
        // Discards the first POST /visits, so the next take sees only the refresh.
        server.takeRequest();
        // Running 30 minutes of main-thread time fires the queued SetupVisitJob.
        idleMainLooper(30, MINUTES);
        RecordedRequest next = server.takeRequest(5, SECONDS);
        assertEquals(tokens, next.getHeader("X-Visit-Token") + next.getHeader("X-Visitor-Token"));
    }

    @Test
    public void registerDeviceSendsParametersWithUserIdWhenLoggedIn() throws Exception
    {
        prefs.edit().putLong(P + "user.logged_in_user_id", 7).commit();
        // The first pass runs with user id 7, the second after the preferences are cleared, when
        // userId must be absent.
        for (String userId : new String[] {"7", null})
        {
            app.registerDevice("tok", "ev");
            RecordedRequest request = server.takeRequest(5, SECONDS);
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals("/devices?event=ev tok android", request.getPath() + " " + body.get("deviceToken") + " " + body.get("platform"));
            assertTrue(body.has("osVersion") && body.has("manufacturer") && body.has("model"));
            assertEquals(userId, body.optString("userId", null));
            prefs.edit().clear().commit();
        }
    }

    @Test
    public void serverDownKeepsVisitAndStoresDeviceTokenAndLogs() throws Exception
    {
        server.shutdown();
        visitToken = "kept";
        Robolectric.setupActivity(SplashActivity.class);
        app.registerDevice("tok", "ev");
        await(() -> ShadowLog.getLogsForTag("L").size() == 2);
        // The earlier visit token survives the failure, and the device token is stored regardless.
        assertEquals("2 kept tok", ShadowLog.getLogsForTag("L").size() + " " + visitToken + " " + prefs.getString(P + "device_token", null));
    }

    /**
     * For each lecture type, opens LectureActivity, checks the title's initial visibility, hides
     * it, taps the content and checks the visibility that results.
     */
    static void tapEachLecture(int shown, int afterTap)
    {
        for (String type : new String[] {"Article", "PDF", "Video", "VideoMashup"})
        {
            LectureFragment lecture = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent()
                    .putExtra("lectureFragment", "com.udemy.android.lecture." + type + "LectureFragment")).setup().get()
                    .getFragmentManager().findFragmentById(android.R.id.content);
            // Child 0 is the content view, since LectureFragment adds it before the title.
            View bar = lecture.mLectureActionBarBg, content = ((ViewGroup) lecture.getView()).getChildAt(0);
            assertEquals(shown, bar.getVisibility());
            bar.setVisibility(GONE);
            if (type.equals("Article"))
            {
                // obtain's arguments are downTime, eventTime, action, x, y and metaState.
                assertFalse(content.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0)));
                assertEquals(GONE, bar.getVisibility());
                content.dispatchTouchEvent(obtain(0, 0, ACTION_UP, 0, 0, 0));
            }
            else
            {
                content.performClick();
            }
            assertEquals(afterTap, bar.getVisibility());
            // Only Video and VideoMashup start with V; for them the MediaController must be
            // showing.
            assertTrue(!type.startsWith("V") || ((VideoLectureFragment) lecture).controller.isShowing());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void tapOnLandscapeLectureShowsTitle()
    {
        tapEachLecture(GONE, VISIBLE);
    }

    @Test
    public void tapOnStoredPortraitLectureLeavesTitleHidden()
    {
        tapEachLecture(VISIBLE, GONE);
    }
}

/*
 * Exercises the three menu items that leave the photo flow. The settings check box switches
 * analytics on for later launches. Reset recreates the main screen with the saved result, the
 * share flag and the photo gone, but keeps the stacked deck. Donate opens a web page and records
 * an analytics event. Each test drives MainActivity through Robolectric and checks what is left in
 * preferences, files and views.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Jobs 6, 7 and 8: settings, reset and donate from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    @Test
    public void settingsCheckBoxOptsInToAnalyticsOnTheNextStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With send_usage unset, the app starts opted out of analytics.
        assertTrue(GoogleAnalytics.getInstance(activity).getAppOptOut());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        // Item 0 is the send_usage check box, and clicking it toggles the box to checked, which
        // stores true.
        shadowOf(list).performItemClick(0);
        // Runs anything the click posted to the main looper before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("send_usage", false));

        // The opt-in is only read on a start, so a second activity is built to see it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(GoogleAnalytics.getInstance(next).getAppOptOut());
    }

    @Test
    public void resetClearsResultAndPhotoAndKeepsTheDeck() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Intent request = CameraApp.pressCameraButton(controller);
        File photo = CameraApp.outputFile(request);
        CameraApp.writePhoto(request, 400, 300, ExifInterface.ORIENTATION_NORMAL);
        CameraApp.returnToApp(controller, request, Activity.RESULT_OK);
        shadowOf(Looper.getMainLooper()).idle();
        // The card is added after the photo so that no photo consumes it, and the deck must still
        // hold exactly this one card after the reset.
        new StackedDeck(activity).addCard(R.string.negative_result_name, activity);
        // Stores the share flag in the Boobly file so that reset has something to clear there.
        activity.getSharedPreferences("Boobly", Context.MODE_PRIVATE).edit().putString("shared", "yes").commit();
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).contains(activity.savedResultTextKey));

        shadowOf(activity).clickMenuItem(R.id.action_reset);
        shadowOf(Looper.getMainLooper()).idle();

        // Reset recreates the activity, so the controller now holds a different instance, and
        // every check below reads from that new one.
        MainActivity rebuilt = controller.get();
        assertNotSame(activity, rebuilt);
        assertFalse(rebuilt.getPreferences(Context.MODE_PRIVATE).contains(rebuilt.savedResultTextKey));
        assertFalse(rebuilt.getSharedPreferences("Boobly", Context.MODE_PRIVATE).contains("shared"));
        assertFalse(photo.exists());
        assertEquals(View.INVISIBLE, rebuilt.findViewById(R.id.button_layout).getVisibility());
        assertEquals("", ((TextView) rebuilt.findViewById(R.id.text_view)).getText().toString());
        assertEquals(1, new StackedDeck(rebuilt).getCards(rebuilt).size());
    }

    @Test
    public void donateOpensThePageAndSendsTheEvent() throws Exception {
        // Opting in before the activity starts turns analytics on, so the donate click produces a
        // hit.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("send_usage", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_donate);
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://www.app-maker.example/app/donate.html"), intent.getData());
        // The hit is matched against the dry-run log line, so the event is checked by what would
        // have been sent.
        assertTrue(dryRunHitLogged("ea=donate clicked"));
    }

    /** Analytics hands hits to its own thread, which logs each dry-run hit it would have sent. */
    private static boolean dryRunHitLogged(String field) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about five seconds, and idles the main looper each
        // round in case the analytics thread posts back to it. Returns false if no matching line
        // ever appears.
        for (int wait = 0; wait < 100; wait++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                if (item.msg.startsWith("Dry run enabled. Would have sent hit") && item.msg.contains(field)) {
                    return true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return false;
    }
}

/*
 * Resolves the launcher intent from the package manager and starts whichever activity it names.
 * The check therefore covers the manifest's launcher entry rather than MainActivity alone, and the
 * screen must show the camera button while keeping the result buttons hidden.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and checks that the main screen is up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsMainScreenWithNoResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loaded by name, so a launcher entry pointing at any other activity fails at the class
        // check below rather than at compile time.
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.camera_button).isShown());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_layout).getVisibility());
    }
}

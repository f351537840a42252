/*
 * Checks sharing a photo and its result through the menu to the two apps named by SocialShare's
 * package constants. Fake installs give the package manager an activity that accepts image sends.
 * The menu is rebuilt after each install to see which share items appear, and a full camera round
 * supplies the photo before sharing. Without a photo, sharing only shows a toast and starts
 * nothing.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 5: share photo and result to an installed Twitter or Instagram. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * The send must target exactly this component, which install registers together with its
     * package.
     */
    private static final ComponentName TWITTER =
            new ComponentName(SocialShare.COM_TWITTER_ANDROID, "com.twitter.android.ComposerActivity");
    private static final ComponentName INSTAGRAM =
            new ComponentName(SocialShare.COM_INSTAGRAM_ANDROID, "com.instagram.android.ShareActivity");

    @Test
    public void twitterGetsThePhotoAndTheResult() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Installed before the photo is taken, so the share item can find the app when it is
        // clicked.
        install(activity, TWITTER);
        CameraApp.takePhoto(controller);

        shadowOf(activity).clickMenuItem(R.id.share_menu_twitter);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        SharedPreferences saved = activity.getPreferences(Context.MODE_PRIVATE);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(TWITTER, sent.getComponent());
        // The shared text is the saved title, a colon, the saved result text and then the hashtag
        // string, each separated as shown.
        assertEquals(saved.getString(activity.savedResultTitleTextKey, null) + ": "
                        + saved.getString(activity.savedResultTextKey, null) + " "
                        + activity.getString(R.string.share_hash_tag),
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // The stream points at the same IMG.jpg the camera wrote, and that file is still on disk.
        File photo = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("IMG.jpg", photo.getName());
        assertTrue(photo.exists());
    }

    @Test
    public void shareItemsShowOnlyForInstalledApps() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = menu(activity);
        // With neither app installed, the whole share item is hidden.
        assertFalse(menu.findItem(R.id.menu_item_share).isVisible());

        install(activity, INSTAGRAM);
        // A new menu is built after each install because visibility is decided when
        // onCreateOptionsMenu runs.
        menu = menu(activity);
        assertTrue(menu.findItem(R.id.menu_item_share).isVisible());
        assertTrue(menu.findItem(R.id.share_menu_instagram).isVisible());
        assertFalse(menu.findItem(R.id.share_menu_twitter).isVisible());

        install(activity, TWITTER);
        menu = menu(activity);
        assertTrue(menu.findItem(R.id.share_menu_instagram).isVisible());
        assertTrue(menu.findItem(R.id.share_menu_twitter).isVisible());
    }

    @Test
    public void sharingWithNoPhotoShowsTheToastAndSendsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        install(activity, INSTAGRAM);

        shadowOf(activity).clickMenuItem(R.id.share_menu_instagram);

        assertEquals(activity.getString(R.string.take_a_picture), ShadowToast.getTextOfLatestToast());
        // Nothing is started when there is no photo to share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Installs an app with an activity that takes image sends, as the phone's package manager holds it. */
    private static void install(Context context, ComponentName activity) throws Exception {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = activity.getPackageName();
        packageManager.installPackage(info);
        packageManager.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        packageManager.addIntentFilterForActivity(activity, filter);
    }

    /** The main screen's options menu, as the activity builds it. */
    private static Menu menu(MainActivity activity) {
        // MenuBuilder gives the activity a real menu to inflate into without an action bar.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }
}

/*
 * Covers the photo flow end to end: the camera intent and its output path, the result shown after
 * the text animation and saved for later starts, a cancelled capture, an unreadable file, and a
 * picture folder that cannot be made. The result is picked from one of three groups, so the checks
 * do not expect a fixed result. Instead they read the saved title and text back and check that
 * these agree with each other and with the views.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Job 2 and 3: take a photo with the camera button, get a result, see both. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobTest {
    @Test
    public void photoFromCameraShowsItsResultAfterTheAnimation() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Intent request = CameraApp.pressCameraButton(controller);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        File photo = CameraApp.outputFile(request);
        // The photo is always IMG.jpg inside a folder named after the app, so every capture uses
        // the same path.
        assertEquals("IMG.jpg", photo.getName());
        assertEquals(activity.getString(R.string.app_name), photo.getParentFile().getName());

        CameraApp.writePhoto(request, 400, 300, ExifInterface.ORIENTATION_NORMAL);
        CameraApp.returnToApp(controller, request, Activity.RESULT_OK);
        View updateLayout = activity.findViewById(R.id.update_layout);
        // Right after the result arrives, the update layout is shown and the result buttons stay
        // hidden until the animation ends.
        assertEquals(View.VISIBLE, updateLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_layout).getVisibility());

        // Ten seconds of main-looper time runs the animation past its end, so by then the result
        // is saved and shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        SharedPreferences saved = activity.getPreferences(Context.MODE_PRIVATE);
        String title = saved.getString(activity.savedResultTitleTextKey, null);
        String text = saved.getString(activity.savedResultTextKey, null);
        // The text must belong to the array of the group the title names, and groupTexts maps the
        // title to that array.
        assertTrue(Arrays.asList(activity.getResources().getStringArray(groupTexts(activity, title))).contains(text));
        assertEquals(View.GONE, updateLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_layout).getVisibility());
        assertEquals(title, ((TextView) activity.findViewById(R.id.text_view_result_title)).getText().toString());
        assertEquals(text, ((TextView) activity.findViewById(R.id.text_view)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image_view)).getDrawable()).getBitmap());

        // A new activity reads the saved title back from preferences, so the result survives a
        // fresh start.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, later.findViewById(R.id.button_layout).getVisibility());
        assertEquals(title, ((TextView) later.findViewById(R.id.text_view_result_title)).getText().toString());
    }

    @Test
    public void cancelledCaptureSavesAndShowsNoResult() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        CameraApp.returnToApp(controller, CameraApp.pressCameraButton(controller), Activity.RESULT_CANCELED);
        // Even after the animation time has passed, a cancel leaves nothing saved and neither
        // layout shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertFalse(activity.getPreferences(Context.MODE_PRIVATE).contains(activity.savedResultTextKey));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.update_layout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_layout).getVisibility());
    }

    @Test
    public void unreadablePhotoShowsLoadErrorToast() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent request = CameraApp.pressCameraButton(controller);
        File photo = CameraApp.outputFile(request);
        // These text bytes are not a JPEG, so decoding the photo fails.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("not a picture".getBytes("UTF-8"));
        }

        // No looper idle is needed because the error toast is already shown while the result is
        // handled.
        CameraApp.returnToApp(controller, request, Activity.RESULT_OK);

        assertEquals(controller.get().getString(R.string.picture_load_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureFolderThatCannotBeMadeShowsToastsInsteadOfCrashing() throws Exception {
        // The app's folder is a link into a plain file, so it can't be created.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File plainFile = new File(pictures, "plain");
        assertTrue(plainFile.createNewFile());
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // The link's target lies under a plain file, so creating the app folder through the link
        // cannot succeed.
        Files.createSymbolicLink(new File(pictures, appName).toPath(), new File(plainFile, "x").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.camera_button).performClick();
        // When the folder cannot be made, the camera is not started and the load error toast is
        // shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.picture_load_error), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.share_menu_twitter);
        // With no photo taken, sharing shows the take-a-picture toast rather than failing on the
        // broken folder.
        assertEquals(activity.getString(R.string.take_a_picture), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fails the test through assertEquals if the title names none of the three groups.
     */
    private static int groupTexts(Context context, String title) {
        if (context.getString(R.string.positive_result_name).equals(title)) return R.array.positive_results;
        if (context.getString(R.string.negative_result_name).equals(title)) return R.array.negative_results;
        assertEquals(context.getString(R.string.inconclusive_result_name), title);
        return R.array.inconclusive_results;
    }
}

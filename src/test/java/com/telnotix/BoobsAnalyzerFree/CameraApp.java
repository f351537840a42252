/*
 * Drives the camera round trip the way a real camera app would, for activities built by
 * Robolectric. A click yields the capture intent, the test writes a JPEG at that intent's output
 * path, and the result is then delivered back. The helpers must run in order: pressCameraButton
 * first, then outputFile or writePhoto, and returnToApp last, because the controller is left
 * stopped in between.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Plays the camera app for the tests, in the order Android runs it. */
final class CameraApp {
    /** Presses the camera button; the camera app then covers and stops the screen. */
    static Intent pressCameraButton(ActivityController<? extends Activity> controller) {
        controller.get().findViewById(R.id.camera_button).performClick();
        // Fails with a NullPointerException if the click started no activity for result, so a path
        // that refuses to launch the camera must be checked without this helper.
        Intent request = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The activity has to be left stopped here so that returnToApp can call restart on it.
        controller.pause().stop();
        return request;
    }

    /** The file the camera intent asks the photo to be written to. */
    static File outputFile(Intent request) {
        return new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    }

    /** Writes a JPEG of the given size and EXIF orientation where the request asks for it. */
    static void writePhoto(Intent request, int width, int height, int orientation) throws IOException {
        File file = outputFile(request);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compressing writes no EXIF block, so the orientation tag is added afterwards by
            // rewriting the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
    }

    /** Returns to the app: onRestart, onStart, onActivityResult, onResume. */
    static void returnToApp(ActivityController<? extends Activity> controller, Intent request, int resultCode) {
        controller.restart();
        // The data intent is null because the camera writes to the EXTRA_OUTPUT file and returns
        // nothing in the intent, so the app must read the photo from the path it chose.
        shadowOf(controller.get()).receiveResult(request, resultCode, null);
        controller.resume();
    }

    /** The whole round: button, a landscape photo, RESULT_OK. */
    static void takePhoto(ActivityController<? extends Activity> controller) throws IOException {
        Intent request = pressCameraButton(controller);
        writePhoto(request, 400, 300, ExifInterface.ORIENTATION_NORMAL);
        returnToApp(controller, request, Activity.RESULT_OK);
    }
}

/*
 * Pins down three rules in isolation. The first is the power-of-two sample size used to decode a
 * large photo. The second is turning a photo upright from its EXIF orientation. The third is the
 * timing of TextViewAnimator, which shows each text in turn and calls the caller's listener once
 * at the end. The animator runs on a bare activity, so only its own timing is measured.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules that taking and showing a photo rest on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRulesTest {
    @Test
    public void sampleSizeStartsAtOneAndDoublesWhileBothHalvesStayAboveTheRequest() {
        // Half of 100 is 50, already under the request, so no doubling happens and the size stays
        // 1.
        assertEquals(1, MainActivity.calculateInSampleSize(bounds(100, 100), 540, 960));
        // 4000 by 3000 against 540 wide and 960 high: at 1 the halves 2000 and 1500 exceed both,
        // and at 2 the height half 750 falls under 960, so it stops at 2.
        assertEquals(2, MainActivity.calculateInSampleSize(bounds(4000, 3000), 540, 960));
        // The width decides here: its half of 1000 stays above 100 through 8 (125) and drops to 62
        // at 16, however tall the image is.
        assertEquals(16, MainActivity.calculateInSampleSize(bounds(2000, 40000), 100, 100));
        // Both halves of 20000 stay above 100 up to 128 (156) and fall to 78 at 256.
        assertEquals(256, MainActivity.calculateInSampleSize(bounds(40000, 40000), 100, 100));
    }

    @Test
    public void landscapePhotoTaggedOrientationSixShowsUpright() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent request = CameraApp.pressCameraButton(controller);
        // ROTATE_90 on a 400 by 300 file calls for a quarter turn, so the shown bitmap must be 300
        // wide and 400 high.
        CameraApp.writePhoto(request, 400, 300, ExifInterface.ORIENTATION_ROTATE_90);
        CameraApp.returnToApp(controller, request, Activity.RESULT_OK);

        ImageView imageView = (ImageView) controller.get().findViewById(R.id.image_view);
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
    }

    @Test
    public void animatorListenerFiresOnceAfterTheLastText() {
        // The first text is held 2250 ms, each later one takes 3050 ms with its fades.
        assertEquals(Arrays.asList("third after 8350 ms"), runAnimator(Arrays.asList("first", "second", "third"), 8350));
        // Three texts end at 2250 + 2 × 3050 = 8350 ms, and one text ends after its 2250 ms hold
        // alone. In both cases the list holds a single entry, so the listener fired exactly once
        // and with the last text showing.
        assertEquals(Arrays.asList("only after 2250 ms"), runAnimator(Arrays.asList("only"), 2250));
    }

    /**
     * Runs a TextViewAnimator to its end and returns, for each call of the caller's listener, the
     * text shown then and whether the given time had passed since the start.
     */
    private static List<String> runAnimator(List<String> texts, final long endMillis) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final TextView textView = new TextView(activity);
        activity.setContentView(textView);
        final List<String> ends = new ArrayList<>();
        final long start = SystemClock.uptimeMillis();
        new TextViewAnimator(textView, texts, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Measured against the uptime taken before the start, so an end that comes too
                // early reads "before" and breaks the equality.
                boolean late = SystemClock.uptimeMillis() - start >= endMillis;
                ends.add(textView.getText() + (late ? " after " : " before ") + endMillis + " ms");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }).startAnimation();
        // Twenty seconds outlasts both runs, so any extra listener call would show up as a second
        // entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        return ends;
    }

    /**
     * Fills the options the way a bounds-only decode would, with only the width and height set.
     */
    private static BitmapFactory.Options bounds(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return options;
    }
}

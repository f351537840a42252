/*
 * Runs a photo-then-result cycle. capturePicture has the camera write to one fixed file.
 * onActivityResult, on success, calls generateNewResult, which draws the top stacked card to
 * narrow the candidate results, saves a random result's text and title in this activity's private
 * preferences, and raises doCalculationAnimation. The onResume that follows calls
 * displayImageAndResult, which shows the photo and the saved result and plays the calculation
 * animation once per new photo. The static tracker set up in onCreate receives events from result
 * generation, sharing and donating. Share menu items send the photo and result text to an
 * installed Twitter or Instagram app.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends ActionBarActivity {
    /**
     * Request code passed with the camera intent; onActivityResult only reacts when this value
     * comes back.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final String TAG = "CHIMP";
    /**
     * Static fields, reassigned on every onCreate. generateNewResult, doImageShare and
     * startDonateActivity use tracker and so depend on onCreate having run first.
     */
    public static GoogleAnalytics analytics;
	public static Tracker tracker;

    /**
     * Keys in the activity's own preference file (getPreferences). generateNewResult writes them,
     * displayImageAndResult and doImageShare read them, and the reset action clears them.
     */
    public final String savedResultTextKey = "SavedResultTextKey";
    public final String savedResultTitleTextKey = "SavedResultTitleTextKey";
    /**
     * Half the screen size in pixels. It is passed as the requested size when decoding, so large
     * photos are subsampled before display.
     */
    int imageViewWidth;
    int imageViewHeight;
    /**
     * Set in onActivityResult and consumed by the next onResume.
     */
    boolean doCalculationAnimation = false;
    /**
     * Recreated on each displayImageAndResult call. onStop uses it to drop any runnable that is
     * still pending.
     */
    private Handler animationHandler;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        //calculate the image view dimensions
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For example, a 1080x1920 display gives a 540x960 decode target.
        imageViewWidth = size.x / 2;
        imageViewHeight = size.y / 2;

        // Defaults to false, so analytics is opted out unless the user has turned on the
        // send_usage setting.
        boolean sendUsageStats = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("send_usage", false);

        GoogleAnalytics.getInstance(this).setAppOptOut(!sendUsageStats);

        analytics = GoogleAnalytics.getInstance(this);
        // The period is in seconds, so queued hits are sent at most every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);

        //get dry run setting
		boolean isDryRun = getResources().getBoolean(R.bool.ga_dryRun);

        if(isDryRun) {
            //set log level to verbose so all GA logging is displayed in console
            GoogleAnalytics.getInstance(this).getLogger().setLogLevel(com.google.android.gms.analytics.Logger.LogLevel.VERBOSE);
        }

        //disable account reporting if we are using dry run
        analytics.setDryRun(isDryRun);


		// Tracking id comes from resources. The three enable calls follow on this tracker.
		tracker = analytics.newTracker(getString(R.string.google_analytics_tracking_id));
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
        tracker.setScreenName("Main"); //must set screen name manually
	}

    /**
     * Shows the result only when the photo file exists. Otherwise both layouts keep their
     * layout-file visibility and no text or image is set. With animation, two random progress
     * messages are shown through TextViewAnimator. The calculation panel then slides up and out;
     * when that ends, the panel is hidden and the result layout slides down into place. The ad
     * request is made on every call, whether or not a photo exists.
     */
    private void displayImageAndResult(boolean doAnimation) {
        //load the image from disk, and display it
        animationHandler = new Handler();
        final File cameraFile = getImageFile();

        if(cameraFile == null) {
            Log.d(TAG, "cameraFile = null");
        }

        if(cameraFile != null && cameraFile.exists()) {
            final View updateLayout = findViewById(R.id.update_layout);
            final View buttonLayout = findViewById(R.id.button_layout);

            if (doAnimation) {
                // The result buttons stay hidden until the calculation panel has slid away.
                buttonLayout.setVisibility(View.INVISIBLE);
                updateLayout.setVisibility(View.VISIBLE);

                //show the calculation updates, then slide the result in
                animationHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TextView introText = (TextView) findViewById(R.id.text_view_update_details);
                        // Y delta goes from 0 to -1.0 of the parent's height, moving the panel one
                        // full parent height upward.
                        final TranslateAnimation moveCalcUp = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1.0f);
                        moveCalcUp.setDuration(500);

                        // Starts one parent height above its place and ends at its normal
                        // position.
                        final TranslateAnimation moveResultDown = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0.0f);
                        moveResultDown.setDuration(500);

                        // Chains the two slides: the result only slides in after the calculation
                        // panel has finished leaving.
                        Animation.AnimationListener startSlideDown = new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                updateLayout.setVisibility(View.GONE);
                                buttonLayout.setVisibility(View.VISIBLE);
                                buttonLayout.startAnimation(moveResultDown);
                            }
                        };

                        moveCalcUp.setAnimationListener(startSlideDown);

                        // Given to TextViewAnimator; when that animator reports its end, the
                        // calculation panel starts sliding up.
                        Animation.AnimationListener listener = new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                updateLayout.startAnimation(moveCalcUp);
                            }
                        };
                        // Arrays.asList gives a fixed-size list that still allows shuffle. The
                        // array needs at least two entries, or get(1) throws
                        // IndexOutOfBoundsException.
                        List<String> inProgressCalculationUpdates = Arrays.asList(getResources().getStringArray(R.array.in_progress_calculation_updates));
                        Collections.shuffle(inProgressCalculationUpdates);

                        // Taking the first two items after the shuffle picks two distinct random
                        // positions from the array.
                        ArrayList<String> updatesToUse = new ArrayList<>();
                        updatesToUse.add(inProgressCalculationUpdates.get(0));
                        updatesToUse.add(inProgressCalculationUpdates.get(1));

                        TextViewAnimator animator = new TextViewAnimator(introText, updatesToUse, listener);
                        animator.startAnimation();
                    }
                });

            } else {
                // No animation: the result is shown directly and the progress panel is hidden.
                buttonLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.INVISIBLE);
            }


            // Both fall back to an empty string when nothing is saved, for example right after a
            // reset.
            String result = getPreferences(Context.MODE_PRIVATE).getString(savedResultTextKey, "");
            String resultTitle = getPreferences(Context.MODE_PRIVATE).getString(savedResultTitleTextKey, "");

            TextView textView = (TextView) findViewById(R.id.text_view);
            textView.setText(result);
            TextView titleTextView = (TextView) findViewById(R.id.text_view_result_title);
            titleTextView.setText(resultTitle);

            ImageView imageView = (ImageView) findViewById(R.id.image_view);
            // bringToFront raises the image over its siblings. The camera button is raised
            // afterwards so it stays above the image.
            imageView.bringToFront();
            grabImage(imageView);

            View cameraButtonView = findViewById(R.id.camera_button);
            cameraButtonView.bringToFront();
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);

        // Each share target is shown only when its app is installed. The whole share item is
        // hidden when neither is installed.
        SocialShare socialShare = new SocialShare();
        MenuItem twitterMenuItem = menu.findItem(R.id.share_menu_twitter);
        boolean hasTwitter = socialShare.isTwitterInstalled(this);
        twitterMenuItem.setVisible(hasTwitter);

        boolean hasInstagram = socialShare.isInstagramInstalled(this);
        MenuItem instagramMenuItem = menu.findItem(R.id.share_menu_instagram);
        instagramMenuItem.setVisible(hasInstagram);

        if(!hasInstagram && !hasTwitter){
            MenuItem share = menu.findItem(R.id.menu_item_share);
            share.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs after onActivityResult, so a new photo's result is saved before it is shown. The
        // flag is cleared right after use, so only the first resume after a new photo plays the
        // animation.
        displayImageAndResult( doCalculationAnimation);
        // Cleared after use, so later resumes, such as returning from settings, redisplay the
        // result without replaying the animation.
        doCalculationAnimation = false;
    }

    @Override
    protected void onStop(){
        super.onStop();

        // Passing null removes every pending runnable and message. An animation that was posted
        // but has not started will not start after the activity stops.
        animationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.action_stack_the_deck:
                startStackTheDeckActivity();
                break;
            case R.id.action_settings:
                startSettingsActivity();
                break;
            case R.id.action_reset:
                //reset saved result
                getPreferences(Context.MODE_PRIVATE).edit().clear().commit();
                //clear out share preferences
                //TODO remove hardcoded string
                getApplicationContext().getSharedPreferences("Boobly", Context.MODE_PRIVATE).edit().clear().commit();
                File cameraFile = getImageFile();

                if(cameraFile == null) {
                    Log.d(TAG, "cameraFile = null");
                } else {
                    cameraFile.delete();
                }

                recreate();
                break;
            case R.id.action_donate:
                startDonateActivity();
                break;
            case R.id.share_menu_twitter:
                doTwitterShare();
                break;
            case R.id.share_menu_instagram:
                doInstagramShare();
                break;
            default:
                break;
        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * The value starts at 1 and only doubles, so images no larger than requested are not scaled
     * down. For example, a 4000x3000 image with a 540x960 request: halves are 2000x1500, 1500/2 =
     * 750 is not above 960, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Double inSampleSize while both halved dimensions divided by it
            // stay larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    /**
     * Uses two passes over the same file. The first reads only the dimensions into options; the
     * second decodes pixels with the computed inSampleSize. BitmapFactory.decodeFile returns null
     * when the file can't be decoded, and loadAndRotateBitmap turns that into an IOException.
     */
    public static Bitmap decodeSampledBitmapFromResource(File imagePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath.getAbsolutePath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath.getAbsolutePath(), options);
    }

    //enable icons in overflow menu
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        if (menu != null) {
            // The class is matched by simple name, and a non-public method is called through
            // reflection. Any failure is only logged, and the menu still opens without icons.
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "onMenuOpened...unable to set icons for overflow menu", e);
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    private void startDonateActivity() {
        // The analytics event is sent before the browser intent is started.
        final  Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-maker.example/app/donate.html"));
        tracker.send(new HitBuilders.EventBuilder()
			.setCategory("UX")
			.setAction("donate clicked")
			.build());
        startActivity(i);
    }

    private void startStackTheDeckActivity() {
        Intent intent = new Intent(this, StackTheDeckActivity.class);
        startActivity(intent);
    }

    private void startSettingsActivity() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * The card count is read before removal, so the event value includes the card being used. With
     * three stacked cards, the value is 3 and two remain. removeCard(0) takes the oldest card.
     * With an empty deck it returns null, and results from all three categories are pooled. If the
     * card is the negative category, only negative_results entries are candidates. One candidate
     * is then picked with equal chance.
     */
    private void generateNewResult() {
        StackedDeck stackedDeck = new StackedDeck(this);
        int numberOfCards = stackedDeck.getCards(this).size();
        StackedDeckCard handTossedCard = stackedDeck.removeCard(0, this);

        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();

        //Assemble the results...
        ArrayList<Result> possibleResults = new ArrayList<>();

        addResults(handTossedCard, possibleResults, R.string.positive_result_name,getResources().getStringArray(R.array.positive_results) );
        addResults(handTossedCard, possibleResults, R.string.negative_result_name, getResources().getStringArray(R.array.negative_results));
        addResults(handTossedCard, possibleResults, R.string.inconclusive_result_name,getResources().getStringArray(R.array.inconclusive_results) );

        // nextInt needs a non-empty pool; a bound of zero throws IllegalArgumentException.
        Random r = new Random(System.currentTimeMillis());
        int resultIndex = r.nextInt(possibleResults.size());

        Result result = possibleResults.get(resultIndex);

        editor.putString(savedResultTextKey, result.getResultText());
        editor.putString(savedResultTitleTextKey, result.getResultName());
        // commit writes synchronously, so the onResume that follows reads the new result.
        editor.commit();
        tracker.send(new HitBuilders.EventBuilder()
			.setCategory("UX")
			.setAction("pic taken")
            .setValue(numberOfCards)
			.build());
    }

    /**
     * Adds every text from the array, titled with the category's display name. This happens only
     * when there is no card, or when the card's stored resource id equals this category's string
     * resource id.
     */
    private void addResults(StackedDeckCard handTossedCard, ArrayList<Result> possibleResults, int resultResource, String[] resultTextArray){
        if (handTossedCard == null || handTossedCard.getResourceResult() == resultResource) {
            for (String resultText : resultTextArray) {
                possibleResults.add(new Result(getString(resultResource), resultText));
            }
        }
    }

    /**
     * Inner class holding a result's title and text for the random pick in generateNewResult.
     */
    class Result {
        String resultName;
        String resultText;

        public String getResultName() {
            return resultName;
        }

        public String getResultText() {
            return resultText;
        }


        public Result(String resultName, String resultText) {
            this.resultName = resultName;
            this.resultText = resultText;
        }
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full-size photo straight to the fixed file. If no
     * file path can be made, a toast is shown and the camera is not launched.
     */
    public void capturePicture (View view) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = getImageFile();
        if (imageFile == null) {
            Toast.makeText(this, getString(R.string.picture_load_error), Toast.LENGTH_SHORT).show();
            return;
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * Always the same path, Pictures/<app_name>/IMG.jpg, so each new photo overwrites the last
     * one. Returns null only when the folder is missing and mkdirs fails. The file itself is not
     * checked for existence.
     */
    private File getImageFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), this.getString(R.string.app_name));
        File finalFile=null;
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()){
                Log.d(getString(R.string.app_name), "failed to create directory");
            } else {
                String fileNameFormat = mediaStorageDir.getPath() + File.separator + "IMG.jpg";
                finalFile = new File(fileNameFormat);
            }
        } else {
            String fileNameFormat = mediaStorageDir.getPath() + File.separator + "IMG.jpg";
            finalFile = new File(fileNameFormat);
        }
        return finalFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and other request codes are ignored, so the old result and image stay
        // as they were.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            generateNewResult();
            doCalculationAnimation = true;
        }
    }

    /**
     * Any decode or rotation error shows a toast and leaves the image view with whatever it held
     * before.
     */
    public void grabImage(ImageView imageView)
    {
        ContentResolver cr = this.getContentResolver();
        try {
            Bitmap bitmap = loadAndRotateBitmap(cr, getImageFile());
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.picture_load_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes at reduced size, then reads the EXIF orientation from the photo file. Only rotations
     * of 90, 180 and 270 add a turn; flips and other values keep the identity matrix. If the EXIF
     * read or rotation throws, the error is logged and the unrotated bitmap is returned.
     */
    private Bitmap loadAndRotateBitmap(ContentResolver cr, File imageFile) throws IOException {
        Bitmap bitmap = decodeSampledBitmapFromResource(imageFile, imageViewWidth, imageViewHeight);
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        try {
            ExifInterface exif = new ExifInterface(getImageFile().getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            }
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // For 90 and 270, the output's width and height swap. Passing true filters the rotated
            // pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
        }
        catch (Exception e) {
            Log.d("exception",e.toString());
        }
        return bitmap;
    }

    /**
     * The share event is sent before the file check, so it is counted even when nothing is shared.
     * Builds an ACTION_SEND carrying the result text and the photo. It then targets the first
     * resolved activity whose package starts with packageName. If no activity matches, the failure
     * is only logged and nothing opens.
     */
    private void doImageShare(String packageName){
        tracker.send(new HitBuilders.EventBuilder()
            .setCategory("UX")
            .setAction("share")
            .setLabel(packageName)
            .build());
        File imageFile = getImageFile();
        if(imageFile == null || !imageFile.exists()){
            Toast.makeText(this, getString(R.string.take_a_picture), Toast.LENGTH_LONG).show();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");

                final String result = getPreferences(Context.MODE_PRIVATE).getString(savedResultTextKey, "");
                final String resultTitle = getPreferences(Context.MODE_PRIVATE).getString(savedResultTitleTextKey, "");

                // The message is the title, a colon, the result text, and then the share_hash_tag
                // string, each separated by a space.
                String shareMessage = resultTitle + ": " + result + " " + getString(R.string.share_hash_tag);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));

                List<ResolveInfo> resInfo =
                    getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean resolved = false;
                for (ResolveInfo resolveInfo : resInfo) {
                    // This is a prefix match, and the first match in the order returned by
                    // queryIntentActivities is used.
                    if (resolveInfo.activityInfo.packageName.startsWith(packageName)) {
                        intent.setClassName(
                            resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                        resolved = true;
                        break;
                    }
                }
                if (resolved) {
                    startActivity(intent);
                } else {
                    Log.e(TAG, "not resolved");
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void doInstagramShare(){
        doImageShare(SocialShare.COM_INSTAGRAM_ANDROID);
    }

    public void doTwitterShare(){
        doImageShare(SocialShare.COM_TWITTER_ANDROID);
    }
}

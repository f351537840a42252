/*
 * Reports whether the Twitter or Instagram Android app is installed by looking up its package
 * name. MainActivity uses these checks to show share menu items. The constants also serve as the
 * package prefixes that doImageShare matches.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.app.Activity;
import android.content.pm.PackageManager;

public class SocialShare {
    public static final String COM_TWITTER_ANDROID = "com.twitter.android";
    public static final String COM_INSTAGRAM_ANDROID = "com.instagram.android";

    public SocialShare() {
    }

    public boolean isTwitterInstalled(Activity activity) {
        return isPackageInstalled(activity, COM_TWITTER_ANDROID);
    }

    public boolean isInstagramInstalled(Activity activity){
        return isPackageInstalled(activity, COM_INSTAGRAM_ANDROID);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; the trace is printed and
     * false is returned.
     */
    private boolean isPackageInstalled(Activity activity, String packageName){
        PackageManager pm = activity.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }
}

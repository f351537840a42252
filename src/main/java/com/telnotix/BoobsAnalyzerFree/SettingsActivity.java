/*
 * Inflates the preference screen from R.xml.preferences when the activity is created, and
 * PreferenceActivity then shows each entry and stores its value as it changes.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen. Its one check box, "send_usage", is stored in the default shared preferences,
 * which MainActivity reads on start to opt in to or out of analytics.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}

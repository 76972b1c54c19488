/*
 * Shows the preference screen built from the settings XML resource. PreferenceActivity keeps those
 * values in the default shared preferences that FileUtils and MainActivity read.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {

    /**
     * Empty hook, run once after the preferences load and on every call to onPreferenceKeyChanged.
     */
    protected void onSettingsChanged() {}

    /**
     * Ignores which key changed and simply calls the hook.
     */
    public void onPreferenceKeyChanged(SharedPreferences sharedPreferences, String key) {
        onSettingsChanged();
    }

    @Override
    public void finish() {
    	super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	        
        addPreferencesFromResource(R.xml.settings);	        
        onSettingsChanged();
    }
}

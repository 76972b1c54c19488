/*
 * Forwards a click to the activity's openSettings, which starts the Settings screen for a result.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openSettings();
    }
}

/*
 * Forwards a click on whatever view it is attached to into the about dialog of the activity it was
 * built with.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.view.View;

class AboutClickListener implements View.OnClickListener {

    final MainActivity activity;

    AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showAboutDialog();
    }
}

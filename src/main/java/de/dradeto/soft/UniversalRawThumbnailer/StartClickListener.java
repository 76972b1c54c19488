/*
 * Handles the start button. It disables the button at once so a second run cannot start, then
 * hands the conversion to a new thread.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.view.View;

class StartClickListener implements View.OnClickListener {

    final MainActivity activity;

    StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // disable button immediately
        activity.startButton.setEnabled(false);
        // start conversion loop
        Runnable r = new StartRunnable(this);
        // convertAll blocks until every file is converted, so it runs on its own thread instead of
        // the UI thread.
        new Thread(r).start();
    }
}

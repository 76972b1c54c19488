/*
 * Turns the start button back on. It is posted to the UI thread after a conversion run finishes or
 * after the destination folder cannot be created.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

class EnableStartRunnable implements Runnable {

    final MainActivity activity;

    EnableStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startButton.setEnabled(true);
    }
}

package de.dradeto.soft.UniversalRawThumbnailer;

import android.widget.Toast;

// tell the user that the destination folder could not be created
class CreateDirErrorRunnable implements Runnable {

    /**
     * Posted to the UI thread, because a Toast is shown from convertAll's worker thread.
     */
    final MainActivity activity;

    CreateDirErrorRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.cannot_create_dir), activity.destPath),
                Toast.LENGTH_LONG).show();
    }
}

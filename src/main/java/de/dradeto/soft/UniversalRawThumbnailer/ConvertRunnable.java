/*
 * Runs one native conversion from a source path to a destination path on the calling thread. It
 * then posts a ProgressUpdateRunnable carrying the result path to the host activity's UI thread.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.app.Activity;

public class ConvertRunnable implements Runnable {

    final MainActivity activity;
	private String sourcePath;
	private String destPath;
    private Activity hostActivity;

    ConvertRunnable(MainActivity activity, Activity hostActivity,String sourcePath, String destPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
		this.destPath = destPath;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        // The shared count rises before the empty-path check, so an empty source still counts as
        // done.
        this.activity.convertedCount++;
        // An empty source path skips both the native call and the progress update.
        if (sourcePath.length() == 0) return;
        final String resultPath = activity.nativeConvert(this.sourcePath, this.destPath, activity.getPackageName());
        // this piece of code updates the progress bar
        final ProgressUpdateRunnable progressUpdater = new ProgressUpdateRunnable(this.activity, resultPath);
        // set progress to UI
        hostActivity.runOnUiThread(progressUpdater);
    }
}

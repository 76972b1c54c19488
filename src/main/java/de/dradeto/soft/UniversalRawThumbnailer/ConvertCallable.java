package de.dradeto.soft.UniversalRawThumbnailer;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * One pool task per file: it converts the file, then posts a progress update.
 */
public class ConvertCallable implements Callable {

    final MainActivity activity;
    private String sourcePath;
	private String destPath;
    private Activity hostActivity;

    ConvertCallable(MainActivity activity, Activity hostActivity, String sourcePath, String destPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
		this.destPath = destPath;
        this.hostActivity = hostActivity;
    }

    public String convertFile() {
        // Runs on a pool thread; the package name is passed to the native side as its third
        // argument.
        final String resultPath = this.activity.nativeConvert(this.sourcePath, this.destPath, this.activity.getPackageName());
        // Incremented before the update is posted, so the posted runnable reads the new count.
        // Pool threads finish files concurrently, so the increment is synchronized on the activity.
        synchronized (this.activity) {
            this.activity.convertedCount++;
        }
        // this pice of code updates the progress bar
        final ProgressUpdateRunnable progressUpdater = new ProgressUpdateRunnable(this.activity, resultPath);
        // set progress to UI
        hostActivity.runOnUiThread(progressUpdater);
        // Returns the input path rather than the native result.
        return this.sourcePath;
    }

    @Override
    public Object call()
    {
        return convertFile();
    }
}

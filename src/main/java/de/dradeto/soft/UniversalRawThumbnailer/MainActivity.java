package de.dradeto.soft.UniversalRawThumbnailer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import de.dradeto.soft.UniversalRawThumbnailer.component.RoundProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Main screen: picks source and destination folders, then converts every file in the source folder
 * through the native library on a worker pool.
 */
public class MainActivity extends Activity {

	/**
	 * Static, so the library is loaded once per process even if the activity is recreated.
	 */
	static boolean nativeLibLoaded = false;

    // sdcard state flags
    boolean storageReadable = false;
    /**
     * Set from the external storage state in onCreate; both stay false unless the media is
     * mounted.
     */
    boolean storageWritable = false;

    // folder labels
    private TextView currentFolderView;
	private TextView destFolderView;

    // last used source path
	String sourcePath;

    // last used destination path
	String destPath;

    // main progress bar
	RoundProgress progressView;

	// number of converted files
	int convertedCount;
	
	/**
	 * Not assigned here; UI updates go through runOnUiThread instead.
	 */
	private Handler handler;

    // button for starting conversion
    Button startButton;

	// request codes for folder selection
	public static final int REQUEST_SOURCE_FOLDER = 100;
	public static final int REQUEST_DEST_FOLDER = 101;

	/**
	 * Defaults to the source-folder request code; nothing in this class changes it.
	 */
	public static int defaultRequestCode = REQUEST_SOURCE_FOLDER;

    /**
     * Must run before any call to nativeConvert, or the native method cannot be resolved.
     */
    public static void loadNativeLibrary() {
        if (!nativeLibLoaded) {
            // Loads "libapplication.so" by the platform naming rule; throws UnsatisfiedLinkError
            // if it is absent, leaving the flag false.
            System.loadLibrary("application");
            nativeLibLoaded = true;
        }
    }

    /**
     * Persists the source path under the same key onCreate reads back, so the folder survives
     * restarts.
     */
    private void saveSourcePath() {
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ed.putString("last_used_path_source", this.sourcePath);
        ed.commit();
    }

	/**
	 * Package-visible because UseSourceAsDestClickListener calls it after copying the source path.
	 */
	final void saveDestPath() {
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ed.putString("last_used_path_dest", this.destPath);
        ed.commit();
	}

    /**
     * Either label may still be null if called before onCreate binds the views.
     */
    final void updateFolderLabels() {
		if (currentFolderView != null) {
			currentFolderView.setText(String.format(getResources().getString(R.string.current_folder), this.sourcePath));
		}
		if (destFolderView != null) {
			// An empty destination falls back to the source folder, and that value is kept in the
			// field, not only shown.
			if (destPath.equals("")) {
				destPath = sourcePath;
			}
			destFolderView.setText(String.format(getResources().getString(R.string.current_dest_folder), this.destPath));
		}
    }

	/**
	 * Runs on a background thread started by StartClickListener and returns only after all tasks
	 * end. UI work is therefore posted with runOnUiThread.
	 */
	final void convertAll() {
        // The count and the maximum are zeroed before a new run so progress starts from zero.
        this.resetProgress();

        final File destDir = new File(destPath);
        // An existing folder counts as success; otherwise every missing parent is created.
        final boolean result = (destDir.exists() || destDir.mkdirs());
        // On failure the start button is enabled again, so another destination can be tried.
        if (!result) {
            runOnUiThread(new CreateDirErrorRunnable(this));
            runOnUiThread(new EnableStartRunnable(this));
            return;
        }

        final ArrayList files = FileUtils.listImageFiles(sourcePath);
        // The maximum equals the number of files, so each finished file moves the bar by one unit.
        progressView.setMax(files.size());

        // start conversion tasks
        String threadsCount = PreferenceManager.getDefaultSharedPreferences(this).getString("use_n_threads", "2");
        // create thread pool
        ExecutorService convertExecutor = Executors.newFixedThreadPool(Integer.valueOf(threadsCount));
        // The futures are collected, but no result is read from them.
        List<Future> futureList = new ArrayList<Future>();

        for (Iterator fileListIterator = files.iterator(); fileListIterator.hasNext(); ) {
            String path = (String)fileListIterator.next();
            // Each file gets its own task with the same destination folder.
            Future f = convertExecutor.submit(new ConvertCallable(MainActivity.this, MainActivity.this, path, destPath));
            futureList.add(f);
        }
        // Stops new tasks from being accepted; the tasks already queued still run to the end.
        convertExecutor.shutdown();
        while(!convertExecutor.isTerminated());

        // Re-enables the start button only after the pool has terminated.
        runOnUiThread(new EnableStartRunnable(this));
	}

	// load version name from AndroidManifest.xml
	public String getVersionName(Context context) {
		// Stays empty if the package cannot be found.
		String versionName = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	// build app title for about dialog
	public String getAppTitle(Context context) {
        // Example: app name "X" and version "1.2" give "X v1.2".
        return String.format("%s v%s", context.getResources().getString(R.string.app), getVersionName(context));
	}

	// reset progress bar
	public void resetProgress() {
		// The maximum of 0 is replaced by the file count in convertAll.
		convertedCount = 0;
		progressView.setMax(0);
		progressView.reset();
		progressView.setText(MainActivity.this.getResources().getString(R.string.ready));
	}

	// show settings activity
	public void openSettings() {
		// Request code 0 matches neither folder request, so onActivityResult ignores the result of
		// this activity.
		startActivityForResult(new Intent(this, Settings.class), 0);
	}

	// show 'about' dialog
	public void showAboutDialog() {
        LayoutInflater factory = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies the container.
        final View textEntryView = factory.inflate(R.layout.about, null);

		String aboutCopyright = this.getResources().getString(R.string.copyright);
		((TextView) textEntryView.findViewById(R.id.copyright_text)).setText(aboutCopyright);

        AlertDialog ad = new AlertDialog.Builder(this)
        .setTitle(getAppTitle(getApplicationContext()))
        .setIcon(R.drawable.ic_launcher)
        .setView(textEntryView)
        .setPositiveButton(android.R.string.ok, new DialogDismissListener(this)).create();
        ad.show();
	}

	/* native method (JNI) of the SO lib */
	public native String nativeConvert(String in, String out, String internal_storrage);

	// handle results from the folder selection dialogs
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both checks compare the request code, so a cancelled picker leaves the stored paths
		// unchanged.
		if ((requestCode == REQUEST_SOURCE_FOLDER) && (resultCode == RESULT_OK)) {
			this.sourcePath = data.getStringExtra("RESULT_PATH");
            saveSourcePath();
            updateFolderLabels();
		}
		
		if ((requestCode == REQUEST_DEST_FOLDER) && (resultCode == RESULT_OK)) {
			this.destPath = data.getStringExtra("RESULT_PATH");
			saveDestPath();
            updateFolderLabels();
		}
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The font size theme must be set before the layout is inflated.
		FileUtils.applyTheme(this);

		// The layout must be set before any findViewById below.
		setContentView(R.layout.main);

        loadNativeLibrary();

        // sdcard is borken by default, until we check as ready
        this.storageReadable = false;
        this.storageWritable = false;
		
		// Bound before resetProgress, which dereferences progressView.
		progressView = (RoundProgress) findViewById(R.id.progress);

        // bind settings button to settings activity
		((RadioButton)findViewById(R.id.btnSettings)).setOnClickListener(new SettingsClickListener(MainActivity.this));

        // bind 'about' button
		((RadioButton)findViewById(R.id.btnAbout)).setOnClickListener(new AboutClickListener(MainActivity.this));

		resetProgress();
		
		final String state = Environment.getExternalStorageState();

        // check state of external storage
        // state can be: ok, ready-only or not available
		if (Environment.MEDIA_MOUNTED.equals(state)) {
            storageReadable = true; storageWritable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            storageReadable = true; storageWritable = false;
		} else {
            storageReadable = false; storageWritable = false;
		}
		
		// bind action to start button
		startButton = (Button)findViewById(R.id.btnStart);
        startButton.setOnClickListener(new StartClickListener(this));

        // read last used paths from preferences
        this.sourcePath = PreferenceManager.getDefaultSharedPreferences(this).getString("last_used_path_source", "");
		// The empty default is resolved to the source folder by updateFolderLabels.
		this.destPath = PreferenceManager.getDefaultSharedPreferences(this).getString("last_used_path_dest", "");

        // if there is no defaults, use external root
		if (this.storageReadable && this.storageWritable && sourcePath.equals("")) {
			this.sourcePath = Environment.getExternalStorageDirectory().getPath();
		}

        // bind action to source folder selection button
		((Button)findViewById(R.id.btnSelectFolder)).setOnClickListener(new SelectSourceClickListener(MainActivity.this));

        // bind action to destination folder selection button
		((Button)findViewById(R.id.btnSelectDestFolder)).setOnClickListener(new SelectDestClickListener(MainActivity.this));

        // bind action to 'use source folder' button
		((Button)findViewById(R.id.btnUseSrcFolder)).setOnClickListener(new UseSourceAsDestClickListener(MainActivity.this));

		// Labels are bound last, so the earlier listener set-up cannot hit a null label.
		currentFolderView = (TextView)findViewById(R.id.currentFolder);
		destFolderView = (TextView)findViewById(R.id.destFolder);

        // update labels
        updateFolderLabels();
	}
   
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

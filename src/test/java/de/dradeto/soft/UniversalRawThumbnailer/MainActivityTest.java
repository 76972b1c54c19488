/*
 * Checks how MainActivity shows, picks and saves the source and destination folders. Each test
 * seeds the default shared preferences, builds the activity, and reads the folder labels. The
 * picker test starts the FileDialog activity from the captured intent, navigates it, and hands its
 * result back to MainActivity by hand. A second activity is then built to show that the choice was
 * saved.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import de.dradeto.soft.UniversalRawThumbnailer.component.RoundProgress;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import dialogs.FileDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The other test classes also use this to seed and read saved settings.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static String label(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsReadyAndTheSavedFolders() {
        // Only the source is saved, and the destination label is expected to show the same path.
        preferences().edit().putString("last_used_path_source", "/photos").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ready", ((RoundProgress) activity.findViewById(R.id.progress)).getText());
        assertEquals("Source: /photos", label(activity, R.id.currentFolder));
        assertEquals("Destination: /photos", label(activity, R.id.destFolder));
    }

    @Test
    public void aFolderPickedInFileDialogBecomesTheSourceAndIsKept() throws Exception {
        File photos = tmp.newFolder("photos");
        new File(photos, "raw").mkdir();
        preferences().edit().putString("last_used_path_source", photos.getPath()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btnSelectFolder).performClick();
        // The click starts the picker for a result. Robolectric only records that, so the test
        // builds the dialog from the recorded intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        FileDialog dialog = Robolectric.buildActivity(FileDialog.class, picker.intent).setup().get();
        // The first child of the content view is the dialog's vertical layout. Its children are
        // the path text, then the Select button, then the list. The button is present only when
        // the intent asks for directory selection, so index 2 being the list depends on that
        // extra.
        ViewGroup views = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ListView folders = (ListView) views.getChildAt(2);
        // ".." sits at position 0, so "raw" is at 1. Clicking it makes the dialog show that
        // folder.
        folders.performItemClick(null, ((ArrayAdapter<String>) folders.getAdapter()).getPosition("raw"), 0);
        // Select finishes the dialog with RESULT_OK and the path it is showing.
        views.getChildAt(1).performClick();
        shadowOf(activity).receiveResult(picker.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        String raw = photos.getPath() + "/raw";
        assertEquals("Source: " + raw, label(activity, R.id.currentFolder));
        // A fresh activity reads only preferences, so this proves the picked folder was saved.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Source: " + raw, label(next, R.id.currentFolder));
    }

    @Test
    public void useSourceFolderMakesItTheDestinationAndSavesIt() {
        preferences().edit().putString("last_used_path_source", "/photos")
                .putString("last_used_path_dest", "/thumbs").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Destination: /thumbs", label(activity, R.id.destFolder));

        activity.findViewById(R.id.btnUseSrcFolder).performClick();

        assertEquals("Destination: /photos", label(activity, R.id.destFolder));
        assertEquals("/photos", preferences().getString("last_used_path_dest", null));
    }

    @Test
    public void withNothingSavedTheStorageRootIsUsedAndACancelledPickerKeepsIt() {
        // With storage mounted and no saved paths, both labels fall back to the external storage
        // root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String root = Environment.getExternalStorageDirectory().getPath();

        activity.findViewById(R.id.btnSelectFolder).performClick();
        activity.findViewById(R.id.btnSelectDestFolder).performClick();
        // Two pickers were started, one from each button. Each is answered as cancelled, which
        // must leave the labels unchanged.
        for (int i = 0; i < 2; i++) {
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }

        assertEquals("Source: " + root, label(activity, R.id.currentFolder));
        assertEquals("Destination: " + root, label(activity, R.id.destFolder));
    }
}

package de.dradeto.soft.UniversalRawThumbnailer;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.TextView;

import de.dradeto.soft.UniversalRawThumbnailer.component.RoundProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String label(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsReadyAndTheSavedFolders() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("last_used_path_source", "/photos").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ready", ((RoundProgress) activity.findViewById(R.id.progress)).getText());
        assertEquals("Source: /photos", label(activity, R.id.currentFolder));
        assertEquals("Destination: /photos", label(activity, R.id.destFolder));
    }
}

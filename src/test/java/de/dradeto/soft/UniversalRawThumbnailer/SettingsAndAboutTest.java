/*
 * Covers the settings screen, the font size setting, the About dialog and the text attributes of
 * TextProgressBar. Settings are changed through the Settings activity's ListPreferences or written
 * straight to the default shared preferences, and MainActivity is rebuilt to see their effect.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    @Test
    public void settingsButtonOpensSettingsWhichSavesThreadsAndFontSize() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnSettings).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());

        // Setting a ListPreference's value saves it to the default shared preferences, which the
        // assertions below read.
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        ((ListPreference) settings.findPreference("use_n_threads")).setValue("3");
        ((ListPreference) settings.findPreference("font_size")).setValue("0");

        assertEquals("3", MainActivityTest.preferences().getString("use_n_threads", null));
        // The saved value "0" is expected to map to FONT_SIZE_NORMAL.
        assertEquals(FileUtils.FONT_SIZE_NORMAL, FileUtils.getFontSizeSetting(activity));
    }

    /**
     * Each call saves the size and builds a new activity, so onCreate applies it to the folder
     * label.
     */
    float labelSize(String fontSize) {
        MainActivityTest.preferences().edit().putString("font_size", fontSize).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((TextView) activity.findViewById(R.id.currentFolder)).getTextSize();
    }

    @Test
    public void fontSizeSettingChangesTheLabelSize() {
        // The size saved as "0" must give smaller label text than "2".
        assertTrue(labelSize("0") < labelSize("2"));
    }

    @Test
    public void aboutShowsNameVersionAndCopyrightAndOkClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnAbout).performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("RAW Thumbnailer v1.0", shadowOf(about).getTitle().toString());
        assertEquals(activity.getString(R.string.copyright),
                ((TextView) about.findViewById(R.id.copyright_text)).getText().toString());
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissing the dialog is posted to the main looper, so it is idled before checking
        // isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void textProgressBarTakesTextColourAndSizeFromItsAttributes() {
        // The custom attributes are set by hand. "20px" must come back as exactly 20 and "#ff0000"
        // as Color.RED.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Working")
                .addAttribute(R.attr.textColor, "#ff0000")
                .addAttribute(R.attr.textSize, "20px").build();
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication(), attrs);

        assertEquals("Working", bar.getText());
        assertEquals(Color.RED, bar.getTextColor());
        assertEquals(20f, bar.getTextSize(), 0f);
    }
}

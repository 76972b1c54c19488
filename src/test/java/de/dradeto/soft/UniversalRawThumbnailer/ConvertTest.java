/*
 * Runs MainActivity under Robolectric against real folders in a temporary directory. Each test
 * copies a small DNG resource in and saves the source and destination paths to preferences before
 * building the activity. It then either clicks Start or runs ConvertRunnable directly. After
 * Start, the tests pump the paused main looper until the start button is enabled again, then check
 * the written thumbnails, the progress text or the latest toast.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Start converts every file of the source folder through the native library. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // a 32x32 DNG that holds a 32x32 JPEG thumbnail
    void copyDng(File to) throws Exception {
        // The DNG is read from the test classpath root.
        try (InputStream in = getClass().getResourceAsStream("/thumb.dng")) {
            Files.copy(in, to.toPath());
        }
    }

    MainActivity start(File source, String dest) {
        // The paths must be committed before the activity is built, because it reads them when it
        // is set up.
        MainActivityTest.preferences().edit().putString("last_used_path_source", source.getPath())
                .putString("last_used_path_dest", dest).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // runs what the worker thread posts to the main thread until the condition holds
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop stops when the deadline passes even if the condition is still false, so a hung
        // conversion fails on the assertions that follow rather than blocking the run.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Tasks the worker posts to the main looper only run when it is idled here. Without
            // this, the button would never be re-enabled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startWritesAThumbnailForEachRawFile() throws Exception {
        File source = tmp.newFolder("photos");
        copyDng(new File(source, "a.dng"));
        copyDng(new File(source, "b.dng"));
        // This non-RAW file must produce no output, so the destination ends up with two
        // thumbnails, not three.
        Files.write(new File(source, "notes.txt").toPath(), "not a photo".getBytes());
        // The destination does not exist yet and is two levels deep, so Start has to create it.
        File dest = new File(tmp.getRoot(), "thumbs/new");
        MainActivity activity = start(source, dest.getPath());

        activity.findViewById(R.id.btnStart).performClick();
        assertFalse(activity.startButton.isEnabled());
        idleUntil(() -> activity.startButton.isEnabled());

        assertTrue(activity.startButton.isEnabled());
        String[] written = dest.list();
        // File.list gives no order, so the names are sorted before the comparison.
        Arrays.sort(written);
        assertArrayEquals(new String[] {"a.thumb.jpg", "b.thumb.jpg"}, written);
        for (String name : written) {
            byte[] jpeg = Files.readAllBytes(new File(dest, name).toPath());
            assertEquals(32, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        }
        assertEquals("100 % converted", activity.progressView.getText());
    }

    @Test
    public void startWithADestinationThatCannotBeCreatedShowsItAndCanBeStartedAgain() throws Exception {
        File source = tmp.newFolder("photos");
        copyDng(new File(source, "a.dng"));
        // A folder under a plain file cannot be created, which forces the error path.
        String dest = tmp.newFile("plain").getPath() + "/thumbs";
        MainActivity activity = start(source, dest);

        activity.findViewById(R.id.btnStart).performClick();
        idleUntil(() -> activity.startButton.isEnabled());

        assertEquals("Cannot create folder " + dest, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.startButton.isEnabled());
        // The failed run leaves the source folder with only its one file.
        assertArrayEquals(new String[] {"a.dng"}, source.list());
    }

    @Test
    public void convertRunnableConvertsOneFileAndCountsAnEmptyPath() throws Exception {
        File source = tmp.newFolder("photos");
        copyDng(new File(source, "a.dng"));
        File dest = tmp.newFolder("thumbs");
        MainActivity activity = start(source, dest.getPath());

        // Each run adds one to convertedCount, even with an empty path that writes nothing. So the
        // count goes from 0 to 1 here, and then to 2 after the real file.
        new ConvertRunnable(activity, activity, "", dest.getPath()).run();
        assertEquals(1, activity.convertedCount);
        assertEquals(0, dest.list().length);

        new ConvertRunnable(activity, activity, new File(source, "a.dng").getPath(), dest.getPath()).run();
        assertEquals(2, activity.convertedCount);
        assertArrayEquals(new String[] {"a.thumb.jpg"}, dest.list());
    }
}

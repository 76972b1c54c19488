/*
 * Reads the font-size preference and turns it into a theme, and lists the plain files of one
 * folder in locale-aware order.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileUtils {
    /**
     * These three values are the only ones getFontSizeSetting returns, and they are the cases
     * applyTheme switches on.
     */
    public static final int FONT_SIZE_NORMAL = 0;
    public static final int FONT_SIZE_LARGE = 1;
    public static final int FONT_SIZE_VERY_LARGE = 2;

    public static int getFontSizeSetting(Context ctx) {
        // A missing preference reads as "1", so the default is the large size.
        String currentFontSize = PreferenceManager.getDefaultSharedPreferences(ctx).getString("font_size", "1");
        int idx = FONT_SIZE_LARGE;
        // "0" maps to normal and "1" to large; any other string, including an unknown one, falls
        // through to very large.
        if (currentFontSize.equals("0"))
            idx = FONT_SIZE_NORMAL;
        else if (currentFontSize.equals("1"))
            idx = FONT_SIZE_LARGE;
        else
            idx = FONT_SIZE_VERY_LARGE;
        return idx;
    }

    /**
     * Returns the full paths of the non-directory entries directly inside path, without recursing.
     * A path that is not a directory gives an empty list.
     */
    public static ArrayList listImageFiles(String path) {
        final ArrayList imageFiles = new ArrayList();
        final File file = new File(path);
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error. The loop's NullPointerException is then
            // caught below, and an empty list comes back.
            final File[] files = file.listFiles();
            try {
                for (File fl : files) {
                    // do not look into sub-directories
                    if (fl.isDirectory()) continue;
                    // currently all files
                    imageFiles.add(fl.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // sort
        Collections.sort(imageFiles, new CollatingComparator());
        return imageFiles;
    }

    /**
     * Must run before the layout is inflated, as MainActivity.onCreate does, for the theme to
     * affect the views.
     */
    public static void applyTheme(Context ctx) {
        // The three cases cover every value getFontSizeSetting can return, so a theme is always
        // set.
        switch (FileUtils.getFontSizeSetting(ctx)) {
            case FileUtils.FONT_SIZE_NORMAL:
                ctx.setTheme(R.style.Theme_Normal);
                break;
            case FONT_SIZE_LARGE:
                ctx.setTheme(R.style.Theme_Large);
                break;
            case FileUtils.FONT_SIZE_VERY_LARGE:
                ctx.setTheme(R.style.Theme_VeryLarge);
                break;
        }
    }
}

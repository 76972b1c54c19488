/*
 * Copies the source path into the destination path, saves it to preferences and refreshes both
 * folder labels.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.view.View;

class UseSourceAsDestClickListener implements View.OnClickListener {

    final MainActivity activity;

    UseSourceAsDestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.destPath = activity.sourcePath;
        activity.saveDestPath();
        activity.updateFolderLabels();
    }
}

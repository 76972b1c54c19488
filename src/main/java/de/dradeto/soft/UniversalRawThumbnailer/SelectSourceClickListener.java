/*
 * Opens the FileDialog activity so a source folder can be picked. The result comes back under
 * REQUEST_SOURCE_FOLDER, and MainActivity then stores RESULT_PATH as the source and persists it.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.Intent;
import android.view.View;

import dialogs.FileDialog;

class SelectSourceClickListener implements View.OnClickListener {

    final MainActivity activity;

    SelectSourceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current source path is the dialog's starting folder, so an empty path gives it no
        // useful start point.
        Intent intent = new Intent(activity.getBaseContext(), FileDialog.class);
        intent.putExtra("START_PATH", activity.sourcePath);

        // can user select directories or not
        intent.putExtra("CAN_SELECT_DIR", true);

        activity.startActivityForResult(intent, MainActivity.REQUEST_SOURCE_FOLDER);
    }
}

/*
 * Opens the FileDialog activity at the current destination path, with directory selection allowed.
 * Its answer returns to MainActivity.onActivityResult under REQUEST_DEST_FOLDER, which saves
 * RESULT_PATH as the new destination and refreshes the labels.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.Intent;
import android.view.View;

import dialogs.FileDialog;

class SelectDestClickListener implements View.OnClickListener {

    final MainActivity activity;

    SelectDestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getBaseContext(), FileDialog.class);
        intent.putExtra("START_PATH", activity.destPath);

        // can user select directories or not
        intent.putExtra("CAN_SELECT_DIR", true);

        activity.startActivityForResult(intent, MainActivity.REQUEST_DEST_FOLDER);
    }
}

/*
 * Listener for the about dialog's OK button that does no work of its own; closing the dialog is
 * left to the platform's standard handling of a positive button.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dlg, int sumthin) {
        // nothing to do
    }
}

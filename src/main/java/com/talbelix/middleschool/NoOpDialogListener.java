/*
 * Dialog button handler with an empty body, so choosing it only closes the dialog; the
 * ListActivity reference is stored but not read here.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * No-operation dialog listener.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
    final ListActivity activity;

    NoOpDialogListener(final ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Negative-button handler for the remove-from-favorites confirmation; its empty body leaves the
 * article collected and only lets the dialog close.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * Cancel negative: do nothing.
 */
class CollectCancelListener implements DialogInterface.OnClickListener {
    final CollectClickListener parent;

    CollectCancelListener(final CollectClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

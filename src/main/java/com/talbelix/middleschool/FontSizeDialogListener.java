/*
 * Applies the font size picked in a list dialog to the preview's text and saves it in settings.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * Apply selected font size.
 */
class FontSizeDialogListener implements DialogInterface.OnClickListener {
    final Preview preview;

    FontSizeDialogListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the chosen item index: 0 gives 21, 1 gives 18, 2 gives 15; any other index
        // throws ArrayIndexOutOfBoundsException.
        int[] sizes = {21, 18, 15};
        preview.contentView.setTextSize(sizes[which]);
        preview.settings.setTextSize(sizes[which]);
    }
}

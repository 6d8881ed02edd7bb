/*
 * Opens the preview's font size dialog on click by calling Preview.showFontSizeDialog.
 */
package com.talbelix.middleschool;

import android.view.View;

/**
 * Show font size dialog.
 */
class PreviewActionClickListener implements View.OnClickListener {
    final Preview preview;

    PreviewActionClickListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        preview.showFontSizeDialog();
    }
}

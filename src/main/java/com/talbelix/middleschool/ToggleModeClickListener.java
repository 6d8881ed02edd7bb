/*
 * Flips the preview's nightMode flag, applies the new mode to the display and then stores it in
 * settings.
 */
package com.talbelix.middleschool;

import android.view.View;

/**
 * Toggle night/day mode.
 */
class ToggleModeClickListener implements View.OnClickListener {
    final Preview preview;

    ToggleModeClickListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        if (preview.nightMode) {
            preview.nightMode = false;
        } else {
            preview.nightMode = true;
        }
        preview.applyNightMode(preview.nightMode);
        preview.settings.setNight(preview.nightMode);
    }
}

/*
 * Reverses the fullscreen steps: it hides the lock button, restores an 80-pixel top padding on the
 * scroll view, shows the top and bottom bars and clears the window's fullscreen flag.
 */
package com.talbelix.middleschool;

import android.view.View;
import android.view.WindowManager;

/**
 * Exit fullscreen mode.
 */
class ExitFullscreenClickListener implements View.OnClickListener {
    final Preview preview;

    ExitFullscreenClickListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        preview.lockButton.setVisibility(View.INVISIBLE);
        preview.scrollView.setPadding(0, 80, 0, 0);
        preview.bottomLayout.setVisibility(View.VISIBLE);
        preview.topLayout.setVisibility(View.VISIBLE);
        preview.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

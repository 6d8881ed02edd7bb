/*
 * Hides the preview's top and bottom bars, removes the scroll view padding and sets the window
 * fullscreen flag, then shows the lock button; ExitFullscreenClickListener performs the reverse
 * steps.
 */
package com.talbelix.middleschool;

import android.view.View;
import android.view.WindowManager;

/**
 * Enter fullscreen mode.
 */
class FullscreenOnClickListener implements View.OnClickListener {
    final Preview preview;

    FullscreenOnClickListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        preview.bottomLayout.setVisibility(View.INVISIBLE);
        preview.topLayout.setVisibility(View.INVISIBLE);
        preview.scrollView.setPadding(0, 0, 0, 0);
        preview.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preview.lockButton.setVisibility(View.VISIBLE);
    }
}

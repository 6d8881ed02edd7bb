/*
 * Closes the QianDaoActivity it was built with by calling finish() when the bound view is clicked.
 */
package com.talbelix.middleschool;

import android.view.View;

/**
 * Close button click listener.
 */
class CloseClickListener implements View.OnClickListener {
    final QianDaoActivity activity;

    CloseClickListener(final QianDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

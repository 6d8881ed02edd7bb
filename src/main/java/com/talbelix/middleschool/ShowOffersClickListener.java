package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * Shows the app offers when the dialog button is clicked.
 */
class ShowOffersClickListener implements DialogInterface.OnClickListener {
    /**
     * Host list activity, used as the context for the offer screen.
     */
    final ListActivity activity;

    ShowOffersClickListener(final ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no appConnect the button just closes the dialog.
        if (activity.appConnect != null) {
            activity.appConnect.showAppOffers(activity);
        }
    }
}

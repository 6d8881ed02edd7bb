/*
 * Positive-button handler for the removal confirmation: it deletes the favorite by the preview's
 * title, restores the uncollected icon and clears collected, so the next click collects again.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * Confirm positive: removes article from favorites.
 */
class CollectConfirmListener implements DialogInterface.OnClickListener {
    final CollectClickListener parent;

    CollectConfirmListener(final CollectClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.preview.database.deleteArticle(parent.preview.title);
        parent.preview.collectImage.setImageResource(R.drawable.collect);
        parent.preview.collected = false;
    }
}

/*
 * Negative-button handler for Tab4's exit prompt: it only cancels the dialog, so the activity
 * keeps running.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 取消按钮回调
 */
class Tab4DismissListener implements DialogInterface.OnClickListener {
	final Tab4 owner;

	Tab4DismissListener(Tab4 tab4) {
		this.owner = tab4;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

/*
 * Positive-button handler for Tab4's exit prompt: it cancels the dialog when given one, then
 * finishes Tab4.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 确认退出回调
 */
class Tab4ExitListener implements DialogInterface.OnClickListener {
	final Tab4 owner;

	Tab4ExitListener(Tab4 tab4) {
		this.owner = tab4;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.cancel();
		}
		owner.finish();
	}
}

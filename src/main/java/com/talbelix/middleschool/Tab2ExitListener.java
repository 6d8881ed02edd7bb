/*
 * Confirm-exit handler for Tab2: it cancels the dialog if there is one, then finishes the
 * activity.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 确认退出回调
 */
class Tab2ExitListener implements DialogInterface.OnClickListener {
	final Tab2 owner;

	Tab2ExitListener(final Tab2 tab2) {
		this.owner = tab2;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (dialog != null) {
			dialog.cancel();
		}
		owner.finish();
	}
}

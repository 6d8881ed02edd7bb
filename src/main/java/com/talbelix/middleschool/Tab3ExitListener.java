/*
 * Confirm-exit handler for Tab3: it cancels a non-null dialog and then finishes the Tab3 activity.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 确认退出回调
 */
class Tab3ExitListener implements DialogInterface.OnClickListener {
	final Tab3 owner;

	Tab3ExitListener(Tab3 tab3) {
		this.owner = tab3;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.cancel();
		}
		owner.finish();
	}
}

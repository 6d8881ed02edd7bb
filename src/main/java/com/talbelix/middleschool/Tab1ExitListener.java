/*
 * Confirm-exit button handler: it cancels the dialog when one is given, then finishes the owning
 * Tab1 activity.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 确认退出回调
 */
class Tab1ExitListener implements DialogInterface.OnClickListener {
	final Tab1 owner;

	Tab1ExitListener(Tab1 tab1) {
		owner = tab1;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.cancel();
		}
		owner.finish();
	}
}

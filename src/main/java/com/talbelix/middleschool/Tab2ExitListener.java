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
	public void onClick(final DialogInterface arg0, final int arg1) {
		// The dialog is cancelled before the activity finishes; a null dialog is skipped.
		if (arg0 != null) {
			arg0.cancel();
		}
		owner.finish();
	}
}

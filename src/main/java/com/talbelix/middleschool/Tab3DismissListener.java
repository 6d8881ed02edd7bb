/*
 * Dialog button handler that just cancels the dialog; its Tab3 reference goes unused.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 关闭对话框回调
 */
class Tab3DismissListener implements DialogInterface.OnClickListener {

	final Tab3 owner;

	Tab3DismissListener(Tab3 tab3) {
		this.owner = tab3;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

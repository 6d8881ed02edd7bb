/*
 * Dialog button handler that only cancels the dialog; the stored Tab2 is never used.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 关闭对话框回调
 */
class Tab2DismissListener implements DialogInterface.OnClickListener {
	final Tab2 owner;

	Tab2DismissListener(final Tab2 tab2) {
		this.owner = tab2;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}

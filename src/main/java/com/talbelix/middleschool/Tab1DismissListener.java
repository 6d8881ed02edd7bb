/*
 * Dialog button handler that only cancels the dialog; the Tab1 reference is stored but unused.
 */
package com.talbelix.middleschool;

import android.content.DialogInterface;

/**
 * 关闭对话框回调
 */
class Tab1DismissListener implements DialogInterface.OnClickListener {
	final Tab1 owner;

	Tab1DismissListener(Tab1 tab1) {
		this.owner = tab1;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

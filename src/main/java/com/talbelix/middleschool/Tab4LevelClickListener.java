/*
 * Click handler for Tab4's level text that opens the level explanation dialog through
 * showLevelDialog.
 */
package com.talbelix.middleschool;

import android.view.View;

/**
 * 等级文本监听器
 */
class Tab4LevelClickListener implements View.OnClickListener {
	final Tab4 owner;

	Tab4LevelClickListener(Tab4 tab4) {
		this.owner = tab4;
	}

	@Override
	public void onClick(View v) {
		owner.showLevelDialog();
	}
}

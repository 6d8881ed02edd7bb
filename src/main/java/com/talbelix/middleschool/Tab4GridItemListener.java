/*
 * Handles taps on Tab4's menu grid by position, matching the order built in Tab4.onCreate.
 * Positions outside 0 to 2 do nothing.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.waps.AppConnect;

/**
 * 九宫格点击监听器
 */
class Tab4GridItemListener implements AdapterView.OnItemClickListener {
	final Tab4 owner;

	Tab4GridItemListener(Tab4 tab4) {
		this.owner = tab4;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			// Position 0 sends a plain-text share through a chooser titled with the activity's
			// title. Position 1 opens AppConnect feedback, and position 2 shows the about dialog.
			Intent it = new Intent(Intent.ACTION_SEND);
			it.setType("text/plain");
			it.putExtra(Intent.EXTRA_SUBJECT, "初中知识宝典");
			it.putExtra(Intent.EXTRA_TEXT, "不得不赞下这个手机学习软件，不多说，谁用谁知道：初中知识宝典，到百度市场下载吧！");
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.startActivity(Intent.createChooser(it, owner.getTitle()));
		} else if (position == 1) {
			AppConnect.getInstance(owner).showFeedback();
		} else if (position == 2) {
			owner.showAboutDialog();
		}
	}
}

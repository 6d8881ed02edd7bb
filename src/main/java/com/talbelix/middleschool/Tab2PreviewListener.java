/*
 * Item handler that starts Preview from Tab2 for any tapped row. Position and id are ignored and
 * no extras are sent, unlike Tab2CollectionItemListener.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 跳转到预览界面的点击监听器
 */
class Tab2PreviewListener implements AdapterView.OnItemClickListener {
	final Tab2 owner;

	Tab2PreviewListener(Tab2 tab2) {
		this.owner = tab2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(owner, Preview.class); // 跳转到预览界面
		owner.startActivity(intent);
	}
}

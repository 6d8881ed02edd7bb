/*
 * Opens ListActivity for a tapped row of Tab1's list.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击监听器
 */
class Tab1ItemClickListener implements AdapterView.OnItemClickListener {
	final Tab1 owner;

	Tab1ItemClickListener(Tab1 tab1) {
		owner = tab1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(owner, ListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("position", position); // 把当前点击的项的position传递到ListActivity中

		// The position sits inside a nested Bundle under the extra key "bundle", so ListActivity
		// must read "bundle" first, then "position".
		intent.putExtra("bundle", bundle);
		owner.startActivity(intent);
	}

}

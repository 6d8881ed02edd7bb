/*
 * Opens Preview for a tapped saved article, packing its id, title and content into a nested
 * Bundle.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 收藏条目点击监听器
 */
class Tab2CollectionItemListener implements AdapterView.OnItemClickListener {
	final Tab2 owner;

	Tab2CollectionItemListener(Tab2 tab2) {
		this.owner = tab2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The isFromCollection flag and the keys id, articleTitle and contentText, all under the
		// extra "bundle", are what Preview has to read back.
		bundle.putBoolean("isFromCollection", true);
		// position indexes owner.articles directly, so the list order must match the rows.
		bundle.putInt("id", owner.articles.get(position).getArticleId());
		bundle.putString("articleTitle", owner.articles.get(position).getTitle());
		bundle.putString("contentText", owner.articles.get(position).getContent());
		intent.putExtra("bundle", bundle); // 跳转到预览界面查看收藏内容
		intent.setClass(owner, Preview.class);
		owner.startActivity(intent);
	}

}

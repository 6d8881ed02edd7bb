/*
 * Favorites tab listing saved articles newest first. onStart re-queries article_table_1 ordered by
 * ctime descending each time the tab becomes visible, so favorites saved elsewhere appear on
 * return. Each row is turned into an Article kept in articles and a display map bound to the
 * collectionlistitem layout. onStart then replaces the item listener set in onCreate with
 * Tab2CollectionItemListener, and onStop closes the database.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talbelix.middleschool.favorites.Article;
import com.talbelix.middleschool.progress.ArticleDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab2 extends Activity {

	/**
	 * Uses the device's default locale and time zone, giving text shaped like year-month-day
	 * hour:minute:second.
	 */
	private String formatTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	/**
	 * Built as a field, before onCreate, with this activity as context.
	 */
	private ArticleDbHelper database = new ArticleDbHelper(this);

	private ListView listView;

	ArrayList<Article> articles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab2);
		listView = (ListView) findViewById(R.id.collectlist);
		// setOnItemClickListener replaces the previous listener, so after the first onStart row
		// taps go to Tab2CollectionItemListener instead.
		listView.setOnItemClickListener(new Tab2PreviewListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			new AlertDialog.Builder(this)
			.setTitle("退出提示")
			.setMessage("确定要退出初中知识宝典吗？")
			.setPositiveButton("确定", new Tab2ExitListener(this))
			.setNegativeButton("取消", new Tab2DismissListener(this))
			.create()
			.show();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onStart() {
		super.onStart();

		Cursor cursor = database.query("select * from article_table_1 order by ctime desc", new String[]{});
		int count = cursor.getCount();
		articles = new ArrayList<Article>(count);

		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>(count);
		Map<String, Object> map;
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Columns are read by position from "select *", so the table's column order must match
			// Article's constructor arguments: two ints, two strings then the long time in the
			// order shown.
			Article article = new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4));
			// articles and data are filled in the same order, so list position i refers to articles.get(i).
			articles.add(article);
			map = new HashMap<String, Object>();
			map.put("ItemImage", R.drawable.logom);
			map.put("ItemTitle", article.getTitle());
			map.put("ItemText", formatTime(article.getCreateTime()));
			data.add(map);
			cursor.moveToNext();
		}
		cursor.close();

		// Keys map in order to the icon, title and time views of each row.
		SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.collectionlistitem,
				new String[]{"ItemImage", "ItemTitle", "ItemText"},
				new int[]{R.id.collect_image, R.id.collect_title, R.id.collect_time});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new Tab2CollectionItemListener(this));




	}
	@Override
	protected void onStop() {
		if (database != null) database.close();
		super.onStop();
	}
}

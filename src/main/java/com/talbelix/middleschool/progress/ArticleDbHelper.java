/*
 * Manages a SQLite database holding one article table, which is created on first open. Rows are
 * added from Article objects, removed by title, or read back through raw SQL that returns a
 * Cursor.
 */
package com.talbelix.middleschool.progress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbelix.middleschool.favorites.Article;

/**
 * 收藏文章数据库
 */
public class ArticleDbHelper extends SQLiteOpenHelper {

	public ArticleDbHelper(Context context) {
		// Schema version 1 with the default cursor factory; raising the version makes
		// SQLiteOpenHelper call onUpgrade.
		super(context, "middle_1.db", null, 1);
	}

	/**
	 * 记录查询方法
	 */
	public Cursor query(String sql, String[] args) {
		// The caller owns the returned Cursor and must close it; args fill the ? placeholders in
		// sql in order.
		return getWritableDatabase().rawQuery(sql, args);
	}

	/**
	 * 插入文章方法
	 */
	public boolean insertArticle(Article article) {
		SQLiteDatabase db = getReadableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("title", article.getTitle());
		cv.put("content", article.getContent());
		cv.put("collected", article.getCollected());
		cv.put("ctime", article.getCreateTime());
		long value = db.insert("article_table_1", null, cv);
		// db.insert returns the new row id, or -1 on failure, so any positive id counts as
		// success.
		return (value > 0);
	}

	/**
	 * 删除文章方法
	 */
	public boolean deleteArticle(String title) {
		SQLiteDatabase db = getWritableDatabase();
		// Deletes every row with an exactly matching title, so duplicate titles all go at once;
		// returns true if at least one row was removed.
		int value = db.delete("article_table_1", "title=?", new String[] { title });

		return value > 0;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("Create table article_table_1(_id INTEGER PRIMARY KEY AUTOINCREMENT, title VARCHAR, "
				+ "content TEXT,collected INTEGER,ctime INTEGER);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}

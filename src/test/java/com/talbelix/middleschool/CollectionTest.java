/*
 * Tests the favorites tab and the article store: saved articles are listed newest first with their
 * formatted time, and tapping one opens a Preview marked as collected. deleteArticle removes every
 * row with a title and nothing else, and returns whether it removed any.
 */
package com.talbelix.middleschool;

import static com.talbelix.middleschool.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.talbelix.middleschool.favorites.Article;
import com.talbelix.middleschool.progress.ArticleDbHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

	@Test
	public void collectionTabListsNewestFirstAndOpensArticle() {
		ArticleDbHelper db = new ArticleDbHelper(app());
		// "older" goes in first with time 1000000 ms and "newer" second with 2000000 ms, so the
		// list order must come from the times, not from insertion.
		db.insertArticle(new Article(0, "older", "old text\n", 1, 1000000L));
		db.insertArticle(new Article(0, "newer", "new text\n", 1, 2000000L));

		Tab2 tab2 = (Tab2) tab(startMain(), R.id.rb_tab2);
		ListView list = (ListView) tab2.findViewById(R.id.collectlist);
		assertEquals(2, list.getAdapter().getCount());
		Map<?, ?> first = (Map<?, ?>) list.getAdapter().getItem(0);
		assertEquals("newer", first.get("ItemTitle"));
		// The time is formatted in the default zone, so the expected text is computed the same way
		// rather than written out.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(2000000L)), first.get("ItemText"));
		assertEquals("older", ((Map<?, ?>) list.getAdapter().getItem(1)).get("ItemTitle"));

		// Position 1 is "older"; its Preview shows the stored text and the collected icon.
		list.performItemClick(null, 1, 1);
		Preview preview = follow(Preview.class);
		assertEquals("older", ((TextView) preview.findViewById(R.id.title_pre)).getText().toString());
		assertEquals("old text\n", preview.contentView.getText().toString());
		assertEquals(R.drawable.collected, shadowOf(preview.collectImage.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void deleteRemovesEveryRowOfThatTitleOnly() {
		ArticleDbHelper db = new ArticleDbHelper(app());
		// Two rows may share the title "a"; each insert reports true.
		assertTrue(db.insertArticle(new Article(0, "a", "x", 1, 1L)));
		assertTrue(db.insertArticle(new Article(0, "a", "y", 1, 2L)));
		assertTrue(db.insertArticle(new Article(0, "b", "z", 1, 3L)));
		// The first delete removes both "a" rows and returns true; the second finds nothing and
		// returns false.
		assertTrue(db.deleteArticle("a"));
		assertFalse(db.deleteArticle("a"));
		// A raw query confirms only "b" is left in article_table_1.
		Cursor c = db.query("select title from article_table_1", new String[] {});
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("b", c.getString(0));
		c.close();
	}
}

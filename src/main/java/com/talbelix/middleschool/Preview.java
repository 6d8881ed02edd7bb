/*
 * Displays one article's title and text with reading controls. When the "bundle" extra's
 * isFromCollection is true, the title and text come from the bundle and the article counts as
 * collected. Otherwise subjectPosition and position pick a title from StudyMaterialIndex and a raw
 * text resource, which readStream decodes as GBK. A title lookup in article_table_1 then sets the
 * collected flag. Night mode and text size come from SettingsStore, and each toolbar view gets a
 * listener object that receives this activity; the ArticleDbHelper made with the instance is
 * closed in onStop and onDestroy.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talbelix.middleschool.progress.ArticleDbHelper;
import com.talbelix.middleschool.progress.SettingsStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class Preview extends Activity {

	/**
	 * Reads the stream line by line as GBK and appends "\n" after each line, so CRLF input comes
	 * back with LF endings and any non-empty result ends with a newline. An empty stream yields
	 * "", and on an IOException the text read so far is returned.
	 */
	public static String readStream(InputStream is) {
		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(is, "gbk");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		BufferedReader br = new BufferedReader(isr);
		StringBuffer strBuffer = new StringBuffer("");
		String line;
		try {
			while ((line = br.readLine()) != null) {
				strBuffer.append(line).append("\n");
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strBuffer.toString();
	}

	/**
	 * Same subject order as getTitles, so getTitles(s)[p] and getResourceIds(s)[p] describe the
	 * same article.
	 */
	private int[] getResourceIds(int position) {
		int[][] ids = new int[][]{
				StudyMaterialIndex.groupOneResIds,
				StudyMaterialIndex.groupTwoResIds,
				StudyMaterialIndex.groupThreeResIds,
				StudyMaterialIndex.groupFourResIds,
				StudyMaterialIndex.groupFiveResIds,
				StudyMaterialIndex.groupSixResIds,
				StudyMaterialIndex.groupSevenResIds,
				StudyMaterialIndex.groupEightResIds,
		};

		return ids[position];
	}

	/**
	 * Created as a field, so it exists before onCreate runs, with the activity as its context.
	 */
	ArticleDbHelper database = new ArticleDbHelper(this);
	String title, content;
	/**
	 * Stays false unless the article came from the collection or a row with its title exists in
	 * article_table_1.
	 */
	boolean collected;
	private TextView titleView;
	TextView contentView;
	ImageView collectImage;
	private ImageView fullscreenImage, 
	nightImage, typefaceImage;

	ImageButton lockButton;
	LinearLayout bottomLayout;
	ScrollView scrollView;

	private int position, subjectPosition;

	boolean nightMode;
	private int textSize;
	private boolean fromCollection;


	RelativeLayout topLayout;





	/**
	 * Maps a subject position onto its StudyMaterialIndex title array; positions outside 0 to 7
	 * throw.
	 */
	private String[] getTitles(int position) {
		String[][] titles = new String[][] {
				StudyMaterialIndex.groupOneTitles,
				StudyMaterialIndex.groupTwoTitles,
				StudyMaterialIndex.groupThreeTitles,
				StudyMaterialIndex.groupFourTitles,
				StudyMaterialIndex.groupFiveTitles,
				StudyMaterialIndex.groupSixTitles,
				StudyMaterialIndex.groupSevenTitles,
				StudyMaterialIndex.groupEightTitles
		};

		return titles[position];
	}


	private void bindViews() {
		titleView = (TextView) findViewById(R.id.title_pre);
		contentView = (TextView) findViewById(R.id.content);
		topLayout = (RelativeLayout) findViewById(R.id.pre_top_layout);
		collectImage = (ImageView) findViewById(R.id.collection);
		fullscreenImage = (ImageView) findViewById(R.id.small);
		nightImage = (ImageView) findViewById(R.id.night);
		typefaceImage = (ImageView) findViewById(R.id.typeface);
		lockButton = (ImageButton) findViewById(R.id.suo);
		bottomLayout = (LinearLayout) findViewById(R.id.boom);
		scrollView = (ScrollView) findViewById(R.id.myscroll);
	}


	/**
	 * Item indices are 0 for large, 1 for medium and 2 for small; setItems passes the tapped index
	 * to FontSizeDialogListener.
	 */
	public void showFontSizeDialog() {

		String[] sizes = { "大字体", "中字体", "小字体" };

		new AlertDialog.Builder(this)
		.setTitle("设置字体大小：")
		.setItems(sizes, new FontSizeDialogListener(this))
		.create()
		.show();


	}


	/**
	 * The icon shows the mode a tap would switch to, so night mode shows the day icon. Colors are
	 * read through getColor with R.drawable ids, so those ids must name color resources.
	 */
	public void applyNightMode(boolean nightMode) {

		if (nightMode) {
			nightImage.setImageResource(R.drawable.day);
			contentView.setBackgroundColor(getResources().getColor(R.drawable.black));
			contentView.setTextColor(getResources().getColor(R.drawable.blue));
		} else {
			nightImage.setImageResource(R.drawable.night);
			contentView.setBackgroundColor(getResources().getColor(R.drawable.white));
			contentView.setTextColor(getResources().getColor(R.drawable.black));
		}

	}

	SettingsStore settings;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);

		bindViews();


		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle");
		// getBoolean returns false when the key is absent, which routes the intent to the
		// resource-loading branch.
		fromCollection = bundle.getBoolean("isFromCollection");
		if (fromCollection) {
			title = bundle.getString("articleTitle");
			content = bundle.getString("contentText");
			collected = true;
		} else {
			subjectPosition = bundle.getInt("subjectPosition");
			position = bundle.getInt("position");
			title = getTitles(subjectPosition)[position];
			// The raw resource stream is closed by readStream's br.close() when reading succeeds.
			content = readStream(getResources().openRawResource(getResourceIds(subjectPosition)[position]));
			// Parameterized on title, so membership is decided by title alone; any row count above
			// zero marks the article collected.
			Cursor cursor = database.query("select * from article_table_1 where title = ?", new String[]{title});
			cursor.moveToFirst();
			if (cursor.getCount() > 0) {
				collected = true;
			}
			cursor.close();
		}

		titleView.setText(title);
		contentView.setText(content);
		if (collected) {
			collectImage.setImageResource(R.drawable.collected);
		}

		// Padding values are in pixels, pushing the scrolled text 80 px down from the top.
		scrollView.setPadding(0, 80, 0, 0);
		settings = new SettingsStore(getApplicationContext());
		// The stored night flag and text size set the starting look, with text size passed to
		// setTextSize in sp.
		nightMode = settings.isNight();
		applyNightMode(nightMode);
		textSize = settings.getTextSize();
		contentView.setTextSize(textSize);

		/**
		 * 然后开始绑定各种东东
		 */

		collectImage.setOnClickListener(new CollectClickListener(this));
		fullscreenImage.setOnClickListener(new FullscreenOnClickListener(this));
		nightImage.setOnClickListener(new ToggleModeClickListener(this));
		typefaceImage.setOnClickListener(new PreviewActionClickListener(this));
		lockButton.setOnClickListener(new ExitFullscreenClickListener(this));

	}

	@Override
	protected void onDestroy() {
		if (database != null) database.close();
		super.onDestroy();
	}


	/**
	 * Back closes the reader directly instead of going through the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		if (database !=null) database.close();
		super.onStop();
	}

}

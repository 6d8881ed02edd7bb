/*
 * Shows the article titles of one subject, chosen by the int "position" inside the "bundle" extra
 * of the launching intent. onCreate looks up the subject's heading in subjectNames and its titles
 * through getSubjectItems. It wraps each title in a one-key map and binds the maps to the list
 * with a SimpleAdapter, sending row clicks to ListItemClickListener. The activity also receives
 * point updates from the AppConnect SDK and stores the total in SettingsStore. showUpgradeDialog
 * offers a prompt that can't be dismissed, whose confirm button goes to ShowOffersClickListener;
 * the AppConnect instance fetched in onCreate is closed in onDestroy.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.talbelix.middleschool.progress.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListActivity extends Activity implements UpdatePointsNotifier {

	private ListView listView;
	private TextView titleView;

	/**
	 * Titles of the current subject, set in onCreate; list row i is built from items[i], so a row
	 * index is also an index into this array.
	 */
	String[] items;

	/**
	 * Indexed by the same subject position as getSubjectItems, so entry k must name title group k;
	 * there are eight entries for the eight groups.
	 */
	String[] subjectNames = { "语文", "英  语", 
			"数  学", "物  理", "化  学", "政  治", "历  史", "单  词"};

	AppConnect appConnect;

	/**
	 * Puts the message into the tishi view of the inflated list_pro layout. setCancelable(false)
	 * stops back or an outside touch from closing the dialog, so it only closes through one of its
	 * two buttons.
	 */
	final void showUpgradeDialog(Context context, String message) {

		View dialogLayout = LayoutInflater.from(this).inflate(R.layout.list_pro, null);
		TextView tishi = (TextView) dialogLayout.findViewById(R.id.tishi);
		tishi.setText(message);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setView(dialogLayout);

		builder.setPositiveButton("确定升级", new ShowOffersClickListener(this));
		builder.setNegativeButton("下次吧", new NoOpDialogListener(this));

		builder.show();

	}


	/**
	 * Maps subject position 0 to 7 onto a StudyMaterialIndex title array, in the same order as
	 * subjectNames; any other position throws ArrayIndexOutOfBoundsException.
	 */
	private String[] getSubjectItems(int position) {
		String[][] subjectItems = new String[][] {
				StudyMaterialIndex.groupOneTitles,
				StudyMaterialIndex.groupTwoTitles,
				StudyMaterialIndex.groupThreeTitles,
				StudyMaterialIndex.groupFourTitles,
				StudyMaterialIndex.groupFiveTitles,
				StudyMaterialIndex.groupSixTitles,
				StudyMaterialIndex.groupSevenTitles,
				StudyMaterialIndex.groupEightTitles
		};

		return subjectItems[position];
	}




	/**
	 * 积分更新成功时保存积分
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// Keeps the SDK's reported total as the locally stored point count; a new SettingsStore is
		// made on each call.
		new SettingsStore(getApplicationContext()).setPoint(pointTotal);
	}
	@Override
	public void getUpdatePointsFailed(String error) {
		/**
		 * 获取积分失败时不做处理
		 */
	}





	/**
	 * Subject index read from the intent in onCreate.
	 */
	int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);

		appConnect = AppConnect.getInstance(this);
		titleView = (TextView) findViewById(R.id.title);

		Intent intent = getIntent();
		// The launching intent must carry a Bundle under "bundle"; getInt then returns 0 when
		// "position" is absent, which selects the first subject.
		Bundle bundle = intent.getBundleExtra("bundle");
		position = bundle.getInt("position");
		titleView.setText(subjectNames[position]);

		items = getSubjectItems(position);

		listView = (ListView) findViewById(R.id.mylist);

		// Sized to the title count, since each title becomes exactly one row map.
		List<Map<String, String>> data = new ArrayList<Map<String,String>>(items.length);
		Map<String, String> item;
		for (int i = 0; i < items.length; i++) {
			item = new HashMap<String, String>();
			// The key "itemTitle" must match the from-key passed to the adapter below, or rows show
			// empty.
			item.put("itemTitle", items[i]);
			data.add(item);
		}


		// Binds each map's "itemTitle" value to the list_title view inside the listitem row
		// layout.
		listView.setAdapter(new SimpleAdapter(this, data, R.layout.listitem, new String[]{"itemTitle"}, new int[]{R.id.list_title}));
		listView.setOnItemClickListener(new ListItemClickListener(this));

	}

	@Override
	protected void onDestroy() {
		// Closes the SDK instance fetched in onCreate.
		if (appConnect != null) appConnect.close();
		super.onDestroy();
	}

}

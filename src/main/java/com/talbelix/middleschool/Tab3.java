/*
 * Shows a list of recommended apps loaded through the AppConnect SDK. onCreate styles the list
 * with a white background, a transparent cache color hint and a gray-white-gray gradient divider.
 * It sets the divider height to 2 when SDKUtils.getDisplaySize returns 240 and to 4 otherwise,
 * then starts AdListLoadTask to fill the list. The more-apps and refresh views get listener
 * objects, and back shows the same exit confirmation as the other tabs.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.SDKUtils;

public class Tab3 extends Activity {
	
	ListView appList;
	TextView appTitle;
	ImageView refreshButton;
	
	final Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab3);
		
		AppConnect.getInstance(this);
		
		appTitle = (TextView) findViewById(R.id.app_title);
		appList = (ListView)findViewById(R.id.app_listView);
		// 设置listview的背景色为白色,并设置分割线
		int screenSize = SDKUtils.getDisplaySize(this);// 获取屏幕分辨率
		appList.setBackgroundColor(Color.WHITE);
		// 将listview的cacheColorHint属性设置为透明色
		appList.setCacheColorHint(Color.TRANSPARENT);

		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
						Color.parseColor("#cccccc"),
						Color.parseColor("#ffffff"),
						Color.parseColor("#cccccc") });
		appList.setDivider(gd);// 上下两边为渐变色,中间为白色
		int dividerHeight;
		if (screenSize == 240) {
			dividerHeight = 2;
		} else {
			dividerHeight = 4;
		}
		appList.setDividerHeight(dividerHeight);// 设置分割线高度
		
		// Fills appList in the background rather than during onCreate.
		new AdListLoadTask(this, this, appList).execute();

		findViewById(R.id.more_app).setOnClickListener(new Tab3GameOffersListener(this));
		
		refreshButton = (ImageView) findViewById(R.id.refresh);
		refreshButton.setOnClickListener(new Tab3RefreshListener(this));
		
	}

	@Override
	protected void onDestroy() {
		// Closes the SDK instance obtained in onCreate.
		AppConnect.getInstance(this).close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			new AlertDialog.Builder(this)
			.setTitle("退出提示")
			.setMessage("确定要退出初中知识宝典吗？")
			.setPositiveButton("确定", new Tab3ExitListener(this))
			.setNegativeButton("取消", new Tab3DismissListener(this))
			.create()
			.show();

			// Back shows the exit dialog rather than finishing the activity.
			return true;
		}

		return super.onKeyDown(keyCode, event);


	}

}

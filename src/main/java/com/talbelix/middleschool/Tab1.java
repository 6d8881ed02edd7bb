/*
 * First tab: a grid of subject icons plus a check-in button. onCreate builds one single-key map
 * per icon and binds it to the grid cell's image view with a SimpleAdapter. It sends cell taps to
 * Tab1ItemClickListener and the check-in tap to Tab1QianDaoListener. Back opens an exit
 * confirmation whose two buttons are handled by Tab1ExitListener and Tab1DismissListener. The
 * AppConnect instance is closed in onDestroy.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.waps.AppConnect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab1 extends Activity {

	private Button signInButton;


	private GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab1);

		AppConnect.getInstance(this);

		signInButton = (Button) findViewById(R.id.qiandao);
		signInButton.setOnClickListener(new Tab1QianDaoListener(this));

		// Grid position i shows images[i]; the seven entries give positions 0 to 6.
		int[] images = new int[]{
				R.drawable.yuwen,
				R.drawable.yingyu,
				R.drawable.shuxue,
				R.drawable.wuli,
				R.drawable.huaxue,
				R.drawable.zhenzhi,
				R.drawable.lishi,
				
		};
		
		
		
		Map<String, Integer> map;
		List<Map<String, Integer>> data = new ArrayList<Map<String, Integer>>();
		for (int i = 0; i < images.length; i++) {
			map = new HashMap<String, Integer>();
			map.put("image", images[i]);
			data.add(map);
		}

		
		// SimpleAdapter treats an Integer bound to an ImageView as a drawable resource id.
		SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.grid_item, new String[]{"image"}, new int[]{R.id.imageView1});
		
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setGravity(Gravity.CENTER);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new Tab1ItemClickListener(this));
		
	}

	@Override
	protected void onDestroy() {
		AppConnect.getInstance(this).close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {


			new AlertDialog.Builder(this)
			.setTitle("退出提示")
			.setMessage("确定要退出初中知识宝典吗？")
			.setPositiveButton("确定", new Tab1ExitListener(this))
			.setNegativeButton("取消", new Tab1DismissListener(this))
			.create()
			.show();

			// Back opens the exit dialog instead of finishing the activity.
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

}

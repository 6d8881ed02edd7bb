/*
 * Activity that shows the user's level, star rating and point total, plus a three-item menu grid.
 * Points are read from SettingsStore on create and refreshed from AppConnect in onStart when the
 * network is up. The answer arrives in getUpdatePoints, which saves it and posts a
 * Tab4PointsUpdateRunnable on the handler. levelName and levelStars map points to the same five
 * bands and must keep matching thresholds so the text and stars agree.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.talbelix.middleschool.progress.SettingsStore;
import com.talbelix.middleschool.network.ConnectivityChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab4 extends Activity implements UpdatePointsNotifier {
	/**
	 * Created along with the activity, so it posts to the thread that constructs the activity.
	 */
	private Handler handler = new Handler();

	private GridView gridView;
	TextView levelText;
	RatingBar ratingBar;

	/**
	 * 等级名称
	 * 
	 * @param points 总积分
	 * @return等级名称
	 */
	final String levelName(int points) {
		// The bands are below 50, 50 to 99, 100 to 199, 200 to 499, and 500 or more. For example,
		// 120 points gives LV3, and negative totals fall into LV1.
		String levelString;
		if (points < 50) {
			levelString = "菜鸟级别：LV1";
		} else if (points >= 50 && points < 100) {
			levelString = "初级达人：LV2";
		} else if (points >= 100 && points < 200) {
			levelString = "中级达人：LV3";
		} else if (points >= 200 && points < 500) {
			levelString = "高级达人：LV4";
		} else {
			levelString = "星级用户";
		}
		return levelString;
	}

	/**
	 * 等级星级
	 * 
	 * @param points 总积分
	 * @return星级数
	 */
	final int levelStars(int points) {
		// Uses the same bands as levelName: 120 points yields 3 stars, and 500 or more yields 5.
		return (points < 50) ? 1 : ((points < 100) ? 2 : ((points < 200) ? 3 : ((points < 500) ? 4 : 5)));
	}

	/**
	 * 显示升级等级框
	 */
	public void showLevelDialog() {
		View v = LayoutInflater.from(this).inflate(R.layout.lv_msg, null);
		TextView message = (TextView) v.findViewById(R.id.lv_message);
		message.setText("    等级作用：等级高可以获取更加多的中考复习资料！。" + "\n    如何升级：每天签到免费赚取学习点，也可以下载软件免费赚钱积分。  "
				+ "\n    设立理由：1、等级体现您使用中考复习宝典时间长短！2、同时您使用下载软件提高等级，也为我们团队增加收入，这是我们团队生存下去的动力所在！希望能长期您提供最好的中考学习软件");
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(true);
		dialog.setView(v);
		dialog.setPositiveButton("下载升级", new Tab4ShowOffersListener(this));
		dialog.show();
	}

	/**
	 * 显示关于框
	 */
	public void showAboutDialog() {
		View v = LayoutInflater.from(this).inflate(R.layout.flameteam_msg, null);
		TextView message = (TextView) v.findViewById(R.id.message);
		message.setText("本应用根据全国各个省市2014年中考考试大纲编制而成，内容几乎覆盖大多数考点，希望能够帮助您复习备战中考，并顺利在2014年中考中取得满意成绩！感谢晨星团队的所有队友们多少个日夜的开发和整理资料！\n\n客服邮箱：support@mail.example");
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(true);
		dialog.setView(v);
		dialog.show();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// The total is saved first, so a later onCreate shows it even without a network.
		new SettingsStore(getApplicationContext()).setPoint(pointTotal);
		// 更新UI要放主线程
		handler.post(new Tab4PointsUpdateRunnable(this, pointTotal));
	}

	/**
	 * A failed fetch changes nothing; the stored and shown totals stay as they were.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab4);
		// The returned instance is discarded, so the call matters only for what getInstance does
		// itself.
		AppConnect.getInstance(this);
		levelText = (TextView) findViewById(R.id.dengji);
		SettingsStore settingsStore = new SettingsStore(getApplicationContext());
		// The last saved total is shown straight away, before onStart's network request can
		// replace it.
		int point = settingsStore.getPoint();
		levelText.setText(levelName(point) + "   总积分：" + point);
		ratingBar = (RatingBar) findViewById(R.id.xing);
		ratingBar.setRating(levelStars(point));
		levelText.setOnClickListener(new Tab4LevelClickListener(this));
		// 菜单图片
		int imgs[] = { R.drawable.share, R.drawable.youjian, R.drawable.logom };
		// 菜单文字
		String msg[] = { "分享好友", "反馈意见", "关于软件" };
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// imgs and msg are parallel arrays of equal length. Their order fixes the positions
		// Tab4GridItemListener checks: 0 share, 1 feedback, 2 about.
		for (int i = 0; i < imgs.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", imgs[i]);
			map.put("msg", msg[i]);
			list.add(map);
		}

		// Each map's image and msg values are bound to grid_layout's imageView2 and msg views,
		// matched by array order.
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.grid_layout, new String[] { "image", "msg" },
				new int[] { R.id.imageView2, R.id.msg });

		gridView = (GridView) findViewById(R.id.grid_tab4);
		gridView.setGravity(Gravity.CENTER);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new Tab4GridItemListener(this));
	}

	@Override
	protected void onDestroy() {
		// 应用退出时，释放资源
		AppConnect.getInstance(this).close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks for confirmation before finishing; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 提示对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("退出提示").setMessage("确定要退出初中知识宝典吗？").setPositiveButton("确定", new Tab4ExitListener(this))
					.setNegativeButton("取消", new Tab4DismissListener(this));
			builder.create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onStart() {
		// Without a network no request is made, and the stored total stays on screen.
		if (ConnectivityChecker.isNetworkAvailable(getApplicationContext())) {
			AppConnect.getInstance(this).getPoints(this); // 获取积分，结果通过 getUpdatePoints 回调
		}
		super.onStart();
	}
}

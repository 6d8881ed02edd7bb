/*
 * Check-in screen that shows the user's learning points and level. onCreate asks AppConnect for
 * the current total with this activity as the UpdatePointsNotifier, then binds the check-in, close
 * and more-apps views to listener objects. getUpdatePoints saves the total to the points field and
 * SettingsStore, then posts DayTextUpdater to handler. The handler is created while the activity
 * is constructed, so that update runs on the constructing thread whatever thread delivers the
 * callback. getLevelText and getLevelName share the thresholds 50, 100, 200 and 500.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.talbelix.middleschool.progress.SettingsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QianDaoActivity extends Activity implements UpdatePointsNotifier {


	//信息
	LinearLayout messageLayout;

	//签到
	private Button signInButton;

	TextView pointsText;

	int points;


	// 目标日期写死
	final int getDaysToTarget() {
		// Parsed with the device's default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		Date target = null;
		try {
			target = format.parse("2013-01-04 00:00:00");
		} catch (ParseException e) {

		}
		long targetMillis = target.getTime();
		long nowMillis = System.currentTimeMillis();
		// Integer division truncates toward zero, so 36 hours before the target gives 1, and times
		// after it give zero or a negative count.
		return (int) ((targetMillis - nowMillis) / (1000 * 60 * 60 * 24));
	}
	
	
	/**
	 * For example, 120 points fails the <50 and <100 tests, lands in the third tier and reports
	 * 200 − 120 = 80 points to go. At 500 or more no remaining count is shown, and negative totals
	 * fall in the first tier.
	 */
	final String getLevelText(int points) {
		
		if (points < 50)
			return "用户等级：菜鸟级别 LV1\n"+",离下一等级还要"+(50-points)+"学习点";
		else if (points < 100)
			return "用户等级：初级达人 LV2\n"+",离下一等级还要"+(100-points)+"学习点";
		else if (points < 200)
			return "用户等级：中级达人 "+" LV3\n"+",离下一等级还要"+(200-points)+"学习点";
		else if (points < 500)
			return "用户等级：高级达 人 LV4\n"+",离下一等级还要"+(500-points)+"学习点";
		else 
			return "用户等级：星级用户";
		
		
	}
	
	
	/**
	 * Uses the same thresholds as getLevelText; change both together so the name and the detail
	 * text agree.
	 */
	final String getLevelName(int points) {
		
		if (points < 50)
			return "菜鸟级别：LV1";
		else if (points < 100)
			return "初级达人：LV2";
		else if (points < 200)
			return "中级达人：LV3";
		else if (points < 500)
			return "高级达人：LV4";
		else 
			return "星级用户";
		
		
	}


	TextView levelText;
	
	

	/**
	 * Posting through this handler puts the DayTextUpdater work on the thread that created the
	 * activity.
	 */
	private Handler handler = new Handler();
	/**
	 * 积分更新成功时保存积分并刷新界面
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		points = pointTotal;
		new SettingsStore(getApplicationContext()).setPoint(pointTotal);
		handler.post(new DayTextUpdater(this));
	}
	@Override
	public void getUpdatePointsFailed(String error) {
		/**
		 * 获取积分失败时不做处理
		 */
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qiandao);

		//对应用积分进行初始化
		AppConnect.getInstance(this);
		// The result arrives later through getUpdatePoints or getUpdatePointsFailed, not as a
		// return value.
		AppConnect.getInstance(this).getPoints(this);

		pointsText = (TextView) findViewById(R.id.jifenText);

		messageLayout = (LinearLayout) findViewById(R.id.qiandao_mes_layout);

		signInButton = (Button) findViewById(R.id.qiandao_but);
		signInButton.setOnClickListener(new CheckInClickListener(this));

		View closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(new CloseClickListener(this));


		View getMoreAppsButton = findViewById(R.id.get_more_app);
		getMoreAppsButton.setOnClickListener(new OffersClickListener(this));

		//等级TextView
		levelText = (TextView) findViewById(R.id.lv_grade);

	}

	@Override
	protected void onDestroy() {
		AppConnect.getInstance(this).close();
		super.onDestroy();
	}


} // end of class

/*
 * Wraps a private SharedPreferences file holding text size, night mode, the qiandao_day value and
 * points. Each setter writes through one shared editor and commits synchronously, and each getter
 * supplies a default when the key is absent.
 */
package com.talbelix.middleschool.progress;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 此类用于存储设置
 */
public class SettingsStore {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

    public SettingsStore(Context context) {
		prefs = context.getSharedPreferences("flameteam", Context.MODE_PRIVATE);
		// One editor is reused by every setter; commit blocks until the write is saved.
		editor = prefs.edit();
	}

	public void setTextSize(int textSize) {
		// Text size is stored under the key typeFace, which getTextSize reads with a default of
		// 18.
		editor.putInt("typeFace", textSize);
		editor.commit();
	}

	public void setNight(boolean isNight) {
		editor.putBoolean("isNight", isNight);
		editor.commit();
	}

	public boolean isNight() {
		return prefs.getBoolean("isNight", false);
	}

	public int getTextSize() {
		return prefs.getInt("typeFace", 18);
	}

    public void setQiandaoDay(int qiandaoDay) {
        editor.putInt("qiandao_day", qiandaoDay);
        editor.commit();
    }

    public int getQiandaoDay() {
        return prefs.getInt("qiandao_day", 0);
    }

    public void setPoint(int point) {
        editor.putInt("point", point);
        editor.commit();
    }

    public int getPoint() {
        return prefs.getInt("point", 0);
    }

}

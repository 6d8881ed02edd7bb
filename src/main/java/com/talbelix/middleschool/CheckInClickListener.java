/*
 * Runs a once-a-day check-in. If the network is up, it compares the day stored in SettingsStore
 * with the activity's getDaysToTarget value. If they match, it shows the repeat message; if not,
 * it awards random points through AppConnect, adds them to the activity's total, shows the
 * resulting level name and stores the day. The message area is shown in both cases, and offline
 * only a toast appears.
 */
package com.talbelix.middleschool;

import android.view.View;
import android.widget.Toast;

import cn.waps.AppConnect;

import com.talbelix.middleschool.progress.SettingsStore;
import com.talbelix.middleschool.network.ConnectivityChecker;

/**
 * Check-in button click listener.
 */
class CheckInClickListener implements View.OnClickListener {
    final QianDaoActivity activity;

    CheckInClickListener(final QianDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ConnectivityChecker.isNetworkAvailable(activity.getApplicationContext())) {
            SettingsStore settings = new SettingsStore(activity.getApplicationContext());
            int lastDay = settings.getQiandaoDay();
            int today = activity.getDaysToTarget();
            if (today == lastDay) {
                activity.pointsText.setText("\u60A8\u4ECA\u5929\u5DF2\u7ECF\u7B7E\u5230\u8FC7\uFF0C\u8BF7\u660E\u5929\u518D\u6765\uFF01");
            } else {
                // Math.random() is in [0,1), so the cast gives 0 to 7 and the award is 1 to 8; for
                // example 0.5 gives 4 + 1 = 5 points.
                int points = (int) (Math.random() * 8.0) + 1;
                AppConnect.getInstance(activity).awardPoints(points, activity);
                activity.points += points;
                activity.pointsText.setText("\u606D\u559C\u60A8\u83B7\u5F97" + points + "\u5B66\u4E60\u70B9\u5F53\u524D\u7B49\u7EA7\u4E3A:" +
                        activity.getLevelName(activity.points));
                settings.setQiandaoDay(activity.getDaysToTarget());
            }
            activity.messageLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(activity, "\u7F51\u7EDC\u4E0D\u53EF\u7528\uFF0C\u65E0\u6CD5\u7B7E\u5230\uFF01", Toast.LENGTH_LONG).show();
        }
    }
}

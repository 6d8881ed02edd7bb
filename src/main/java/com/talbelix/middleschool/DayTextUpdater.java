/*
 * Runnable that sets the activity's level label to the text getLevelText builds from the
 * activity's points field, read when run rather than when constructed.
 */
package com.talbelix.middleschool;

/**
 * 根据积分更新显示等级的文本
 */
class DayTextUpdater implements Runnable {

	final QianDaoActivity activity;

	DayTextUpdater(QianDaoActivity qianDaoActivity) {
        activity = qianDaoActivity;
	}

	@Override
	public void run() {
        activity.levelText.setText(activity.getLevelText(activity.points));
	}
}

/*
 * Posted on Tab4's handler with a new total. It redraws the level text and stars with levelName
 * and levelStars, in the same way onCreate does.
 */
package com.talbelix.middleschool;

/**
 * Tab4积分更新：更新等级和积分显示
 */
class Tab4PointsUpdateRunnable implements Runnable {
	private final int points;
	final Tab4 owner;

	Tab4PointsUpdateRunnable(Tab4 tab4, int points) {
		this.owner = tab4;
		this.points = points;
	}

	@Override
	public void run() {
		owner.levelText.setText(owner.levelName(points) + "   总积分：" + points);
		owner.ratingBar.setRating(owner.levelStars(points));
	}
}

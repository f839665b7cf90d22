package com.renvitix.guesstv360;

import com.renvitix.qamd.MiApiConnect;

/**
 * Turns the puzzle screen's offer-wall points into coins, one coin a point, shows the new total and
 * takes the points off the wall so that each point counts once.
 */
class GamePointsRefresher implements Runnable {
	private final GameActivity activity;

	GamePointsRefresher(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int points = activity.points;
		if (points > 0) {
			GameActivity.addCoins(activity, points);
			MiApiConnect.getMiapiConnectInstance().spendPoints(points);
		}
	}
}

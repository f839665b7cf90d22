package com.renvitix.guesstv360;

import com.renvitix.qamd.MiApiConnect;

/**
 * Turns the home screen's offer-wall points into coins, one coin a point, and takes them off the wall
 * so that each point counts once.
 */
class MainPointsRefresher implements Runnable {
	private final MainActivity activity;

	MainPointsRefresher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int points = activity.points;
		if (points > 0) {
			MainActivity.addCoins(activity, points);
			MiApiConnect.getMiapiConnectInstance().spendPoints(points);
		}
	}
}

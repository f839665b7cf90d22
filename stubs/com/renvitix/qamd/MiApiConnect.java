// Stand-in for the offer-wall SDK (积分墙), which can't be had here: it shows no ad, and its balance starts
// at 0 and rises only through a test's own call to awardPoints.
package com.renvitix.qamd;

import android.content.Context;
import android.util.Log;

public class MiApiConnect {
	private static MiApiConnect instance;
	private int balance = 0;

	public static void ConnectMiApi(Context context, String appId, String appSecret) {
		getMiapiConnectInstance();
	}

	public static MiApiConnect getMiapiConnectInstance() {
		if (instance == null) {
			instance = new MiApiConnect();
		}
		return instance;
	}

	public static MiApiConnect getMiapiConnectInstance(Context context) {
		return getMiapiConnectInstance();
	}

	public void initPopAd(Context context) {
		Log.i("MiApiConnect", "initPopAd: no ad here");
	}

	public void showPopUpAd(Context context) {
		Log.i("MiApiConnect", "showPopUpAd: no ad here");
	}

	public void showOffers() {
		Log.i("MiApiConnect", "showOffers: no offer wall here");
	}

	public void showpoints(MiApiNotifier notifier) {
		notifier.getUpdatePoints(balance);
	}

	public void awardPoints(int points) {
		balance += points;
	}

	public void spendPoints(int points) {
		balance -= points;
	}
}

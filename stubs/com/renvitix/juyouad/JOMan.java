// Stand-in for the interstitial ad SDK, which can't be had here: it shows no ad.
package com.renvitix.juyouad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class JOMan {
	private static JOMan instance;

	public static JOMan getInstance(Context context, String appId, String channel) {
		if (instance == null) {
			instance = new JOMan();
		}
		return instance;
	}

	public void setMode(boolean mode, int type) {
	}

	public void show(Activity activity) {
		Log.i("JOMan", "show: no ad here");
	}
}

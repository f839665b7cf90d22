/*
 * Entry screen. It loads the coin total, connects the MiApi offers service and sets up its pop-up
 * ad, and offers buttons to start, choose a grade, open the shop or show more offers. Points
 * callbacks store the reported total and post MainPointsRefresher to the handler so the refresh
 * runs on the UI thread.
 */
package com.renvitix.guesstv360;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;
import com.renvitix.qamd.MiApiConnect;
import com.renvitix.qamd.MiApiNotifier;

public class MainActivity extends Activity implements MiApiNotifier {
	private int grade = 0;
	private int guan = 0;
	private Handler handler = new Handler();
	int points = 0;
	int coin = 0;

	//把积分加到金币并保存
	static void addCoins(MainActivity activity, int amount) {
		activity.coin += amount;
		GameData.saveCoin(activity, activity.coin);
	}

	@Override
	public void getUpdatePoints(int currentPoints) {
		points = currentPoints;
		handler.post(pointsRefresher);

	}

	@Override
	public void getUpdatePoints(int points, int earnedPoints) {
		this.points = points;
		handler.post(pointsRefresher);
		
	}

	//积分墙
	@Override
		public void getUpdatePointsFailed(String response) {
			
		}

		private Runnable pointsRefresher = new MainPointsRefresher(this);


	public void onClickGet(View v) {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, ShopActivity.class);
		startActivity(intent);
	}

	public void onClickMore(View v) {
		MiApiConnect.getMiapiConnectInstance().showOffers();
	}

	public void onClickSelect(View v) {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, SelectGreadActivity.class);
		startActivity(intent);
	}

	/**
	 * Resumes at the highest stored grade and that grade's highest stored guan, passed under the
	 * same keys GameActivity reads.
	 */
	public void onClickStart(View v) {
		grade = GameData.getHighGrade(this);
		guan = GameData.getHighGuan(this, grade);
		Intent intent = new Intent();
		//存储最高的级别关卡到GameActivity
		Bundle bundle = new Bundle();
		bundle.putInt("currentGread", grade);
		bundle.putInt("currentGuan", guan);
		intent.putExtras(bundle);
		intent.setClass(MainActivity.this, GameActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//读取金币数
		coin = GameData.getCoin(this);
		//开启积分墙
		MiApiConnect.ConnectMiApi(this, "YOUR_MIAPI_APP_ID", "YOUR_MIAPI_APP_SECRET");
		MiApiConnect miad = MiApiConnect.getMiapiConnectInstance(this);
		miad.initPopAd(this);
	}	


	@Override

	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Asks the offers service for points each time this screen comes back to the front,
		// passing this activity.
		MiApiConnect.getMiapiConnectInstance().showpoints(this);
		super.onResume();
	} 
}

package com.renvitix.guesstv360;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;
import com.renvitix.qamd.MiApiConnect;

/**
 * Coin shop. It shows the saved coins and opens the offer wall; points earned there become coins on
 * the home or puzzle screen.
 */
public class ShopActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		((TextView) findViewById(R.id.shop_coin)).setText("金币:" + GameData.getCoin(this));
	}

	public void onClickOffers(View v) {
		MiApiConnect.getMiapiConnectInstance().showOffers();
	}
}

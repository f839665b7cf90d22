/*
 * Starts ShopActivity from the puzzle screen's help dialog. It holds the GameActivity only to use
 * it as the Context for that Intent.
 */
package com.renvitix.guesstv360;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The help dialog's 现在就去: opens the shop.
 */
class GoShopListener implements DialogInterface.OnClickListener {
	private final GameActivity activity;

	GoShopListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, ShopActivity.class));
	}
}

/*
 * Checks the home screen's start button and how offer-wall points become coins on the home and
 * puzzle screens.
 */
package com.renvitix.guesstv360;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;
import com.renvitix.qamd.MiApiConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void startButtonOpensTheHighestGuan() {
		// Best grade 1, with best guan 3 in that grade, so start must jump straight to grade 1,
		// guan 3.
		context.getSharedPreferences("GameData", Context.MODE_PRIVATE).edit().putInt("HighGread", 1).commit();
		GameData.saveHighGuan(context, 1, 3);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.start).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("currentGread", -1));
		assertEquals(3, intent.getIntExtra("currentGuan", -1));
	}

	@Test
	public void offerWallPointsBecomeCoinsOnce() {
		// awardPoints raises the offer-wall balance that the activities read when they come up.
		MiApiConnect.getMiapiConnectInstance().awardPoints(3);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(53, GameData.getCoin(context));
		// Points are spent once they become coins, so a resume finds none left and the total stays
		// 53.
		main.pause().resume();
		assertEquals(53, GameData.getCoin(context));

		MiApiConnect.getMiapiConnectInstance().awardPoints(3);
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The puzzle screen converts the next 3 points as well and shows the total, 56, in its
		// coin label.
		assertEquals(56, GameData.getCoin(context));
		assertEquals("56", ((TextView) game.findViewById(R.id.tv_coin)).getText().toString());
	}
}

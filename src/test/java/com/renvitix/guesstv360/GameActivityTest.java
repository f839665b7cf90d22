/*
 * Drives the puzzle and pass screens under Robolectric, tapping real candidate and slot buttons
 * and reading the activity each tap starts. A GameActivity built without extras plays grade 0,
 * guan 0, whose answer the tests use as 西游记, with the saved default of 50 coins.
 */
package com.renvitix.guesstv360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private Button button(Activity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", context.getPackageName()));
	}

	//点一个文字为text（或不在答案里）的备选按钮
	private void tap(GameActivity game, String text, String answer) {
		for (int i = 1; i <= 18; i++) {
			Button input = button(game, "input_" + i);
			String word = input.getText().toString();
			// With text null it taps the first visible candidate not in the answer, which is how a
			// wrong guess is built.
			if (input.getVisibility() == View.VISIBLE && (text == null ? !answer.contains(word) : word.equals(text))) {
				input.performClick();
				return;
			}
		}
	}

	private Intent started(Activity activity, Class<?> expected) {
		// Takes the next started intent off the queue, so consecutive calls see successive
		// launches.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private GuoGuanActivity pass(int grade, int guan) {
		// Each pass carries 7 coins and 西游记, so the saved coin total afterwards shows what the
		// pass screen added.
		Intent intent = new Intent(context, GuoGuanActivity.class).putExtra("currentGread", grade)
				.putExtra("currentGuan", guan).putExtra("currentCoin", 7).putExtra("currentAnswer", "西游记");
		return Robolectric.buildActivity(GuoGuanActivity.class, intent).setup().get();
	}

	@Test
	public void rightAnswerOpensThePassScreen() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		for (char c : "西游记".toCharArray()) {
			tap(game, String.valueOf(c), null);
		}
		Intent intent = started(game, GuoGuanActivity.class);
		assertEquals(0, intent.getIntExtra("currentGread", -1));
		assertEquals(0, intent.getIntExtra("currentGuan", -1));
		assertEquals(50, intent.getIntExtra("currentCoin", -1));
		assertEquals("西游记", intent.getStringExtra("currentAnswer"));
	}

	@Test
	public void wrongAnswerToastsAndSlotsGiveCharactersBack() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Three wrong characters fill the three slots of 西游记, which triggers the check.
		for (int i = 0; i < 3; i++) {
			tap(game, null, "西游记");
		}
		assertEquals("猜错了", ShadowToast.getTextOfLatestToast());
		Button slot = button(game, "answ_2");
		String word = slot.getText().toString();
		// Tapping a filled slot empties it, and the same character tapped again returns to that
		// empty slot.
		slot.performClick();
		assertEquals("", slot.getText().toString());
		tap(game, word, null);
		assertEquals(word, slot.getText().toString());
	}

	@Test
	public void helpSpendsFiveCoinsOrLeadsToTheShop() {
		GameData.saveCoin(context, 12);
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.onClickHelp(null);
		assertEquals(7, GameData.getCoin(context));
		// 12 minus the 5-coin help is 7, and help then opens the pass screen with that balance.
		assertEquals(7, started(game, GuoGuanActivity.class).getIntExtra("currentCoin", -1));

		GameData.saveCoin(context, 3);
		game.onClickHelp(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog button's listener is delivered through the main looper, so run it before
		// checking the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		started(game, ShopActivity.class);
		// With 3 coins help costs nothing and only offers the shop.
		assertEquals(3, GameData.getCoin(context));
	}

	@Test
	public void passScreenAdvancesProgress() {
		GuoGuanActivity passed = pass(0, 5);
		// 7 carried plus 1 gives 8 saved coins, and grade 0's best guan rises to 6.
		assertEquals(8, GameData.getCoin(context));
		assertEquals(6, GameData.getHighGuan(context, 0));
		passed.findViewById(R.id.guoguan_xiayiti).performClick();
		assertEquals(6, started(passed, GameActivity.class).getIntExtra("currentGuan", -1));

		pass(0, 39);
		// Passing guan 39, the last of 40, opens grade 1 and leaves 39 as grade 0's best.
		assertEquals(1, GameData.getHighGrade(context));
		assertEquals(39, GameData.getHighGuan(context, 0));
		pass(0, 10);
		assertEquals(39, GameData.getHighGuan(context, 0));
		pass(1, 39);
		pass(0, 39);
		// Replaying grade 0's last guan after grade 1's leaves the best grade at 2.
		assertEquals(2, GameData.getHighGrade(context));
		assertEquals(39, GameData.getHighGuan(context, 1));

		passed = pass(11, 39);
		passed.findViewById(R.id.guoguan_xiayiti).performClick();
		// Grade 11's last guan leads to the final screen instead of another puzzle.
		started(passed, TongGuanActivity.class);
	}
}

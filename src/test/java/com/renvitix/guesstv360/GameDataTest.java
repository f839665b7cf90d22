/*
 * Checks the saved progress, the answer bank and the candidate builder. Progress lives in the
 * GameData shared preferences, where a fresh install reads 50 coins and grade 0.
 */
package com.renvitix.guesstv360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void progressAndCoinsAreKept() {
		assertEquals(50, GameData.getCoin(context));
		assertEquals(0, GameData.getHighGrade(context));
		GameData.saveCoin(context, 12);
		GameData.saveHighGuan(context, 0, 39);
		GameData.saveHighGuan(context, 5, 7);
		// The best grade is written straight to the HighGread key, the same one getHighGrade
		// reads.
		context.getSharedPreferences("GameData", Context.MODE_PRIVATE).edit().putInt("HighGread", 5).commit();
		assertEquals(12, GameData.getCoin(context));
		assertEquals(39, GameData.getHighGuan(context, 0));
		assertEquals(7, GameData.getHighGuan(context, 5));
		// A grade with nothing saved reads guan 0.
		assertEquals(0, GameData.getHighGuan(context, 6));
		assertEquals(5, GameData.getHighGrade(context));
	}

	@Test
	public void everyGradeHasFortyPlayableAnswers() {
		Set<String> titles = new HashSet<String>();
		GameData data = new GameData();
		for (int grade = 0; grade < 12; grade++) {
			data.loadAnswers(grade);
			data.loadImages(grade);
			// Twelve grades of 40 answers and 40 images match the 12 grade tiles and 40 guan
			// tiles.
			assertEquals(40, data.answers.length);
			assertEquals(40, data.images.length);
			for (String answer : data.answers) {
				assertTrue(answer, answer.length() >= 2 && answer.length() <= 7);
				// No repeated characters, so each answer character becomes exactly one candidate
				// button.
				assertEquals(answer, answer.length(), answer.chars().distinct().count());
				// Titles must be unique across all grades, not just within one.
				assertTrue(answer, titles.add(answer));
			}
		}
	}

	@Test
	public void candidatesHoldTheAnswer() {
		List<String> words = new WordLoader().loadWords(context.getResources().openRawResource(R.raw.bb), "铁齿铜牙纪晓岚");
		assertEquals(18, words.size());
		// Together with the contains checks, this means the 18 buttons hold the 7 answer
		// characters plus 11 distinct fillers.
		assertEquals(18, new HashSet<String>(words).size());
		for (char c : "铁齿铜牙纪晓岚".toCharArray()) {
			assertTrue(words.contains(String.valueOf(c)));
		}
	}
}

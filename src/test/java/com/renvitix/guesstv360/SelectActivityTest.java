/*
 * Checks that the grade and guan pickers open only unlocked tiles, reading what each tile tap
 * starts. A locked tap starts nothing, so the next started intent is null.
 */
package com.renvitix.guesstv360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private Intent tap(Activity activity, int grid, int tile) {
		GridView view = activity.findViewById(grid);
		// The view argument is null, which the tile listeners accept since they use only the
		// position.
		view.performItemClick(null, tile, tile);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void onlyOpenGradesAndGuansOpen() {
		// Best grade 2 opens tiles 0 to 2, leaving 9 of the 12 showing the lock image.
		context.getSharedPreferences("GameData", Context.MODE_PRIVATE).edit().putInt("HighGread", 2).commit();
		SelectGreadActivity grades = Robolectric.buildActivity(SelectGreadActivity.class).setup().get();
		GridView grid = grades.findViewById(R.id.gread_gridView);
		int locked = 0;
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (((Map<?, ?>) grid.getAdapter().getItem(i)).get("image").equals(R.drawable.level_bg_suo)) {
				locked++;
			}
		}
		assertEquals(12, grid.getAdapter().getCount());
		assertEquals(9, locked);
		// Tile 2 equals the best grade, so it is still open.
		assertEquals(2, tap(grades, R.id.gread_gridView, 2).getIntExtra("currentGread", -1));
		assertNull(tap(grades, R.id.gread_gridView, 5));

		// Best guan 4 in grade 2: guan 4 opens the puzzle, while guan 5 stays locked.
		GameData.saveHighGuan(context, 2, 4);
		Intent intent = new Intent(context, SelectGuanActivity.class).putExtra("currentGread", 2);
		SelectGuanActivity guans = Robolectric.buildActivity(SelectGuanActivity.class, intent).setup().get();
		Intent game = tap(guans, R.id.guan_gridView, 4);
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		// The guan picker forwards the grade it was opened with.
		assertEquals(2, game.getIntExtra("currentGread", -1));
		assertEquals(4, game.getIntExtra("currentGuan", -1));
		assertNull(tap(guans, R.id.guan_gridView, 5));
	}
}

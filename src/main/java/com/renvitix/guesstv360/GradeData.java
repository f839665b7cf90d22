package com.renvitix.guesstv360;

import com.renvitix.guesstv360wu.R;

/**
 * The grade tiles: by default the first grade open and the other 11 locked.
 */
public class GradeData {
	public int[] backgrounds = { R.drawable.level_bg_1, R.drawable.level_bg_suo,
			R.drawable.level_bg_suo, R.drawable.level_bg_suo, R.drawable.level_bg_suo,
			R.drawable.level_bg_suo, R.drawable.level_bg_suo, R.drawable.level_bg_suo,
			R.drawable.level_bg_suo, R.drawable.level_bg_suo, R.drawable.level_bg_suo,
			R.drawable.level_bg_suo };
}

package com.renvitix.guesstv360;

import com.renvitix.guesstv360wu.R;

/**
 * The 40 guan tiles of a grade.
 */
public class GuanData {
	public int[] backgrounds = new int[40];

	//关卡0到unlockedGuan开启，其余上锁
	public void load(int unlockedGuan) {
		for (int i = 0; i < backgrounds.length; i++) {
			backgrounds[i] = i <= unlockedGuan ? R.drawable.guan_bg : R.drawable.level_bg_suo;
		}
	}
}

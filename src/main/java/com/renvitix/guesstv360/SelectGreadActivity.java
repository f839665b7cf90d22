/*
 * Builds the grade selection grid of twelve cells. Cells up to and including the highest unlocked
 * grade stored in GameData show their own level image, and the rest show the locked image. The
 * chosen image IDs go into GradeData.backgrounds, then into a list of single-key maps that a
 * SimpleAdapter binds to each cell's image view. Cell clicks go to a GradeClickListener built with
 * this activity.
 */
package com.renvitix.guesstv360;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGreadActivity extends Activity {
	private GridView gridView;
	private GradeData gradeData;
	/**
	 * Highest unlocked grade, zero-based; the cell at this index is the last one drawn unlocked.
	 */
	int unlockedGrade = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gread);
		// 读取已解锁的最高级别
		unlockedGrade = GameData.getHighGrade(this);
		gridView = findViewById(R.id.gread_gridView);
		gradeData = new GradeData();
		// Each case unlocks one more cell than the case before it. For grade 3, cells 0 to 3 show
		// level_bg_1 to level_bg_4, and the other eight show level_bg_suo. Only values 0 to 11
		// match a case, and the loop below reads backgrounds.length, so it depends on the array
		// set by the matching case.
		switch (unlockedGrade) {
		case 0:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 1:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 2:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 3:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 4:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 5:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 6:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 7:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_8, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 8:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_8, R.drawable.level_bg_9,
					R.drawable.level_bg_suo, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 9:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_8, R.drawable.level_bg_9,
					R.drawable.level_bg_10, R.drawable.level_bg_suo,
					R.drawable.level_bg_suo };
			break;
		case 10:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_8, R.drawable.level_bg_9,
					R.drawable.level_bg_10, R.drawable.level_bg_11,
					R.drawable.level_bg_suo };
			break;
		case 11:
			gradeData.backgrounds = new int[] { R.drawable.level_bg_1,
					R.drawable.level_bg_2, R.drawable.level_bg_3,
					R.drawable.level_bg_4, R.drawable.level_bg_5,
					R.drawable.level_bg_6, R.drawable.level_bg_7,
					R.drawable.level_bg_8, R.drawable.level_bg_9,
					R.drawable.level_bg_10, R.drawable.level_bg_11,
					R.drawable.level_bg_12 };
			break;
		}
		// 这个List放图片资源
		List<Map<String, Object>> gridData = new ArrayList<Map<String, Object>>();
		Map<String, Object> item;
		// One map per cell, in grid order, with the drawable ID stored under the key image.
		for (int i = 0; i <gradeData.backgrounds.length; i++) {
			item = new HashMap<String, Object>();
			item.put("image", gradeData.backgrounds[i]);
			gridData.add(item);
		}
		// 实例化一个适配器
		SimpleAdapter adapter = new SimpleAdapter(this, gridData,
				R.layout.grideview_list_item, new String[] { "image" },
				new int[] { R.id.gridview_image });
		
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GradeClickListener(this));
	}
}

/*
 * Builds the guan selection grid for one grade. The grade comes from the extra currentGread and
 * defaults to 0, and that grade's highest unlocked guan is read from GameData. GuanData.load uses
 * that value to fill the background IDs, which a SimpleAdapter binds one per cell, and cell clicks
 * go to GuanClickListener.
 */
package com.renvitix.guesstv360;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGuanActivity extends Activity {
	private GridView gridView;
	private GuanData guanData;
	int grade = 0;
	int unlockedGuan = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guan);
		Intent intent = getIntent();
		grade = intent.getIntExtra("currentGread", 0);
		//读取该级别已解锁的最高关卡
		unlockedGuan = GameData.getHighGuan(this, grade);
		//获得GridView的实例
		gridView = findViewById(R.id.guan_gridView);
		guanData = new GuanData();
		guanData.load(unlockedGuan);
		//这个List放图片资源
		List<Map<String, Object>> gridData = new ArrayList<Map<String, Object>>();
		Map<String,Object> item;
		// One single-key map per background, in grid order, bound the same way as in the grade
		// grid.
		for(int i = 0;i<guanData.backgrounds.length;i++){
			item = new HashMap<String,Object>();
			item.put("image", guanData.backgrounds[i]);
			gridData.add(item);
		}
		//实例化一个适配器
		SimpleAdapter adapter = new SimpleAdapter(this,gridData,R.layout.grideview_list_item,new String[]{"image"}
		,new int[]{R.id.gridview_image});
		
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GuanClickListener(this));
	}
}

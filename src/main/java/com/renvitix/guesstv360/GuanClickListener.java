/*
 * Turns a tap on a guan tile into a GameActivity launch that carries the picker's grade and the
 * tile position. A position past the picker's unlockedGuan gets a toast instead.
 */
package com.renvitix.guesstv360;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * A guan tile: an open one opens its puzzle, a locked one only says so.
 */
class GuanClickListener implements AdapterView.OnItemClickListener {
	private final SelectGuanActivity activity;

	GuanClickListener(SelectGuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The test is strictly greater, so unlockedGuan itself is playable: with 4, tiles 0 to 4
		// open and tile 5 toasts.
		if (position > activity.unlockedGuan) {
			Toast.makeText(activity, "该关卡未解锁", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, GameActivity.class);
		intent.putExtra("currentGread", activity.grade);
		intent.putExtra("currentGuan", position);
		activity.startActivity(intent);
	}
}

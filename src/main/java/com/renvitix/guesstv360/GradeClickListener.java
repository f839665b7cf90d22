package com.renvitix.guesstv360;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * A grade tile: an open one opens its guan picker, a locked one only says so.
 */
class GradeClickListener implements AdapterView.OnItemClickListener {
	private final SelectGreadActivity activity;

	GradeClickListener(SelectGreadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position > activity.unlockedGrade) {
			Toast.makeText(activity, "该级别未解锁", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, SelectGuanActivity.class);
		intent.putExtra("currentGread", position);
		activity.startActivity(intent);
	}
}

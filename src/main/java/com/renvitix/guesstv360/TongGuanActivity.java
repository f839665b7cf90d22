package com.renvitix.guesstv360;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Final screen, opened after the last guan of the last grade.
 */
public class TongGuanActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("恭喜你，所有级别都已通关！");
		setContentView(text);
	}
}

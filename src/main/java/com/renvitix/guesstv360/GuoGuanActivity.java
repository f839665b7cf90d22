/*
 * Shown after a puzzle is solved or a hint is bought: it adds one coin to the total passed in,
 * shows the answer, and advances the progress stored through GameData. Each grade has guans 0 to
 * 39. Passing an earlier guan moves to the next one, passing guan 39 moves to guan 0 of the next
 * grade, and passing guan 39 of grade 11 sets grade to 12. onClickNext then reads the updated
 * grade, guan and gradeFinished to choose the next screen.
 */
package com.renvitix.guesstv360;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.data.GameData;

public class GuoGuanActivity extends Activity {
	private String answer = null;
	private TextView answerView = null;
	private TextView passGradeView = null;
	private int grade = 0;
	private int guan = 0;
	private int coin = 0;
	private int highestGrade = 0;
	private int highestGuan = 0;
	private Button nextButton = null;
	private boolean gradeFinished= false;
	
	/**
	 * Grade 12 means the last grade was cleared and opens TongGuanActivity. A grade just finished
	 * returns to MainActivity. Otherwise the next puzzle opens in GameActivity with the already
	 * advanced grade and guan.
	 */
	public void onClickNext(View v){
		if(grade==12){
			Intent intent = new Intent();
			intent.setClass(GuoGuanActivity.this, TongGuanActivity.class);
			startActivity(intent);
		}else if(gradeFinished){
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(GuoGuanActivity.this, MainActivity.class);
			startActivity(intent);
		}else{
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("currentGread", grade);
			bundle.putInt("currentGuan", guan);
			intent.putExtras(bundle);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(GuoGuanActivity.this, GameActivity.class);
			startActivity(intent);}
			
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);   
	    // Window features must be requested before setContentView, so these two calls come first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);   
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                    WindowManager.LayoutParams.FLAG_FULLSCREEN);   
	    setContentView(R.layout.activity_guoguan);
	    gradeFinished = false;
	    nextButton = findViewById(R.id.guoguan_xiayiti);
		Intent intent = getIntent();
		//获取当前答案,级别，并将级别+1
		answer = intent.getStringExtra("currentAnswer");
		grade = intent.getIntExtra("currentGread", 0);
		guan = intent.getIntExtra("currentGuan", 0);
		// Falls back to 50 coins when the extra is missing.
		coin = intent.getIntExtra("currentCoin", 50);
		answerView = findViewById(R.id.tv_answer);
		answerView.setText("答案:"+answer);
		//金币加1
		coin++;
		GameData.saveCoin(this, coin);
		//更新最高关卡
		highestGrade = GameData.getHighGrade(this);
		highestGuan = GameData.getHighGuan(this,grade);
		System.out.println("currentGuan"+guan);
		// For an earlier guan, e.g. guan 5, guan becomes 6, and the stored high guan for this
		// grade is raised to 6 only if it was not already higher.
		if(guan<39){
			guan++;
			if(highestGuan<=guan){
				highestGuan = guan;
				GameData.saveHighGuan(this, grade, highestGuan);
			}
		}else if(guan==39){
			//如果未通关
			if(grade<11){
				// Finishing a grade: with grade 3, guan 39 is stored for grade 3, then grade
				// becomes 4 and guan 0, and the high grade becomes the larger of the stored value
				// and 4.
				gradeFinished = true;
				//显示升级
				if(highestGrade<=grade){
					passGradeView = findViewById(R.id.tv_passGread);
					passGradeView.setText("恭喜你升级啦！");
					nextButton.setText("去开启新的关卡啦~~");
				}
				highestGuan = guan;
				GameData.saveHighGuan(this, grade, highestGuan);
				//将难度等级添加1
				grade++;
				highestGrade = Math.max(highestGrade, grade);
				//将关卡复位
				guan=0;
				// Keeps any progress already stored for the new grade instead of resetting it to
				// zero.
				highestGuan = Math.max(guan, GameData.getHighGuan(this, grade));
				//获取sharedPreferences对象    
		        SharedPreferences sp = getSharedPreferences(  
		                "GameData", MODE_PRIVATE);  
		        //存入最高级别  
		        Editor editor = sp.edit(); 
		        // The new high grade is written straight into the "GameData" preferences under
		        // "HighGread". The value stored here is at most 11 and never lowered by a replay.
		        editor.putInt("HighGread", highestGrade);
		        editor.commit();
				//保存新级别的最高关卡
				GameData.saveHighGuan(this, grade, highestGuan);
			}else if(grade==11){
				// Guan 39 of grade 11 raises grade to 12, which onClickNext treats as finishing
				// the game.
				grade++;
				Toast.makeText(this, "通关", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent();
			intent.setClass(GuoGuanActivity.this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//删除当前的activity之前所有的activity,相当于回到了主activity
			startActivity(intent);	
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Runs one puzzle. It reads the grade and guan from the launching intent, loads that answer and
 * picture through GameData, labels up to eighteen candidate buttons with the words WordLoader
 * returns, and shows one answer slot per answer character. onClick moves text between candidates
 * and slots and counts the filled slots in filledCount. When the last slot fills, the joined slots
 * are compared with answer, and a match opens GuoGuanActivity with grade, guan, coin and answer in
 * a bundle. Coins are reread from GameData in onResume and when a hint is bought, because other
 * screens can change them.
 */
package com.renvitix.guesstv360;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvitix.guesstv360wu.R;
import com.renvitix.juyouad.JOMan;
import com.renvitix.juyouad.data.GameData;
import com.renvitix.qamd.MiApiConnect;
import com.renvitix.qamd.MiApiNotifier;

import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class GameActivity extends Activity implements OnClickListener,MiApiNotifier {
	//加载答案和图片
	private GameData gameData;
	private WordLoader wordLoader;
	//一堆供备选的字数组（一个一个的单条数据）
	private List<String> words = null;
	//当前关卡值
	private int grade = 0;
	/**
	 * Zero-based puzzle index within the grade; it selects both the answer and the picture.
	 */
	private int guan = 0;
	private int highestGrade = 0;
	int coin = 0;
	//当前金币值
	TextView coinView = null;
	private TextView guanView = null;
	//加载图片控件
	private ImageView imageView = null;
	//所有的备选按钮数组
	private Button[] inputButtons = {null,null,null,null,null,null,null,null,null,
			null,null,null,null,null,null,null,null,null};
	//存储备选框ID的数组
	private int[] inputButtonIds = {R.id.input_1,R.id.input_2,R.id.input_3,R.id.input_4,R.id.input_5,R.id.input_6,R.id.input_7,R.id.input_8,R.id.input_9,R.id.input_10,R.id.input_11,R.id.input_12,R.id.input_13,R.id.input_14,R.id.input_15,R.id.input_16,R.id.input_17,R.id.input_18};
	//答案显示区（依据关卡而固定数目）
	private Button[] answerButtons = {null,null,null,null,null,null,null};
	//存储答案区ID的数组
	private int[] answerButtonIds = {R.id.answ_1,R.id.answ_2,R.id.answ_3,R.id.answ_4,R.id.answ_5,R.id.answ_6,R.id.answ_7};
	//答案区已填充的字数
	private int filledCount = 0;
	//答案长度
	private int answerLength = 0;
	//本关正确答案
	private String answer = null;
	/**
	 * Created along with the activity, so runnables posted from the points callbacks run on the UI
	 * thread's looper.
	 */
	private Handler handler = new Handler();
	int points = 0;
	//积分墙回调
		private Runnable pointsRefresher = new GamePointsRefresher(this);

	/**
	 * Pairs the question with its candidates: WordLoader reads the raw word resource and returns a
	 * list built with the answer, and each entry labels the candidate button at the same index.
	 * The list must hold no more than eighteen entries, the number of candidate buttons, and
	 * onCreate must already have filled inputButtons.
	 */
	private void loadQuestion(){
		wordLoader = new WordLoader();
		InputStream ips = getResources().openRawResource(R.raw.bb);
		words = wordLoader.loadWords(ips,answer);
		for (int i = 0; i < words.size(); i++) {
			inputButtons[i].setText(words.get(i));
		}
	}
	//把积分加到金币并保存显示
	static void addCoins(GameActivity activity, int amount){
		// Adds to the in-memory coin, persists the total, then shows it; coinView is only set
		// during onCreate, so this needs a created activity.
		activity.coin += amount;
		GameData.saveCoin(activity, activity.coin);
		activity.coinView.setText(""+activity.coin);
	}
	//修改答案显示区和答案长度
	private void resetAnswerSlots(){
		for (int i = 0; i < answerButtons.length; i++) {
			answerButtons[i].setVisibility(View.GONE);
		}
		for (int i = 0; i < answerLength; i++) {
			answerButtons[i].setVisibility(View.VISIBLE);
			answerButtons[i].setText("");
		}
	}
	
//积分墙
	@Override
	public void getUpdatePoints(int currentPoints) {
		points = currentPoints;
		// Posting hands the stored points to pointsRefresher on the handler's thread instead of
		// touching views from the callback.
		handler.post(pointsRefresher);
		
	}
	@Override
	public void getUpdatePoints(int points, int earnedPoints) {
		// earnedPoints is ignored; only the total is stored before the same refresh is posted.
		this.points = points;
		handler.post(pointsRefresher);
		

	}

	@Override
	public void getUpdatePointsFailed(String error) {
		
	}
	
	//点击事件
	@Override
	public void onClick(View v) {
		int id = v.getId();
		//点击备选区按钮，将备选区的文字塞到答案区
		for (int i = 0; i < inputButtonIds.length; i++) {
			if(id == inputButtonIds[i]){
				//已填充未填满
				if(filledCount < answerLength - 1 ){
					inputButtons[i].setVisibility(View.INVISIBLE);
					for (int j = 0; j <= filledCount; j++) {
						if(answerButtons[j].getText().toString().equals("")){
							answerButtons[j].setText(inputButtons[i].getText().toString());
							break;
						}
					}
					filledCount++;
				}
				//已填充且填满
				else if(filledCount == answerLength - 1){
					inputButtons[i].setVisibility(View.INVISIBLE);
					for (int j = 0; j <= filledCount; j++) {
						if(answerButtons[j].getText().toString().equals("")){
							answerButtons[j].setText(inputButtons[i].getText().toString());
							break;
						}
					}
					//是否正确？
					String newAnswer = "";
					// Each slot's text is trimmed before joining; for a three-character answer,
					// slots 0 to 2 are joined and compared with answer.
					for (int j = 0; j <= filledCount; j++) {
						newAnswer+=answerButtons[j].getText().toString().trim();
					}
					if(newAnswer.equals(answer)){
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putInt("currentGread", grade);
						bundle.putInt("currentGuan", guan);
						bundle.putInt("currentCoin", coin);
						bundle.putString("currentAnswer", answer);
						intent.putExtras(bundle);
						intent.setClass(GameActivity.this, GuoGuanActivity.class);
						startActivity(intent);
					}else{
						Toast.makeText(this, "猜错了", Toast.LENGTH_SHORT).show();
					}
					filledCount++;
				}
			}
		}
		//点击答案区按钮，将答案的文字塞回备选区
		for (int i = 0; i < answer.length(); i++) {
			if(id == answerButtonIds[i]){
				String capturedAnswer =  answerButtons[i].getText().toString();
				// The first hidden candidate with its text is shown again.
				for (int j = 0; j < inputButtonIds.length; j++) {
					if(inputButtons[j].getVisibility() != View.VISIBLE && inputButtons[j].getText().toString().equals(capturedAnswer)){
						answerButtons[i].setText("");
						filledCount--;
						inputButtons[j].setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		}		
	}	
//金币区按钮
	public void onClickCoin(View v){
		Intent intent = new Intent();
		intent.setClass(GameActivity.this, ShopActivity.class);
		startActivity(intent);
	}
	//金币区按钮
		public void onClickFree(View v){
			Intent intent = new Intent();
			intent.setClass(GameActivity.this, ShopActivity.class);
			startActivity(intent);
		}
//提示键
	public void onClickHelp(View v){
		// Reloads coin from storage before checking the price, so coins saved by other screens
		// count. A hint costs five: with twelve coins the slots are filled with the answer, seven
		// is saved and shown, and GuoGuanActivity opens just as after a correct guess.
		coin = GameData.getCoin(this);
		if(coin>=5){
			for (int j = 0; j < answerLength; j++) {
				answerButtons[j].setText(String.valueOf(answer.charAt(j)));
			}
			coin-=5;
			GameData.saveCoin(this, coin);
			coinView.setText(""+coin);
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("currentGread", grade);
			bundle.putInt("currentGuan", guan);
			bundle.putInt("currentCoin", coin);
			bundle.putString("currentAnswer", answer);
			intent.putExtras(bundle);
			intent.setClass(GameActivity.this, GuoGuanActivity.class);
			startActivity(intent);
		}else{
			// With fewer than five coins a dialog offers the shop; GoShopListener and
			// CancelListener are each given this activity.
			new AlertDialog.Builder(this)
			.setTitle("金币不足5啦！前去获取金币")
			.setPositiveButton("现在就去", new GoShopListener(GameActivity.this))
			.setNegativeButton("稍后再去", new CancelListener(GameActivity.this))
			.show();
		}
	}
	//返回键
	public void onClickReturn(View v){
		Intent intent = new Intent();
		intent.setClass(GameActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//删除当前的activity之前所有的activity,相当于回到了主activity
		startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		imageView = findViewById(R.id.iv_image);
		guanView= findViewById(R.id.tv_guan);
		coinView= findViewById(R.id.tv_coin);
		// Missing extras default to grade 0 and guan 0, the first puzzle.
		Intent intent = getIntent();
		grade = intent.getIntExtra("currentGread", 0);
		guan = intent.getIntExtra("currentGuan", 0);
		//读取最高关卡
		highestGrade = GameData.getHighGrade(this);
		GameData.getHighGuan(this, highestGrade);
		//读取金币数
		coin = GameData.getCoin(this);
		gameData = new GameData();
		//加载数据
		gameData.loadAnswers(grade);
		//加载答案
		answer = gameData.answers[guan];
		// answerLength sets how many slots resetAnswerSlots shows and the fill limits used in
		// onClick.
		answerLength = answer.length();
		//加载图片
		gameData.loadImages(grade);
		imageView.setBackgroundResource(gameData.images[guan]);
		//加载级别
		guanView.setText((grade+1)+"-"+(guan + 1));
		//显示金币
		coinView.setText(""+coin);
		//为每个备选按钮添加响应对象
		for (int i = 0; i < inputButtons.length; i++) {
			// Buttons are looked up here, before loadQuestion and resetAnswerSlots, because both
			// write through these arrays.
			inputButtons[i] = findViewById(inputButtonIds[i]);
			inputButtons[i].setOnClickListener(this);				
		}
		//为每个答案按钮添加响应对象
		for (int i = 0; i < answerButtons.length; i++) {
			answerButtons[i] = findViewById(answerButtonIds[i]);
			answerButtons[i].setOnClickListener(this);
		}
		//加载文字备选
		loadQuestion();
		//重置答案区域
		resetAnswerSlots();
		
		
		//获得启动随机数
		Random random = new Random();
		//JOMan
		int k= random.nextInt(2);
		// nextInt(2) yields 0 or 1, so exactly one of the two ad providers is shown for each
		// puzzle.
		if(k==0){
			JOMan jm1 = JOMan.getInstance(this, "YOUR_JOMAN_APP_ID", "360-106");
			jm1.setMode(false, 1);
			jm1.show(this);
			}
		else if(k==1){
			MiApiConnect miad = MiApiConnect.getMiapiConnectInstance(this);
			miad.showPopUpAd(this);
		}
		
	}
	//退出键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts MainActivity with CLEAR_TOP, and the key is still passed on to the default
		// handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent();
			intent.setClass(GameActivity.this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//删除当前的activity之前所有的activity,相当于回到了主activity
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onResume() {
		// Reread on every resume, because the shop or GuoGuanActivity may have saved a new total;
		// coinView is already set by onCreate at this point.
		coin = GameData.getCoin(this);
		MiApiConnect.getMiapiConnectInstance().showpoints(this);
		//显示金币
		coinView.setText(""+coin);
		super.onResume();
	} 
	
}

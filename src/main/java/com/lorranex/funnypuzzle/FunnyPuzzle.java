/*
 * Hosts a picture puzzle: it shows a full-screen window with an ad view and a frame, builds a
 * GameView whose grid is sized from a stored difficulty, and lays a splash view over it that is
 * removed after 3.5 seconds. The GameView reports back through the shared handler, and any message
 * other than the splash removal loads, mixes and redraws the next image. The difficulty and the
 * GameView's state share one private preferences file, which is read on create and start, written
 * on pause, and cleared when the difficulty changes.
 */
package com.lorranex.funnypuzzle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.admob.android.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class FunnyPuzzle extends Activity {

	private static final String APPLICATION_NAME = "FunnyPuzzle";
	public static final int REMOVE_OPEN_SPALSH = 504;

	View openSplash;
	private GameView sv;

	private FrameLayout frame = null;

	int defficaltyLevel = 1;

	boolean openSplashFlag = true;

	/**
	 * Created during construction on the main thread, so both the timer's splash removal and
	 * GameView's messages run where views may be touched; every message code except
	 * REMOVE_OPEN_SPALSH moves to the next image.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REMOVE_OPEN_SPALSH:
				frame.removeView(openSplash);
				sv.invalidate();
				break;
			default:
				next();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		

		setContentView(R.layout.layout);
		
		AdView ad=(AdView)findViewById(R.id.ad);
		ad.setVisibility(View.VISIBLE);
		
		
		frame = (FrameLayout) findViewById(R.id.FrameLayout);

		SharedPreferences ref = getSharedPreferences(APPLICATION_NAME, MODE_PRIVATE);
		// Defaults to 2 on first run, which gives a 4 by 4 grid in initGame.
		defficaltyLevel = ref.getInt("DIFFICALTY", 2);

		initGame(1);

		openSplash();
	}

	private void initGame(int imageInd) {
		// Both grid dimensions are defficaltyLevel + 2, so levels 1 to 4 give 3 to 6 per side; for
		// example, level 3 gives 5 by 5.
		sv = new GameView(FunnyPuzzle.this, handler, (defficaltyLevel + 2),
				(defficaltyLevel + 2), imageInd);
		frame.addView(sv);
		sv.mix();

		sv.setEnabled(true);
	}

	private void next() {
		// Input stays disabled while the image is swapped, shuffled and redrawn, and is enabled
		// again only afterwards.
		sv.setEnabled(false);
		sv.nextImage();
		sv.mix();
		sv.draw();
		sv.setEnabled(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		SharedPreferences ref = getSharedPreferences(APPLICATION_NAME, MODE_PRIVATE);
		// onStart runs after onCreate has built sv, so this restores any state that onPause saved.
		sv.resumeState(ref);
	}

	@Override
	public void onPause() {
		super.onPause();
		SharedPreferences ref = getSharedPreferences(APPLICATION_NAME, MODE_PRIVATE);

		Editor ed = ref.edit();
		// The difficulty and the game state go through one editor, so they are committed together.
		ed.putInt("DIFFICALTY", defficaltyLevel);
		sv.saveStatus(ed);
		ed.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		// Checks the menu item for the stored level; a level outside 1 to 4 leaves no item
		// checked.
		switch (defficaltyLevel) {
		case 1:
			menu.findItem(R.id.eazy).setChecked(true);
			break;
		case 2:
			menu.findItem(R.id.medium).setChecked(true);
			break;
		case 3:
			menu.findItem(R.id.hard).setChecked(true);
			break;
		case 4:
			menu.findItem(R.id.expert).setChecked(true);
			break;
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.newimage:
			next();
			handled = true;
			break;
		case R.id.eazy:
			setDifficalty(1);
			item.setChecked(true);
			handled = true;
			break;
		case R.id.medium:
			setDifficalty(2);
			item.setChecked(true);
			handled = true;
			break;
		case R.id.hard:
			setDifficalty(3);
			item.setChecked(true);
			handled = true;
			break;
		case R.id.expert:
			setDifficalty(4);
			item.setChecked(true);
			handled = true;
			break;

		}

		return handled;
	}

	private void setDifficalty(int level) {
		defficaltyLevel = level;

		int imageInd = sv.getImageIndex();

		SharedPreferences ref = getSharedPreferences(APPLICATION_NAME, MODE_PRIVATE);
		Editor ed = ref.edit();
		// Clearing removes the saved board along with everything else, so a later onStart finds
		// only the new difficulty.
		ed.clear();
		ed.putInt("DIFFICALTY", defficaltyLevel);
		ed.commit();

		// Drops the old GameView, and the splash if it is still shown; the new game reuses the
		// current image index.
		frame.removeAllViews();

		initGame(imageInd);

	}
	
	
	public void openSplash(){
		// The flag limits the splash to the first call on this activity instance.
		if (openSplashFlag) {
			openSplash = new OpenSplash(this);
			frame.addView(openSplash);

			final Timer timer = new Timer();
			// Timer runs on a background thread, so the splash is removed by posting to the
			// handler instead of touching views here; the timer is then cancelled so that its
			// thread ends.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(REMOVE_OPEN_SPALSH);
					timer.cancel();
				}
			}, 3500);
		}
		
		openSplashFlag=false;
	}

}

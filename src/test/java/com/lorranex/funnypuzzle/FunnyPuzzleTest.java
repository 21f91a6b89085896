/*
 * Drives the FunnyPuzzle activity and its GameView under Robolectric, checking the splash, tile
 * swaps, picture and difficulty menus, and state kept across relaunch. launch builds an activity
 * and runs its pending main-looper work, board fetches the GameView as the first child of the
 * frame, and touch taps the middle of a cell. Tests that read the result of a posted message idle
 * the main looper before asserting.
 */
package com.lorranex.funnypuzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FunnyPuzzleTest {

	private static FunnyPuzzle launch() {
		FunnyPuzzle activity = Robolectric.buildActivity(FunnyPuzzle.class).setup().get();
		// Runs the work posted to the main looper during setup, so the board is already shuffled
		// when a test looks at it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static GameView board(Activity activity) {
		return (GameView) ((FrameLayout) activity.findViewById(R.id.FrameLayout)).getChildAt(0);
	}

	private static void touch(GameView board, int cell) {
		// Aims at the middle of the cell: cell 5 on 4 columns of width 400 gives x = 1.5 * 400 / 4
		// = 150.
		float x = (cell % board.cols + 0.5f) * board.getWidth() / board.cols;
		float y = (cell / board.cols + 0.5f) * board.getHeight() / board.rows;
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static Menu optionsMenu(FunnyPuzzle activity) {
		// The PopupMenu only supplies an empty Menu; onCreateOptionsMenu fills it so the tests can
		// read which items are checked.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.ad)).getMenu();
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void launchShowsAdAndShuffledBoardUnderSplashThenTakesSplashOff() throws Exception {
		FunnyPuzzle activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ad).getVisibility());
		FrameLayout frame = (FrameLayout) activity.findViewById(R.id.FrameLayout);
		GameView board = board(activity);
		assertTrue(frame.getChildAt(1) instanceof OpenSplash);
		assertEquals(1, board.getImageIndex());
		assertEquals(4, board.rows);
		assertEquals(4, board.cols);
		assertFalse(board.isSolved());

		// The splash comes off only after a delay, so the test waits four seconds and then runs
		// the queued work.
		Thread.sleep(4000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, frame.getChildCount());
		assertSame(board, frame.getChildAt(0));
	}

	@Test
	public void touchesSelectAndSwapTilesAndSolvingBringsNextPictureShuffled() {
		GameView board = board(launch());
		for (int i = 0; i < board.tiles.length; i++) {
			board.tiles[i] = i;
		}
		// Starting from the home order and swapping cells 0 and 1 leaves a board that one swap of
		// those cells solves.
		board.tiles[0] = 1;
		board.tiles[1] = 0;

		touch(board, 0);
		assertEquals(0, board.selected);
		touch(board, 1);
		assertEquals(-1, board.selected);
		assertTrue(board.isSolved());

		// Delivers the SOLVED message, after which the activity has moved to picture 2 and
		// shuffled it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, board.getImageIndex());
		assertFalse(board.isSolved());
	}

	@Test
	public void newImageMenuShowsNextPictureShuffledAndFirstAfterLast() {
		FunnyPuzzle activity = launch();
		GameView board = board(activity);
		// Sixty-three clicks take picture 1 to 64, and the next click wraps back to 1.
		for (int i = 2; i <= 64; i++) {
			assertTrue(shadowOf(activity).clickMenuItem(R.id.newimage));
		}
		assertEquals(64, board.getImageIndex());
		assertFalse(board.isSolved());
		shadowOf(activity).clickMenuItem(R.id.newimage);
		assertEquals(1, board.getImageIndex());
		assertFalse(board.isSolved());
	}

	@Test
	public void difficultyMenuSizesBoardKeepsPictureAndLevelAndChecksItsItem() {
		FunnyPuzzle activity = launch();
		shadowOf(activity).clickMenuItem(R.id.newimage);
		Menu menu = optionsMenu(activity);
		assertTrue(menu.findItem(R.id.medium).isChecked());
		// Items in level order: level n gives an n + 2 square board, so eazy is 3 by 3 and expert
		// is 6 by 6.
		int[] items = { R.id.eazy, R.id.medium, R.id.hard, R.id.expert };
		for (int level = 1; level <= 4; level++) {
			MenuItem item = menu.findItem(items[level - 1]);
			assertTrue(activity.onOptionsItemSelected(item));
			assertTrue(item.isChecked());
			GameView board = board(activity);
			assertEquals(level + 2, board.rows);
			assertEquals(level + 2, board.cols);
			assertEquals(2, board.getImageIndex());
			// The level is stored under "DIFFICALTY" in the "FunnyPuzzle" preferences, and a fresh
			// launch reads it back.
			assertEquals(level, activity.getSharedPreferences("FunnyPuzzle", 0).getInt("DIFFICALTY", 0));
		}
		// Leaves hard chosen so the next launch shows whether the checked item comes from the
		// stored level.
		activity.onOptionsItemSelected(menu.findItem(R.id.hard));

		Menu later = optionsMenu(launch());
		assertTrue(later.findItem(R.id.hard).isChecked());
		assertFalse(later.findItem(R.id.medium).isChecked());
	}

	@Test
	public void leavingAndComingBackKeepsDifficultyPictureAndTiles() {
		ActivityController<FunnyPuzzle> first = Robolectric.buildActivity(FunnyPuzzle.class).setup();
		shadowOf(first.get()).clickMenuItem(R.id.expert);
		shadowOf(first.get()).clickMenuItem(R.id.newimage);
		int[] tiles = board(first.get()).tiles.clone();
		// Taking the activity through pause, stop and destroy gives it the chance to save, and the
		// next launch must restore the same level, picture and tiles.
		first.pause().stop().destroy();

		GameView board = board(launch());
		assertEquals(6, board.rows);
		assertEquals(2, board.getImageIndex());
		assertArrayEquals(tiles, board.tiles);
	}

	// The rules the jobs rest on.

	@Test
	public void mixedBoardIsNeverSolved() {
		Context context = RuntimeEnvironment.getApplication();
		// A 1 by 2 board has only two orders, so an unretried shuffle would come out solved about
		// half the time, and forty rounds would almost surely catch it.
		GameView board = new GameView(context, new Handler(Looper.getMainLooper()), 1, 2, 1);
		for (int i = 0; i < 40; i++) {
			board.mix();
			assertFalse(board.isSolved());
		}
	}

	@Test
	public void touchOnDisabledBoardIsIgnored() {
		GameView board = board(launch());
		int[] tiles = board.tiles.clone();
		// A disabled board returns false before choosing a cell, so neither the pick nor the tiles
		// change.
		board.setEnabled(false);
		touch(board, 0);
		touch(board, 1);
		assertEquals(-1, board.selected);
		assertArrayEquals(tiles, board.tiles);
	}
}

/*
 * Shows a picture cut into a rows by cols grid of tiles, where two touches swap a pair of cells
 * and the handler gets a SOLVED message once every tile is home. The tiles array holds the order:
 * setImage resets it to home, mix shuffles it, and onDraw maps each cell to its tile's part of the
 * bitmap. saveStatus and resumeState carry the picture number and tile order through
 * SharedPreferences. selected holds the first touched cell between the two touches and goes back
 * to -1 after any reset.
 */
package com.lorranex.funnypuzzle;

import java.util.Random;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {

	private static final String IMAGE_KEY = "IMAGE";
	private static final String TILES_KEY = "TILES";
	private static final int IMAGE_COUNT = 64;
	// Any code but FunnyPuzzle.REMOVE_OPEN_SPALSH makes FunnyPuzzle load the next image.
	private static final int SOLVED = 1;

	/**
	 * Receives SOLVED when a swap completes the picture; whatever owns this handler decides what
	 * follows.
	 */
	private final Handler handler;
	final int rows;
	final int cols;
	/**
	 * Picture number, and nextImage keeps it within 1..64.
	 */
	private int imageInd;
	private Bitmap picture;
	// tiles[cell] is the tile standing in that cell; the board is solved when every tiles[i] == i.
	final int[] tiles;
	/**
	 * Cell picked by the first touch, or -1 when none is picked.
	 */
	int selected = -1;

	private final Random random = new Random();
	private final Paint selectedPaint = new Paint();
	private final Paint linePaint = new Paint();
	private final Rect src = new Rect();
	private final RectF dst = new RectF();

	public GameView(Context context, Handler handler, int rows, int cols, int imageInd) {
		super(context);
		this.handler = handler;
		this.rows = rows;
		this.cols = cols;
		tiles = new int[rows * cols];
		selectedPaint.setColor(getResources().getColor(R.color.puzzle_selected));
		linePaint.setColor(getResources().getColor(R.color.puzzle_dark));
		setImage(imageInd);
	}

	// Loads picture f<imageInd> with its tiles in order.
	private void setImage(int imageInd) {
		this.imageInd = imageInd;
		picture = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(
				"f" + imageInd, "drawable", getContext().getPackageName()));
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = i;
		}
		selected = -1;
	}

	public void mix() {
		do {
			// Fisher-Yates shuffle: every order is equally likely, so the home order can come up
			// and the outer loop repeats until it does not.
			for (int i = tiles.length - 1; i > 0; i--) {
				swap(i, random.nextInt(i + 1));
			}
		} while (isSolved());
		selected = -1;
	}

	private void swap(int a, int b) {
		int tile = tiles[a];
		tiles[a] = tiles[b];
		tiles[b] = tile;
	}

	boolean isSolved() {
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i] != i) {
				return false;
			}
		}
		return true;
	}

	public void nextImage() {
		// The modulo wraps the last picture to the first: 64 % 64 + 1 = 1, while 1 % 64 + 1 = 2.
		setImage(imageInd % IMAGE_COUNT + 1);
	}

	public void draw() {
		invalidate();
	}

	public int getImageIndex() {
		return imageInd;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / (float) cols;
		float cellHeight = getHeight() / (float) rows;
		// Integer division drops any leftover pixels at the right and bottom edges of the picture.
		int tileWidth = picture.getWidth() / cols;
		int tileHeight = picture.getHeight() / rows;
		for (int cell = 0; cell < tiles.length; cell++) {
			// The source rectangle comes from the tile's home position: with cols 4 and tiles[5] =
			// 2, it is the third tile of the top row, drawn into cell 5 at row 1, column 1.
			int left = (tiles[cell] % cols) * tileWidth;
			int top = (tiles[cell] / cols) * tileHeight;
			src.set(left, top, left + tileWidth, top + tileHeight);
			dst.set((cell % cols) * cellWidth, (cell / cols) * cellHeight,
					(cell % cols + 1) * cellWidth, (cell / cols + 1) * cellHeight);
			canvas.drawBitmap(picture, src, dst, null);
			if (cell == selected) {
				canvas.drawRect(dst, selectedPaint);
			}
		}
		for (int i = 1; i < cols; i++) {
			canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), linePaint);
		}
		for (int i = 1; i < rows; i++) {
			canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || event.getAction() != MotionEvent.ACTION_DOWN) {
			return false;
		}
		// A touch on the far edge would give index cols, which is clamped to the last column:
		// width 400, cols 4, x 400 gives 4, then 3.
		int col = Math.min((int) (event.getX() * cols / getWidth()), cols - 1);
		int row = Math.min((int) (event.getY() * rows / getHeight()), rows - 1);
		int cell = row * cols + col;
		if (selected < 0) {
			selected = cell;
		} else {
			// A second touch on the same cell swaps it with itself, which only clears the pick.
			swap(selected, cell);
			selected = -1;
			if (isSolved()) {
				handler.sendEmptyMessage(SOLVED);
			}
		}
		invalidate();
		return true;
	}

	public void saveStatus(Editor editor) {
		StringBuilder order = new StringBuilder();
		for (int i = 0; i < tiles.length; i++) {
			// Writes the order comma-joined, for example "1,0,2,3"; the caller must commit or
			// apply the editor for it to be stored.
			order.append(i == 0 ? "" : ",").append(tiles[i]);
		}
		editor.putInt(IMAGE_KEY, imageInd);
		editor.putString(TILES_KEY, order.toString());
	}

	// Puts back the stored picture and order of tiles; where none is stored the board stays.
	public void resumeState(SharedPreferences preferences) {
		if (!preferences.contains(TILES_KEY)) {
			return;
		}
		// setImage resets the tiles, which the loop below then overwrites with the stored order;
		// that order must hold at least tiles.length numbers.
		setImage(preferences.getInt(IMAGE_KEY, imageInd));
		String[] order = preferences.getString(TILES_KEY, "").split(",");
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = Integer.parseInt(order[i]);
		}
		invalidate();
	}
}

/*
 * A plain view that draws one drawable scaled into its bottom-right region, and serves as a
 * temporary splash overlay.
 */
package com.lorranex.funnypuzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class OpenSplash extends View{
	Context context;
	protected Drawable pic;
	 
	public OpenSplash(Context context) {
		super(context);
		this.context=context;
		 
		pic = getResources().getDrawable(R.drawable.for_all);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The bounds start at 60% of each side; for example, a 480x800 view draws from (288,480)
		// to (480,800).
		pic.setBounds((int)(getWidth()*0.6),(int)(getHeight()*0.6), getWidth(), getHeight());
		pic.draw(canvas);
				
	}
	
	
}

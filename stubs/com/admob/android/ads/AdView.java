/*
 * Stand-in for the AdMob SDK's AdView: an ad service, not rebuilt here. A plain View that the
 * layout inflates and that fills its place with a grey placeholder; it never loads or shows an ad.
 */
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}
}

/*
 * Draws a grey ring, a blue arc over it for progress/max, and the text centred inside. Setters
 * store a value and call postInvalidate, and they share the monitor with onDraw, so a worker
 * thread can set values while a draw reads them.
 */
package de.dradeto.soft.UniversalRawThumbnailer.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress view: a ring with an arc over it for progress out of max, and a text centred
 * inside.
 */
public class RoundProgress extends View {

	private int max = 0;

	private double progress = 0;

	private String text = "";

	public RoundProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getMax() {
		return max;
	}

	public synchronized void setMax(int max) {
		this.max = max;
		postInvalidate();
	}

	public synchronized void setProgress(double progress) {
		this.progress = progress;
		postInvalidate();
	}

	public synchronized void setText(String text) {
		this.text = text;
		postInvalidate();
	}

	public synchronized void reset() {
		this.progress = 0;
		postInvalidate();
	}

	public String getText() {
		return text;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is a twelfth of the width and the ring is inset by one stroke. At 120 px wide
		// the stroke is 10, the oval runs from 10 to 110, and the stroke covers 5 to 115.
		float stroke = getWidth() / 12f;
		RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawOval(ring, paint);
		// With max 0 the sweep would be infinite or NaN, so only the grey ring is drawn.
		if (max > 0) {
			paint.setColor(Color.rgb(0x1e, 0x6f, 0xc8));
			// The arc starts at -90, the top. Progress 25 of max 100 sweeps 90 degrees clockwise.
			canvas.drawArc(ring, -90, (float) (360 * progress / max), false, paint);
		}
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(getHeight() / 10f);
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		canvas.drawText(text, getWidth() / 2 - bounds.centerX(), getHeight() / 2 - bounds.centerY(), textPaint);
	}
}

/*
 * A ProgressBar that draws a text string centred over itself. Color, size and text come from
 * layout attributes, and they can be changed later from any thread through synchronized setters
 * that schedule a redraw.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

	// The text font color
	private int textColor = Color.BLACK;

	// The text content to be shown
	private String text = "";
	
	// The text font size
	private float textSize = 15;

	public TextProgressBar(Context context) {
		// Built without attributes, the bar keeps the defaults: black text, size 15 and an empty
		// string.
		super(context);
	}

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {
		if (attrs != null) {
			// Reads the PrefereneTextProgressBar styleable with no default style or resource.
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PrefereneTextProgressBar,0, 0);
			// A missing text attribute gives null, which setText turns into an empty string.
			setText(a.getString(R.styleable.PrefereneTextProgressBar_text));
			setTextColor(a.getColor(R.styleable.PrefereneTextProgressBar_textColor,Color.BLACK));
			setTextSize(a.getDimension(R.styleable.PrefereneTextProgressBar_textSize, 15));
			// The TypedArray must be recycled after use; the values are already copied into the
			// fields.
			a.recycle();
		}
	}

	public String getText() {
		return text;
	}

	public float getTextSize() {
		return textSize;
	}

	/**
	 * postInvalidate rather than invalidate lets a background thread request the redraw.
	 */
	public synchronized void setTextSize(float size) {
		this.textSize = size;
		postInvalidate();
	}

	public synchronized void setTextColor(int color) {
		this.textColor = color;
		postInvalidate();
	}
	
	/**
	 * Null text is stored as "", so onDraw can always measure and draw it.
	 */
	public synchronized void setText(String text) {
		if (text!=null) {
			this.text = text;
		} else {
			this.text="";
		}
		postInvalidate();
	}
	
	public int getTextColor() {
		return textColor;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A fresh Paint is built on every draw from the current color and size.
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		// Centres the text box horizontally. With a width of 200 and a bounds centre x of 30, x is
		// 100 - 30 = 70.
		int x = getWidth() / 2 - bounds.centerX();
		// The y value is the baseline. With a height of 50 and bounds from -12 to 0, the centre y
		// is -6, so y is 25 + 6 = 31, which puts the glyphs across the middle.
		int y = getHeight() / 2 - bounds.centerY();
		canvas.drawText(text, x, y, textPaint);
	}
}

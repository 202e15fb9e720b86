package app.reader;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that forces a given Typeface and fakes any bold or italic the previous typeface had but
 * this one lacks.
 */
public final class TypefaceOverrideSpan extends TypefaceSpan {
	  public final Typeface typeface;

	  public TypefaceOverrideSpan(Typeface typeface) {
	    super("");
	    this.typeface = typeface;
	  }

	  /**
	   * Applies the typeface to the given Paint, faking bold or italic where the
	   * previous typeface had a style the new one lacks.
	   */
	  public final void applyTypeface(Paint paint, Typeface typeface) {
	    Typeface oldTypeface = paint.getTypeface();
	    // Keeps the style bits of the old typeface that the new one lacks. For example, old
	    // BOLD_ITALIC (3) and new ITALIC (2) give 3 & ~2 = 1, so only bold is faked.
	    int fakeStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~typeface.getStyle();
	    if ((fakeStyle & Typeface.BOLD) != 0) {
	      paint.setFakeBoldText(true);
	    }
	    if ((fakeStyle & Typeface.ITALIC) != 0) {
	      paint.setTextSkewX(-0.25f);
	    }
	    // Set last, because getTypeface above must still return the previous typeface.
	    paint.setTypeface(typeface);
	  }

	  @Override public final void updateDrawState(TextPaint drawState) {
	    applyTypeface(drawState, typeface);
	  }

	  /**
	   * Measuring with the same typeface as drawing keeps measured widths in line with the drawn
	   * text.
	   */
	  @Override public final void updateMeasureState(TextPaint paint) {
	    applyTypeface(paint, typeface);
	  }

}

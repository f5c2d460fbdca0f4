/*
 * Measures a string's width and ascent with a TextPaint that is styled from a Material
 * TextAppearance, and notifies a weakly held owner when those measurements become stale. setStyle
 * applies the appearance to the paint and sets needsLayout. The font callback sets it again when a
 * font arrives later or fails to load. setText measures with the current paint and clears
 * needsLayout. mTextWidth and mTextAscent describe the paint only as it was at the last setText
 * call.
 */
package unnamed;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
   /**
    * Held weakly so that this object does not keep its owner alive. Every use checks for null,
    * because the owner may have been collected.
    */
   public WeakReference<StateCallback> mCallback;
   public final TypefaceCallback mFontCallback;
   public final TextPaint mPaint;
   public float mTextAscent;
   public float mTextWidth;
   public TextAppearance mTextStyle;
   public boolean needsLayout;

   public TextMeasurer(StateCallback callback) {
      TextPaint paint = new TextPaint(1);
      this.mPaint = paint;
      this.mFontCallback = new TypefaceCallback();
      this.needsLayout = true;
      this.mCallback = new WeakReference<>(null);
      this.mCallback = new WeakReference<>(callback);
   }

   /**
    * A null string gives zero width and zero ascent. Otherwise the ascent comes from the paint's
    * font metrics, where it is negative above the baseline, which is why abs is applied; it does
    * not depend on the string's characters. needsLayout is cleared in both cases.
    */
   public final void setText(String text) {
      float value;
      if (text == null) {
         value = 0.0F;
      } else {
         value = this.mPaint.measureText(text, 0, text.length());
      }

      this.mTextWidth = value;
      if (text == null) {
         value = 0.0F;
      } else {
         value = Math.abs(this.mPaint.getFontMetrics().ascent);
      }

      this.mTextAscent = value;
      this.needsLayout = false;
   }

   public final void setStyle(TextAppearance style, Context context) {
      // This is an identity check: passing the same TextAppearance object again does nothing, even
      // if its properties have changed since.
      if (this.mTextStyle != style) {
         this.mTextStyle = style;
         // Passing null clears the stored style and still notifies the owner, but the paint keeps
         // its last styling and needsLayout is left as it was.
         if (style != null) {
            style.updateMeasureState(context, this.mPaint, this.mFontCallback);
            StateCallback callback = this.mCallback.get();
            if (callback != null) {
               // The owner's drawable state is copied to the paint first, so that updateDrawState
               // sees the owner's current state.
               this.mPaint.drawableState = callback.getState();
            }

            this.mTextStyle.updateDrawState(context, this.mPaint, this.mFontCallback);
            this.needsLayout = true;
         }

         StateCallback callback = this.mCallback.get();
         if (callback != null) {
            callback.invalidate();
            callback.onStateChange(callback.getState());
         }
      }
   }

   /**
    * A font can finish loading after setStyle has returned. A failure always marks the
    * measurements stale and invalidates the owner.
    */
   private class TypefaceCallback extends TextAppearanceFontCallback {
      @Override
      public final void onFontRetrievalFailed(int reason) {
         TextMeasurer.this.needsLayout = true;
         StateCallback callback = TextMeasurer.this.mCallback.get();
         if (callback != null) {
            callback.invalidate();
         }
      }

      @Override
      public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
         // A font delivered synchronously arrives during setStyle, which already sets needsLayout
         // and notifies the owner, so only asynchronous delivery acts here.
         if (!fontResolvedSynchronously) {
            TextMeasurer.this.needsLayout = true;
            StateCallback callback = TextMeasurer.this.mCallback.get();
            if (callback != null) {
               callback.invalidate();
            }
         }

      }
   }

   /**
    * Implemented by the owner: it supplies the drawable state and receives invalidate and
    * state-change calls.
    */
   public interface StateCallback {
      void invalidate();

      int[] getState();

      boolean onStateChange(int[] state);
   }
}

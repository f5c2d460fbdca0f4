/*
 * RatingBar whose measured width follows the tile width reported by ProgressBarHelper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class SmoothRatingBar extends RatingBar {
    public final ProgressBarHelper helper;

    public SmoothRatingBar(final Context context, final AttributeSet set) {
        // The same default style attribute is passed to super and to loadFromAttributes.
        super(context, set, 2130969685);
        ThemeChecks.checkAppTheme(this, this.getContext());
        this.helper = new ProgressBarHelper(this);
        this.helper.loadFromAttributes(set, 2130969685);
    }

    @Override
    public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a tile 24 px wide and 5 stars, the width requested is 120 px, limited by
        // widthMeasureSpec; the height from super is kept.
        if (this.helper.sampleTile != null) {
            this.setMeasuredDimension(View.resolveSizeAndState(this.helper.sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}

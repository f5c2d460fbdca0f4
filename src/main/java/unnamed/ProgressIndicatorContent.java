/*
 * Replays one RatingBar call. The constructor captures the modifier, star count, rating, step
 * size, draw factory, four colors and spacing, and invoke hands them back to
 * RatingBarJava.RatingBar with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final float spacing;
    public final DrawRecordingFactory drawFactory;
    /**
     * The four colors go to RatingBar in field order, color1 through color4, the same order the
     * constructor takes them.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final androidx.compose.ui.Modifier modifier;
    public final int numStars;
    public final float rating;
    public final float stepSize;
    public final int changed;
    public final int changedFlags;

    public ProgressIndicatorContent(
            final androidx.compose.ui.Modifier modifier, final int numStars, final float rating, final float stepSize,
            final DrawRecordingFactory drawFactory, final long color1, final long color2,
            final long color3, final long color4, final float spacing, final int changed, final int changedFlags
    ) {
        this.modifier = modifier;
        this.numStars = numStars;
        this.rating = rating;
        this.stepSize = stepSize;
        this.drawFactory = drawFactory;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.spacing = spacing;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags, changedFlags is passed as stored, and
        // the int argument is discarded.
        RatingBarJava.RatingBar(this.modifier, this.numStars, this.rating, this.stepSize, this.drawFactory, this.color1, this.color2, this.color3, this.color4, this.spacing, composer, ComposeFlags.updateChangedFlags(changed | 1), changedFlags);
        return Unit.INSTANCE;
    }
}

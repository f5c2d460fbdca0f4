/*
 * Captures the full argument set of a banner layout call (four modifiers, a vertical arrangement,
 * a horizontal alignment, three booleans, a title, a content lambda and two flag words) so the
 * call can be replayed with any composer. The second invoke argument is unboxed but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that forwards the captured arguments and the given composer to
 * {@link BannerViews#renderBanner}.
 */
public final class ScreenContentRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.ui.Modifier footerModifier;
    public final androidx.compose.ui.Modifier headerModifier;
    /**
     * Despite its name, holds the vertical arrangement passed on as the fifth argument.
     */
    public final androidx.compose.foundation.layout.Arrangement.Vertical theme;
    /**
     * Holds a horizontal alignment, passed on as the sixth argument.
     */
    public final androidx.compose.ui.Alignment.Horizontal state;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final String title;
    public final Function2 content;
    /**
     * Only changed gets its lowest bit set before spreading; extraFlags is spread as it is, so the
     * two flag words are handled differently.
     */
    public final int changed;
    public final int extraFlags;

    public ScreenContentRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier,
            androidx.compose.ui.Modifier footerModifier, androidx.compose.ui.Modifier headerModifier,
            androidx.compose.foundation.layout.Arrangement.Vertical theme, androidx.compose.ui.Alignment.Horizontal state, boolean enabled, boolean visible, boolean selected,
            String title, Function2 content, int changed, int extraFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.footerModifier = footerModifier;
        this.headerModifier = headerModifier;
        this.theme = theme;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();

        // The captured values go in constructor order, followed by the composer, the two spread
        // flag words and a trailing 0.
        BannerScaffold.INSTANCE.renderBanner(
                this.modifier,
                this.contentModifier,
                this.footerModifier,
                this.headerModifier,
                this.theme,
                this.state,
                this.enabled,
                this.visible,
                this.selected,
                this.title,
                this.content,
                $composer,
                ArrayUtils.spreadBits(this.changed | 1),
                ArrayUtils.spreadBits(this.extraFlags),
                0
        );
        return Unit.INSTANCE;
    }
}

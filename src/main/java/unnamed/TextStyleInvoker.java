/*
 * Function2 that renders an icon through IconRenderer.renderIcon from the stored title, color,
 * start and end values, with the composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleInvoker implements Function2 {
    public final String title;

    public final Color2 style;

    public final int start;

    public final int end;

    public final int flags;

    public TextStyleInvoker(final String title, final Color2 style, final int start, final int end, final int flags) {
        this.title = title;
        this.style = style;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = this.flags;
        // Setting bit 0 leaves odd flags unchanged and raises even ones by one, so 2 becomes 3.
        int resolved = ArrayUtils.spreadBits(flags | 1);
        int end = this.end;
        int start = this.start;
        Color2 style = this.style;
        String title = this.title;
        // The arguments keep constructor order, followed by the composer and the resolved flags.
        IconRenderer.renderIcon(title, style, start, end, uiComposer, resolved);
        return Unit.INSTANCE;
    }
}

/*
 * withSpacing passes the result of androidx.compose.foundation.layout.f.e on mod and spacing to
 * ComposeTextUtils.SetNodeContent with the Composer. It then returns mod1 filled to a fraction of
 * the available width.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public final class SpacedModifiers {
    public static androidx.compose.ui.Modifier withSpacing(androidx.compose.ui.Modifier.Companion mod, float spacing, Composer cmp, androidx.compose.ui.Modifier.Companion mod1, float start) {
        ComposeTextUtils.SetNodeContent(cmp, androidx.compose.foundation.layout.f.e(mod, spacing));

        // start is fillMaxWidth's fraction: 1f takes the whole width and 0.5f takes half.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mod1, start);
    }

    /** {@link #withSpacing} under the name the proposal screen's submit area calls it by (PullRefreshContent). */
    public static androidx.compose.ui.Modifier spaceAndFill(androidx.compose.ui.Modifier.Companion mod, float spacing, Composer cmp, androidx.compose.ui.Modifier.Companion mod1, float start) {
        return withSpacing(mod, spacing, cmp, mod1, start);
    }
}

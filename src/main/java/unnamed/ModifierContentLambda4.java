/*
 * Compose restart lambda that calls RelocationContainer.showRelocatableContent again with the
 * captured modifier, owner, content, footer, header and interaction source.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda4 implements Function2<Composer, Integer, Unit> {
    public final TextFieldState5 $owner;
    public final Function2 $content;
    public final Function2 $footer;
    public final Function2 $header;
    public final int $$changed;
    public final MutableInteractionSource $options;
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierContentLambda4(androidx.compose.ui.Modifier modifier, TextFieldState5 owner, Function2 content, Function2 footer, Function2 header, MutableInteractionSource options, int changed) {
        $modifier = modifier;
        $owner = owner;
        $content = content;
        $footer = footer;
        $header = header;
        $options = options;
        // These are the change flags of the first call, and every restart reuses them.
        $$changed = changed;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Sets the lowest bit of the saved flags before spreading them, instead of using the
        // $changed value passed to this call. The composer goes in just before the flags.
        RelocationContainer.showRelocatableContent($modifier, $owner, $content, $footer, $header, $options, $composer, ChangeFlags.spreadBits($$changed | 1));
        return Unit.INSTANCE;
    }
}

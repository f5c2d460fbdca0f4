package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one RenderSurface call and, when invoked with a Composer, calls
 * RenderSurface again with them, so the surface can be redrawn without its original caller. All
 * fields are set once in the constructor and never change.
 */
public final class ComposableContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final SurfaceColors colors;
    public final BorderStroke shape;
    public final AnimationSpecFactory animationSpec;
    public final ColorSet colorSet;
    public final DimensionProvider dimensions;
    public final Function3 content;
    public final int changed;
    public final int changedFlags;

    /**
     * Constructor parameters follow RenderSurface's argument order with the composer left out, so
     * adding a parameter to one means adding it at the same place in the other.
     */
    public ComposableContentInvoker(
            final int changed,
            final int changedFlags,
            final BorderStroke shape,
            final ColorSet colorSet,
            final SurfaceColors colors,
            final MutableInteractionSource interactionSource,
            final DimensionProvider dimensions,
            final AnimationSpecFactory animationSpec,
            final androidx.compose.ui.Modifier modifier,
            final Function0 onClick,
            final Function3 content,
            final boolean enabled
    ) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.animationSpec = animationSpec;
        this.colorSet = colorSet;
        this.dimensions = dimensions;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags, while changedFlags goes through as
        // stored. The composer goes in right after colors, and the int argument is discarded.
        RenderSurfaceKt.RenderSurface(ComposeFlags.updateChangedFlags(changed | 1), changedFlags, this.shape, this.colorSet, this.colors, composer, this.interactionSource, this.dimensions, this.animationSpec, this.modifier, this.onClick, this.content, this.enabled);
        return Unit.INSTANCE;
    }

}

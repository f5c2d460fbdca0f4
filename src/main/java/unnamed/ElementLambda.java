/*
 * Captures every argument of one LoadingPrimaryButtonKt.LoadingPrimaryButton call so Compose can
 * replay it: when invoked with a Composer it forwards the stored values and returns Unit. The
 * fields are passed strictly by position, so their order must stay aligned with the target's
 * parameter list. The change mask handed in by the caller is only cast to Integer and then
 * ignored; the masks sent on are derived from the values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElementLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final MutableInteractionSource interactionSource;
    public final ButtonElevation colors;
    public final AnimationSpecFactory animationSpec;
    public final BorderStroke shape;
    public final ButtonColors colorSet;
    public final DimensionProvider dimensions;
    /**
     * Two change masks and a defaults mask, fixed at construction; invoke derives the forwarded
     * masks from these rather than from its own arguments.
     */
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;

    public ElementLambda(androidx.compose.ui.Modifier modifier,
                         String text,
                         Function0 onClick,
                         boolean enabled,
                         boolean loading,
                         MutableInteractionSource interactionSource,
                         ButtonElevation colors,
                         AnimationSpecFactory animationSpec,
                         BorderStroke shape,
                         ButtonColors colorSet,
                         DimensionProvider dimensions,
                         int changed1,
                         int changed2,
                         int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.animationSpec = animationSpec;
        this.shape = shape;
        this.colorSet = colorSet;
        this.dimensions = dimensions;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBoxed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedBoxed).getClass();
        // Only the first mask gets bit 0 forced on before spreadBits; the second goes through
        // spreadBits as captured.
        int spreadChanged1 = ArrayUtils.spreadBits(changed1 | 1);
        int spreadChanged2 = ArrayUtils.spreadBits(changed2);
        DimensionProvider dimensions = this.dimensions;
        // The defaults mask is forwarded unchanged.
        int defaultFlags = this.defaultFlags;
        // Values go in field order, then the composer, then the two spread masks and the defaults
        // mask.
        LoadingPrimaryButtonKt.LoadingPrimaryButton(
                modifier,
                text,
                onClick,
                enabled,
                loading,
                interactionSource,
                colors,
                animationSpec,
                shape,
                colorSet,
                dimensions,
                composer,
                spreadChanged1,
                spreadChanged2,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}

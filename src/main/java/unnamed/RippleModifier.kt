/*
 * Abstract ripple provider. b resolves a color and an alpha, passes them to the subclass's
 * createRippleNode, and remembers an effect bound to the interaction source and the returned node.
 * A color whose a field is 16L defers to the LocalRipple theme, and any other value is used as
 * given. equals and hashCode both depend on enabled, radius and color only.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.Composer
@Deprecated("Replaced by the new RippleNode implementation")
internal abstract class RippleModifier(
    private val enabled: Boolean,
    private val radius: Float,
    private val color: MutableValue<EW>,
) : zx1 {
    @Deprecated("Super method is deprecated")
    override fun b(interactionSource: MutableInteractionSource, composer: Composer): Ax1 {
        // Each startReplaceGroup call is matched by exactly one endReplaceGroup call on every path, so keep them paired when
        // adding branches.
        composer.startReplaceGroup(988743187)
        // The LocalRipple value supplies both the fallback color (b) and the alpha (a).
        val rippleTheme = composer.consume(LocalRipple) as Ys3
        val colorValue: Long
        // Each branch opens its own replace group. This keeps the slot table aligned when
        // recomposition switches between the explicit color and the theme color.
        if (color.value.a != 16L) {
            composer.startReplaceGroup(-303571590)
            composer.endReplaceGroup()
            colorValue = color.value.a
        } else {
            composer.startReplaceGroup(-303521246)
            colorValue = rippleTheme.b(composer)
            composer.endReplaceGroup()
        }
        // colorState and alphaState reach createRippleNode together with enabled and radius, with
        // changed passed as 0.
        val colorState = XQ3.e(EW(colorValue), composer)

        val alphaState = XQ3.e(rippleTheme.a(composer), composer)

        val ec = createRippleNode(interactionSource, enabled, radius, colorState, alphaState, composer, 0)

        // the effect is recreated only when the interaction source or the node changes
        val changed = composer.changed(interactionSource) or composer.changedInstance(ec)
        var effect = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet at this slot, so the first
        // composition always creates the effect.
        if (changed || effect === Composer.Empty) {
            effect = RippleEffectEffect(interactionSource, ec, null)
            composer.updateRememberedValue(effect)
        }
        aM0.e(ec, interactionSource, effect as Function2<Any?, Any?, Any?>, composer)
        composer.endReplaceGroup()

        return ec
    }

    abstract fun createRippleNode(
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        radius: Float,
        color: MutableValue<*>,
        rippleAlpha: MutableValue<*>,
        composer: Composer,
        changed: Int,
    ): LegacyRippleNode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleModifier) return false
        if (enabled != other.enabled) return false
        // radius is compared through Dp.c rather than with ==.
        if (!Dp.c(radius, other.radius)) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}

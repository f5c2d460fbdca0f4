/*
 * Composable modifier factory that builds a layout modifier from a text style. It reads density,
 * font resolver and layout direction from composition locals. It then remembers, in order, the
 * direction-resolved style, the typeface state, a mutable RequestState holding the inputs and a
 * default measurement, and a CenteredOffsetLayout built on that state. The changed and
 * remembered-value calls must keep the same order and count on every call, because the composer
 * matches slots by position.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints

@OptIn(InternalComposeApi::class)
internal class ModifierFactoryLambda(
    private val coordinatorState: TextStyle2,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        flags: Int,
    ): Modifier = run {
        // The group key must stay constant, and every start must be paired with the end call
        // below.
        composer.startReplaceableGroup(1582736677)
        val density = composer.consume(LocalDensity)
        val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
        val layoutDirection = composer.consume(LocalLayoutDirection)

        // Remembered per style and layout direction
        val styleChanged = composer.changed(coordinatorState) or composer.changed(layoutDirection)
        var resolvedStyleSlot = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first composition always
        // computes the value even if nothing reports a change.
        if (styleChanged || resolvedStyleSlot === Composer.Empty) {
            resolvedStyleSlot = QuoteRequestMapper2.convertRequest(coordinatorState, layoutDirection)
            composer.updateRememberedValue(resolvedStyleSlot)
        }
        val resolvedStyle = resolvedStyleSlot as TextStyle2

        // Remembered per font resolver and resolved style
        val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
        var typefaceSlot = composer.rememberedValue()
        if (typefaceChanged || typefaceSlot === Composer.Empty) {
            // A missing weight, style or synthesis defaults to Normal, Normal and All before
            // resolving.
            val spanStyle = resolvedStyle.toSpanStyle()
            typefaceSlot = fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All,
            )
            composer.updateRememberedValue(typefaceSlot)
        }
        // Reading the resolver's State here subscribes this composition to it, so a typeface that
        // finishes loading later triggers recomposition.
        val typeface = (typefaceSlot as State<*>).value

        var requestStateSlot = composer.rememberedValue()
        // Created once and never replaced, so later calls keep this instance and update its fields
        // below.
        if (requestStateSlot === Composer.Empty) {
            requestStateSlot = RequestState().apply {
                this.config = layoutDirection
                this.source = density
                this.trackingId = fontFamilyResolver
                this.payload = coordinatorState
                this.error = typeface
                this.timestampMillis = TextMeasureUtils2.measureDefault(coordinatorState, density, fontFamilyResolver)
            }
            composer.updateRememberedValue(requestStateSlot)
        }
        val requestState = requestStateSlot as RequestState

        // If any of the five inputs differs, all five are overwritten and the default measurement
        // is repeated, so timestampMillis stays consistent with them.
        if (layoutDirection != requestState.config || !(density == requestState.source) ||
            fontFamilyResolver != requestState.trackingId || resolvedStyle != requestState.payload ||
            typeface != requestState.error
        ) {
            requestState.config = layoutDirection
            requestState.source = density
            requestState.trackingId = fontFamilyResolver
            requestState.payload = resolvedStyle
            requestState.error = typeface
            requestState.timestampMillis = TextMeasureUtils2.measureDefault(resolvedStyle, density, fontFamilyResolver)
        }

        // changedInstance compares by identity, and the same RequestState is kept, so after the
        // first call this is normally false and the layout is reused.
        val layoutChanged = composer.changedInstance(requestState)
        var layoutSlot = composer.rememberedValue()
        if (layoutChanged || layoutSlot === Composer.Empty) {
            layoutSlot = CenteredOffsetLayout(requestState)
            composer.updateRememberedValue(layoutSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val result = Modifier.layout(layoutSlot as MeasureScope.(Measurable, Constraints) -> MeasureResult)
        composer.endReplaceableGroup()
        result
    }
}

/*
 * Builds a composed modifier that joins nested scrolling with a drawn scrollbar. A remembered
 * event flow links the parts: the nested scroll connection, ScrollFlingHandler, is built on it. A
 * RatingAnimationContinuation built from the flow and a remembered Float animatable starting at 0
 * goes to launchedEffect. ScrollbarDrawCallback then draws over the content using the drawer, the
 * reverse flag, the direction flag, a thumb color and that animatable. Each remembered object is
 * rebuilt only when its own inputs change.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.draw.drawWithContent

internal class NestedScrollModifier(
    val reverseLayout: Boolean,
    val scrollState: ScrollbarDrawer
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        startModifierFactoryGroup(p3 as Number, modifier, "\$this\$composed", composer, -379659757)
        composer.startReplaceGroup(401675363)
        var channelValue = composer.rememberedValue()
        val empty = Composer.Empty
        // The flow is created once and is never re-keyed; its single extra buffer slot with
        // DROP_OLDEST keeps only the newest unread event when events arrive faster than they are
        // read.
        if (channelValue === empty) {
            channelValue = createSharedFlow(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflowMode.DROP_OLDEST
            )
            composer.updateRememberedValue(channelValue)
        }
        val channel = channelValue as EventFlow<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(401681695)
        // ScrollOrientation.Vertical is a constant, so in practice the connection is rebuilt only
        // when the channel instance changes.
        val connectionChanged = composer.changed(ScrollOrientation.Vertical) or composer.changed(channel)
        var connectionValue = composer.rememberedValue()
        if (connectionChanged || connectionValue === empty) {
            connectionValue = ScrollFlingHandler(channel)
            composer.updateRememberedValue(connectionValue)
        }
        val nestedScrollConnection = connectionValue as ScrollFlingHandler
        var animationValue = switchReplaceGroup(401696868, composer)
        if (animationValue === empty) {
            animationValue = FloatBoundsFactory.createAnimatable(0.0f)
            composer.updateRememberedValue(animationValue)
        }
        val animationState = animationValue as AnimatableState<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(401699108)
        val effectChanged = composer.changedInstance(channel) or composer.changedInstance(animationState)
        var effectValue = composer.rememberedValue()
        if (effectChanged || effectValue === empty) {
            effectValue = RatingAnimationContinuation(channel, animationState, null)
            composer.updateRememberedValue(effectValue)
        }
        val animationJob = effectValue as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        // The channel and the animatable are passed as the effect's keys, alongside the remembered
        // block.
        launchedEffect(channel, animationState, animationJob, composer)
        // rtl is true exactly when the local layout direction is Ltr, and it reaches the draw
        // callback in that form.
        val rtl = composer.consume(localLayoutDirection) == LayoutDirection.Ltr
        composer.startReplaceGroup(-2093113838)
        // The thumb color is the color scheme's surface color at 25% alpha.
        val thumbColor = ColorValues.withAlpha(0.25f, (composer.consume(localColorScheme) as ColorScheme).surface)
        composer.endReplaceGroup()
        val scrollModifier = Modifier.nestedScroll(nestedScrollConnection, null)
        composer.startReplaceGroup(401720111)
        val drawer = scrollState
        val drawerChanged = composer.changed(drawer)
        val reversed = reverseLayout
        // The draw callback is rebuilt when the drawer, the reverse flag, the direction flag, the
        // thumb color or the animatable instance changes.
        val drawChanged = drawerChanged or composer.changed(reversed) or composer.changed(rtl) or
            composer.changed(thumbColor) or composer.changedInstance(animationState)
        var drawValue = composer.rememberedValue()
        if (drawChanged || drawValue === empty) {
            drawValue = ScrollbarDrawCallback(drawer, reversed, rtl, thumbColor, animationState)
            composer.updateRememberedValue(drawValue)
        }
        val onDraw = drawValue as Function1<Any?, Unit>
        composer.endReplaceGroup()
        val result = scrollModifier.drawWithContent(onDraw)
        composer.endReplaceGroup()
        return result
    }
}

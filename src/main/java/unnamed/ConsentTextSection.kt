/*
 * Composes a full-screen section on a color-scheme background, laid out by remembered
 * constraint-layout objects (a measurer, a layout scope and a constraint set) that survive
 * recomposition. The content lambda creates six references and two horizontal anchors, then emits
 * a bold-then-normal annotated text, a spacer-like element, an image built from the message, a
 * padded box, a stack and a footer, each with a remembered constraint block. The measure policy
 * asks the measurer for a packed size and places children through PlacementBlock. If the layout
 * scope's helper hash differs at the end of a content pass, a recorded side effect flips a state
 * that measure reads, so measure runs again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

object ConsentTextSection {
    @JvmStatic
    fun MessageContent(message: String, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(2098637652)
        // Bits 1 and 2 of changed say whether message is unchanged (2) or changed (4); the low two
        // bits of the merged value equal 2 only for "unchanged". Example: changed 0 and the same
        // message gives 2, 2 and 3 is 2, so the body is skipped while skipping; a new message
        // gives 4, 4 and 3 is 0, so the body runs.
        if (((if (changed and 6 == 0) (if (restartComposer.changed(message)) 4 else 2) or changed else changed) and 3) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The background color comes from the current color scheme, so a theme change
            // recomposes this section.
            val modifier = androidx.compose.ui.Modifier.fillMaxSize().background(
                (restartComposer.consume(LocalColorScheme) as ColorScheme).r,
                RectangleShape
            )
            restartComposer.startReplaceGroup(-1003410150)
            restartComposer.startReplaceGroup(212064437)
            restartComposer.V(false)
            // Each remembered value below uses Composer.Empty as the "not yet stored" sentinel;
            // the measurer is created once from the current density and then reused.
            val density = restartComposer.consume(LocalDensity) as eA0
            val rememberedMeasurer = restartComposer.rememberedValue()
            val empty = Composer.Empty
            val measurer = (if (rememberedMeasurer === empty) MeasurerFactory.create(density, restartComposer) else rememberedMeasurer) as S22
            val rememberedScope = restartComposer.rememberedValue()
            val scope = (if (rememberedScope === empty) LayoutScopeFactory.create(restartComposer) else rememberedScope) as v70
            // The value of this flag is never used for layout; its reads in measure and its flips
            // in the toggle only serve to trigger a new measure pass.
            var rememberedDisplayMoreInfo = restartComposer.rememberedValue()
            if (rememberedDisplayMoreInfo === empty) {
                rememberedDisplayMoreInfo = mutableStateOf(false)
                restartComposer.updateRememberedValue(rememberedDisplayMoreInfo)
            }
            val displayMoreInfo = rememberedDisplayMoreInfo as MutableState<Boolean>
            val rememberedConstraintSet = restartComposer.rememberedValue()
            val constraintSet = (if (rememberedConstraintSet === empty) PN1.c(scope, restartComposer) else rememberedConstraintSet) as ConstraintSet
            // Created with Pn2.a as its mutation policy; because every write stores Unit, that
            // policy decides whether a write counts as a change.
            var rememberedRemeasure = restartComposer.rememberedValue()
            if (rememberedRemeasure === empty) {
                val unit = Unit
                WQ3.a()
                rememberedRemeasure = mutableStateOf(unit, Pn2.a)
                restartComposer.updateRememberedValue(rememberedRemeasure)
            }
            // Written on every content pass and read during measure so the layout is measured again
            val remeasureRequester = rememberedRemeasure as MutableState<Unit>
            // The policy is rebuilt when the measurer instance changes, so measure and placement
            // never use a stale measurer.
            val policyChanged = restartComposer.changedInstance(measurer) or restartComposer.changed(257)
            var rememberedPolicy = restartComposer.rememberedValue()
            if (policyChanged || rememberedPolicy === empty) {
                rememberedPolicy = object : MeasurePolicy {
                    override fun b(b1: MeasureScope, list: List<Measurable>, l: Long): MeasureResult {
                        // Read only to subscribe measure to this state; the content pass writes it
                        // at every run.
                        remeasureRequester.value
                        val layoutDirection = b1.layoutDirection
                        val set = constraintSet
                        // The measurer returns width and height packed in one Long; for example, a
                        // width of 1080 and a height of 2400 come back as 1080 shl 32 or 2400.
                        val size = measurer.f(l, layoutDirection, set, list)
                        // Read only so that the toggle's flip makes measure run again.
                        displayMoreInfo.value
                        // Width and height are packed into the high and low 32 bits
                        return A22.a(b1, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), PlacementBlock(measurer, list))
                    }
                }
                restartComposer.updateRememberedValue(rememberedPolicy)
            }
            val policy = rememberedPolicy as MeasurePolicy
            var rememberedToggle = restartComposer.rememberedValue()
            if (rememberedToggle === empty) {
                // Flips the flag and marks the constraint set through d_2; remembered once, so
                // every recorded side effect runs the same lambda.
                val toggleBlock: () -> Unit = {
                    displayMoreInfo.value = !(displayMoreInfo.value as Boolean)
                    constraintSet.d_2 = true
                }
                rememberedToggle = toggleBlock
                restartComposer.updateRememberedValue(rememberedToggle)
            }
            val toggle = rememberedToggle as () -> Unit
            // The semantics block captures the measurer, so it is rebuilt whenever the measurer
            // instance changes.
            val measurerChanged = restartComposer.changedInstance(measurer)
            var rememberedSemantics = restartComposer.rememberedValue()
            if (measurerChanged || rememberedSemantics === empty) {
                val semanticsBlock: (SemanticsPropertyReceiver) -> Unit = { Ge4.a(it, measurer) }
                rememberedSemantics = semanticsBlock
                restartComposer.updateRememberedValue(rememberedSemantics)
            }
            // Emits every child; the measure policy only sees what this lambda emits, in this
            // order.
            val content: (Composer, Int) -> Unit = { contentComposer, contentChanged ->
                if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    // Marks layout as needing a new measure each time the content runs.
                    remeasureRequester.value = Unit
                    val layoutScope = scope
                    // Captured before any child is emitted, then compared at the end of the lambda
                    // to detect helper changes made during this pass.
                    val helpersHashCode = layoutScope.b
                    val refsScope = RefsFactory.create(layoutScope, contentComposer, 1699833848).`this$0`
                    // The six references come from one refs scope in this fixed order; reordering
                    // these calls changes which reference each child gets.
                    val textRef = refsScope.e()
                    val imageRef = refsScope.e()
                    val gapRef = refsScope.e()
                    val stackRef = refsScope.e()
                    val footerRef = refsScope.e()
                    val boxRef = refsScope.e()
                    // Both results are used as horizontal anchors by ChainConstraints,
                    // TopAlignConstraints and RatioConstraints below.
                    val guideline20 = layoutScope.b(0.2f)
                    val guideline35 = layoutScope.b(0.35f)
                    val modifierCompanion = androidx.compose.ui.Modifier
                    contentComposer.startReplaceGroup(1301769995)
                    var rememberedTextConstraints = contentComposer.rememberedValue()
                    val emptyValue = Composer.Empty
                    if (rememberedTextConstraints === emptyValue) {
                        // SpreadConstraints holds no data, so it is stored once and never rebuilt.
                        rememberedTextConstraints = SpreadConstraints
                        contentComposer.updateRememberedValue(rememberedTextConstraints)
                    }
                    val textConstraints = rememberedTextConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    val textModifier = v70.d(modifierCompanion, textRef, textConstraints).fillMaxWidth(1.0f)
                    val textColor = (contentComposer.consume(LocalColorScheme) as ColorScheme).a
                    // Two values loaded by id through BX3.a; the first becomes the bold part, the
                    // second the normal part.
                    val boldText = BX3.a(2131953131, contentComposer)
                    val normalText = BX3.a(2131953132, contentComposer)
                    val baseScope: ConstraintLayoutBaseScope = layoutScope
                    contentComposer.startReplaceGroup(-1517389866)
                    // Bold first part, then a space and the normal part
                    val builder = Vf.a()
                    // The bold span covers indices 0 until boldText.length; with a 12-character
                    // first part, the span is 0 to 12, the space sits at 12 and the normal part
                    // starts at 13.
                    builder.c(boldText)
                    builder.a(
                        NS3(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                        0, boldText.length
                    )
                    builder.c(" ")
                    builder.c(normalText)
                    val annotatedText = builder.d()
                    contentComposer.endReplaceGroup()
                    // The text style is a copy of the current LocalTextStyle with one value
                    // changed through yb4.c(30).
                    val textStyle = TextStyle.a(contentComposer.consume(LocalTextStyle) as TextStyle, 0L, 0L, null, null, 0L, yb4.c(30), null, null, 16646143)
                    J94.c(
                        annotatedText, textModifier, textColor, yb4.c(27), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        textStyle, contentComposer, 3072, 0, 131056
                    )
                    contentComposer.startReplaceGroup(1301796109)
                    // The chain block captures these three values, so it is rebuilt when any of
                    // them changes.
                    val gapChanged = contentComposer.changed(guideline20) or contentComposer.changed(textRef) or contentComposer.changed(boxRef)
                    var rememberedGapConstraints = contentComposer.rememberedValue()
                    if (gapChanged || rememberedGapConstraints === emptyValue) {
                        rememberedGapConstraints = ChainConstraints(guideline20, textRef, boxRef)
                        contentComposer.updateRememberedValue(rememberedGapConstraints)
                    }
                    val gapConstraints = rememberedGapConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    // The gap element sits between the text and the box horizontally and below the
                    // text vertically through ChainConstraints.
                    eE.a(androidx.compose.foundation.layout.f.s(v70.d(modifierCompanion, gapRef, gapConstraints), null, 3), contentComposer, 0)
                    contentComposer.startReplaceGroup(1301808429)
                    val imageChanged = contentComposer.changed(guideline35)
                    var rememberedImageConstraints = contentComposer.rememberedValue()
                    if (imageChanged || rememberedImageConstraints === emptyValue) {
                        // Rebuilt only when the anchor changes.
                        rememberedImageConstraints = RatioConstraints(guideline35)
                        contentComposer.updateRememberedValue(rememberedImageConstraints)
                    }
                    val imageConstraints = rememberedImageConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    val imageModifier = v70.d(modifierCompanion, imageRef, imageConstraints)
                    // The message string is stored on the request built from the current context
                    // before the request is built and handed to Ao.a with the image modifier.
                    val request = Ym1.a(contentComposer.consume(LocalContext) as Context)
                    request.c = message
                    Zm1.a(request, true)
                    Ao.a(
                        request.a(), null, imageModifier, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, contentComposer,
                        0, 0, 32762
                    )
                    // spacing is reused for the footer's padding below, so changing it moves both
                    // elements.
                    val sizedModifier = androidx.compose.foundation.layout.f.e(modifierCompanion, 40f)
                    val spacing = 20f
                    val paddedModifier = androidx.compose.foundation.layout.f.p(sizedModifier, spacing)
                    contentComposer.startReplaceGroup(1301827881)
                    // The box is aligned to the image's top, start and end, so it is rebuilt when
                    // the image reference changes.
                    val boxChanged = contentComposer.changed(imageRef)
                    var rememberedBoxConstraints = contentComposer.rememberedValue()
                    if (boxChanged || rememberedBoxConstraints === emptyValue) {
                        rememberedBoxConstraints = TopBottomConstraints(imageRef)
                        contentComposer.updateRememberedValue(rememberedBoxConstraints)
                    }
                    val boxConstraints = rememberedBoxConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    NC.a(v70.d(paddedModifier, boxRef, boxConstraints), contentComposer, 0)
                    contentComposer.startReplaceGroup(1301836906)
                    // The stack's top follows the anchor and its horizontal edges follow the gap
                    // element.
                    val stackChanged = contentComposer.changed(guideline20) or contentComposer.changed(gapRef)
                    var rememberedStackConstraints = contentComposer.rememberedValue()
                    if (stackChanged || rememberedStackConstraints === emptyValue) {
                        rememberedStackConstraints = TopAlignConstraints(guideline20, gapRef)
                        contentComposer.updateRememberedValue(rememberedStackConstraints)
                    }
                    val stackConstraints = rememberedStackConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    // Children of the stack are spread with Arrangement.SpaceAround.
                    iE.a(androidx.compose.foundation.layout.f.e(v70.d(modifierCompanion, stackRef, stackConstraints), 258f), Arrangement.SpaceAround, contentComposer, 48)
                    contentComposer.startReplaceGroup(1301849123)
                    // The footer sits at the parent's bottom with its start at the gap element's
                    // start.
                    val footerChanged = contentComposer.changed(gapRef)
                    var rememberedFooterConstraints = contentComposer.rememberedValue()
                    if (footerChanged || rememberedFooterConstraints === emptyValue) {
                        rememberedFooterConstraints = EndAlignConstraints(gapRef)
                        contentComposer.updateRememberedValue(rememberedFooterConstraints)
                    }
                    val footerConstraints = rememberedFooterConstraints as (ConstrainScope) -> Unit
                    contentComposer.endReplaceGroup()
                    xh3.a(
                        androidx.compose.foundation.layout.f.l(
                            androidx.compose.foundation.layout.e.h(v70.d(modifierCompanion, footerRef, footerConstraints), spacing, 0.0f, 2),
                            100f
                        ),
                        contentComposer, 0
                    )
                    contentComposer.endReplaceGroup()
                    // If the helper hash changed while the content ran, the toggle is recorded to
                    // run once this composition is applied, flipping the flag and marking the
                    // constraint set so measure runs again with the new helpers.
                    if (baseScope.b != helpersHashCode) {
                        aM0.a_4
                        contentComposer.recordSideEffect(toggle)
                    }
                }
            }
            // The semantics-wrapped modifier, the content lambda and the remembered measure policy
            // go to IK1.a together; the policy and content share the same measurer, scope and
            // states.
            IK1.a(
                kD3.a(modifier, false, rememberedSemantics as (SemanticsPropertyReceiver) -> Unit),
                composableLambda(restartComposer, 1200550679, true, content),
                policy,
                restartComposer,
                48
            )
            restartComposer.V(false)
        }
        // When a scope is returned, it gets a MessageContentRestart holding the same message and
        // changed bits; nothing is stored when it is null.
        val updateScope = restartComposer.X()
        if (updateScope != null) {
            updateScope.d = MessageContentRestart(message, changed)
        }
    }
}

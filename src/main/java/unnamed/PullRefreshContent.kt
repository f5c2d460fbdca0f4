/*
 * Composable UI for a pull-to-refresh screen and its loading shimmer. showPullRefresh reads
 * PairState's refreshing, loading and submitting states and wraps a scrolling column in
 * PullRefreshWithHandler; the column holds an optional indicator, title and subtitle, entries,
 * sections and a submit button. invoke, the object's own BoxScope content, emits a scrolling
 * column of ShimmerLoader placeholders split by dividers. Every restart and replace group opened
 * must be closed in reverse order. Each layout node follows the same sequence: applier check,
 * startReusableNode, create or reuse, the four setters, then endNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as NodeComposer
// The consumed theme values: Material 3's typography and colour scheme.
import androidx.compose.material3.Typography as TextStyles
import androidx.compose.material3.ColorScheme as ColorPalette

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background

/**
 * Implements Function3, so the object itself can be passed as BoxScope content; invoke is that
 * content. showPullRefresh calls showTitleAndSubtitle directly.
 */
object PullRefreshContent : Function3<BoxScope, Composer, Int, Unit> {

    /**
     * Emits the pull-to-refresh screen for a inside a restart group, so Compose can rerun this
     * function on its own when something it read changes.
     */
    fun showPullRefresh(a: PairState, x: NodeComposer, i: Int) {
        val f1 = x.startRestartGroup(1446005171)
        // When bits 1–2 of i are unset, the composer is asked whether a changed, which adds 4 if
        // it did and 2 if not. A result whose low two bits equal 2 allows skipping. Example: i = 0
        // with a unchanged gives 2 and skips on a skipping composer; i = 1 gives 3, so bit 0
        // forces a run.
        if (((if ((i and 6) == 0) (if (f1.changed(a)) 4 else 2) or i else i) and 3) == 2 && f1.isSkipping()) {
            f1.skipToGroupEnd()
        } else {
            // Reading isRefreshing here subscribes this restart group, so a change to it
            // recomposes showPullRefresh.
            val booleanValue = a.isRefreshing.value
            // Remembers the refresh action keyed on a. A new StateAction(a, 3) is stored when a
            // changed or nothing is stored yet, so PullRefreshWithHandler receives the same
            // instance across recompositions.
            f1.startReplaceGroup(-1890065741)
            val k = f1.changed(a)
            var o = f1.rememberedValue()
            if (k || o === NodeComposer.Companion.Empty) {
                o = StateAction(a, 3)
                f1.updateRememberedValue(o)
            }
            val function = o as Function0<*>
            // Closes the replace group opened for the remembered action. It must come before the
            // next call emits anything.
            f1.end(false)
            // The content lambda is itself remembered under its own key, so one instance is reused
            // while showPullRefresh recomposes.
            PullRefreshWithHandler(null, booleanValue, function, false, ComposableLambdas.rememberLambda(2063012537,
                object : Function3<PullRefreshScope, NodeComposer, Int, Unit> {
                    override fun invoke(qc: PullRefreshScope, x1: NodeComposer, intValue: Int) {
                        // With bit 0x10 set and bit 0x01 clear on a skipping composer, the content
                        // is skipped. Example: 16 skips and 17 runs.
                        if ((intValue and 0x11) == 16 && x1.isSkipping()) {
                            x1.skipToGroupEnd()
                        } else {
                            val a1 = Modifier
                            // The column fills the size, takes the palette's screen background
                            // with a rectangle shape, and scrolls vertically with a remembered
                            // scroll state.
                            val d1 = ScrollModifiers.verticalScroll(
                                Modifier.fillMaxSize().background(
                                    PaletteColors.screenBackground(x1.consume(ColorLocals.localColors) as ColorPalette),
                                    RectangleShapes.instance),
                                ScrollModifiers.rememberScrollState(x1))
                            val n = Alignments.Companion.horizontalCenter
                            // Column policy with top arrangement and horizontally centred
                            // children.
                            val y = ColumnPolicies.measurePolicy(Arrangements.top, n, x1, 48)
                            // The key hash, the current locals and the materialized modifier are
                            // captured before the node starts, then written into the node by the
                            // setters below.
                            val i1 = x1.compoundKeyHash
                            val b1 = x1.currentCompositionLocalMap
                            val d2 = x1.materialize(d1)
                            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                            // Nodes can only be emitted through a NodeApplier. Any other applier
                            // is reported by ComposerErrors.invalidApplier(), and the throw stops
                            // the function.
                            if (x1.applier !is NodeApplier) {
                                ComposerErrors.invalidApplier()
                                throw NullPointerException()
                            }
                            // On first composition (inserting) a new node is created; on
                            // recomposition the existing one is reused.
                            x1.startReusableNode()
                            if (x1.inserting) {
                                x1.createNode(constructor)
                            } else {
                                x1.useNode()
                            }
                            NodeUpdater.set(x1, y, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                            NodeUpdater.set(x1, b1, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                            val g = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                            // The key hash is written only when inserting or when the remembered
                            // value differs from i1.
                            if (x1.inserting || x1.rememberedValue() != i1) {
                                CompositeKeyUpdater.update(i1, x1, i1, g)
                            }
                            NodeUpdater.set(x1, d2, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                            // The replace group wraps the conditional indicator, so later siblings
                            // keep their slot positions whether or not it is emitted.
                            x1.startReplaceGroup(-947826792)
                            val k1 = a
                            // The indicator is emitted only while isLoading is true, with f.e at
                            // 2f and full width.
                            if (k1.isLoading.value) {
                                FadeAnimations.indicator(0f, 0, 6, 30, 0L, 0L, x1,
                                    androidx.compose.foundation.layout.f.e(a1, 2f).fillMaxWidth(
                                        1.0f))
                            }
                            x1.endReplaceGroup()
                            // With i = 0, showTitleAndSubtitle always uses its string-resource
                            // defaults, so passing null for both texts is enough.
                            showTitleAndSubtitle(null, null, x1, 0)
                            val a2 = k1.entries
                            val f2 = k1.publicId
                            // Entries and sections are both drawn with the pair's publicId,
                            // entries first.
                            ProposalEntries.entryList(0, x1, f2, a2)
                            ProposalSections.sectionList(0, x1, f2, k1.sections)
                            val f3 = 30f
                            // Button modifier: SpacedModifiers.spaceAndFill at 30f and full width,
                            // then e.h at 16f.
                            val d3 = androidx.compose.foundation.layout.e.h(SpacedModifiers.spaceAndFill(a1, f3, x1, a1, 1.0f),
                                16f, 0.0f, 2)
                            val booleanValue1 = k1.isLoading.value
                            val e1 = k1.isSubmitting
                            // The button is only enabled while nothing is loading, refreshing or submitting
                            val z = !booleanValue1 && !k1.isRefreshing.value && !(e1.value as Boolean)
                            // isSubmitting goes to the button alongside the enabled flag z.
                            // Example: loading false, refreshing false and submitting true give z
                            // false with this value true.
                            val booleanValue2 = e1.value as Boolean
                            val buttonContent = SubmitButtonHolder.buttonContent
                            PrimaryButtons.withLoadingSpinner(d3, k1.onSubmit, z, booleanValue2, null, null, null, null, null, null,
                                buttonContent, x1, 6, 6, 1008)
                            // A 30f bottom gap, then endNode closes the column node started inside
                            // this lambda.
                            BottomGaps.gap(a1, f3, x1)
                            x1.endNode()
                        }
                    }
                }, f1), f1, 24576, 9)
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // PullRefreshRestart(a, i) is stored so the group can rerun with the same arguments.
        val yg = f1.endRestartGroup()
        if (yg != null) {
            yg.updateBlock = PullRefreshRestart(a, i)
        }
    }

    /**
     * Draws a title and a subtitle in a restart group. The texts actually used, s2 and s3, go to
     * the restart block.
     */
    fun showTitleAndSubtitle(s: String?, s1: String?, x: NodeComposer, i: Int) {
        val f1 = x.startRestartGroup(213361843)
        // When the caller left bits 1–2 of i unset, s is treated as unchanged (2) without asking
        // the composer; the next line does the same for s1 with 0x10.
        val i1 = if ((i and 6) == 0) i or 2 else i
        val s2: String?
        val s3: String?
        if (((if ((i and 0x30) == 0) i1 or 0x10 else i1) and 0x13) == 18 && f1.isSkipping()) {
            f1.skipToGroupEnd()
            // On skip, the incoming strings are kept so the restart block receives them.
            s2 = s
            s3 = s1
        } else {
            // Default values are computed between startDefaults and endDefaults. defaultsInvalid
            // tells whether the defaults stored earlier can be kept.
            f1.startDefaults()
            // Both texts are replaced by the two string resources unless bit 0 of i is set and the
            // defaults are valid, whatever s and s1 hold.
            if ((i and 1) != 0 && !f1.defaultsInvalid) {
                f1.skipToGroupEnd()
                s2 = s
                s3 = s1
            } else {
                s2 = ComposeResourcesKt.resString(2131951822, f1, 0)
                s3 = ComposeResourcesKt.resString(2131951823, f1, 0)
            }
            f1.endDefaults()
            val a1 = Modifier
            val f2 = 20f
            // Title modifier: GapModifiers.gapThenFill at 20f and full width, then e.h at 16f.
            val d1 = GapModifiers.gapThenFill(a1, f2, f1, a1, 1.0f)
            val f3 = 16f
            val d2 = androidx.compose.foundation.layout.e.h(d1, f3, 0.0f, 2)
            val typographyLocal = TypographyLocals.localTypography
            val b1 = (f1.consume(typographyLocal) as TextStyles).title
            val colorsLocal = ColorLocals.localColors
            // Title in the typography's title style and the palette's textPrimary colour. orEmpty
            // draws an empty text for null.
            Surface.showText(s2.orEmpty(), d2, (f1.consume(colorsLocal) as ColorPalette).textPrimary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, b1, f1, 48, 0, 65528)
            val d3 = androidx.compose.foundation.layout.e.h(GapModifiers.gapThenFill(a1, 4f, f1, a1, 1.0f), f3, 0.0f, 2)
            val k = (f1.consume(typographyLocal) as TextStyles).body
            // Subtitle below a 4f gap with the same 16f e.h, using the body style and
            // TextColors.secondary.
            Surface.showText(s3.orEmpty(), d3, TextColors.secondary(f1.consume(colorsLocal) as ColorPalette), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, k, f1, 48, 0, 65528)
            // Trailing spacer built from f.e at 20f.
            Spacers.spacer(f1, androidx.compose.foundation.layout.f.e(a1, f2))
        }
        // When the group can be invalidated, TitleSubtitleRestart receives i along with the
        // resolved s2 and s3.
        val yg = f1.endRestartGroup()
        if (yg != null) {
            yg.updateBlock = TitleSubtitleRestart(i, s2, s3)
        }
    }

    /** Shimmer layout shown as the pull-to-refresh content while loading. */

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // With changed 16 and composer.skipping true, only composer.skipToGroupEnd() runs. With 0 or 17, the else
        // branch always runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The outer column spans full width, scrolls vertically with a remembered scroll
            // state, and has f.e applied at 16f.
            val scrollState = ScrollModifiers.rememberScrollState(composer)
            val m = androidx.compose.ui.Modifier
            val mA = ScrollModifiers.verticalScroll(m.fillMaxWidth(1.0f), scrollState)
            val dp16 = 16f
            val m2 = androidx.compose.foundation.layout.e.f(mA, dp16)
            // Column policy with top arrangement and start alignment.
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(m2)
            // The same constructor is used later for the inner row node.
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emit the outer layout node
            if (composer.applier !is Applier<*>) {
                y30.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // in4.a writes each captured value into the current node through the given setter:
            // measure policy, then locals, then the modifier after the key hash.
            in4.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            in4.a(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // Skipped when composer.inserting is false and composer.rememberedValue() already equals columnKey.
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                Mg0.a(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            in4.a(composer, columnModifier, setModifier)
            // First placeholder line at 40% width, with f.e at 24f.
            val modifierE2 = androidx.compose.foundation.layout.f.e(m.fillMaxWidth(0.4f), 24f)
            // A new PlaceholderAction(0) is made and passed to composer.updateRememberedValue() only when composer.rememberedValue()
            // returns Composer.Empty. Otherwise the earlier value is cast and reused. The same pattern
            // comes before every ShimmerLoader.
            composer.startReplaceGroup(-1063810505)
            var cached1 = composer.rememberedValue()
            val empty = Composer.Empty
            if (cached1 === empty) {
                cached1 = PlaceholderAction(0)
                composer.updateRememberedValue(cached1)
            }
            val onClick1 = cached1 as Function0<*>
            // Every composer.startReplaceGroup(key) is matched by composer.endReplaceGroup() before the loader call, and each
            // call site has its own key.
            composer.endReplaceGroup()
            ShimmerLoader(modifierE2, null, onClick1, null, null, LoadingPlaceholders2.emptyShimmerRowA, composer, 196998, 26)
            val dp8 = 8f
            // The next two lines use withSpacing at 8f with widths 0.3f and 0.7f, each with f.e at
            // 12f.
            val d8_1 = withSpacing(m, dp8, composer, m, 0.3f)
            val dp12 = 12f
            val modifierE3 = androidx.compose.foundation.layout.f.e(d8_1, dp12)
            composer.startReplaceGroup(-1063801353)
            var cached2 = composer.rememberedValue()
            if (cached2 === empty) {
                cached2 = PlaceholderAction(0)
                composer.updateRememberedValue(cached2)
            }
            val onClick2 = cached2 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE3, null, onClick2, null, null, LoadingPlaceholders2.emptyShimmerRowD, composer, 196998, 26)
            val modifierE4 = androidx.compose.foundation.layout.f.e(withSpacing(m, dp8, composer, m, 0.7f), dp12)
            composer.startReplaceGroup(-1063792201)
            var cached3 = composer.rememberedValue()
            if (cached3 === empty) {
                cached3 = PlaceholderAction(0)
                composer.updateRememberedValue(cached3)
            }
            val onClick3 = cached3 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE4, null, onClick3, null, null, LoadingPlaceholders2.emptyShimmerRowE, composer, 196998, 26)
            // A full-width row 8f below holds two side-by-side placeholders.
            val d8_3 = withSpacing(m, dp8, composer, m, 1.0f)
            val rowPolicy = ru3.a(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(d8_3)
            // Emit the inner row node
            if (composer.applier !is Applier<*>) {
                y30.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            in4.a(composer, rowPolicy, setMeasurePolicy)
            in4.a(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                Mg0.a(rowKey, composer, rowKey, setKeyHash)
            }
            in4.a(composer, rowModifier, setModifier)
            val rowScope = zu3.a
            // Both row placeholders take weight 1.0f, then 40f through e.j and 32f through f.e.
            val modifierA = rowScope.weight(m, 1.0f, true)
            val dp40 = 40f
            val modifierJ25 = androidx.compose.foundation.layout.e.j(modifierA, 0.0f, 0.0f, dp40, 0.0f, 11)
            val dp32 = 32f
            val modifierE5 = androidx.compose.foundation.layout.f.e(modifierJ25, dp32)
            composer.startReplaceGroup(-953898250)
            var cached4 = composer.rememberedValue()
            if (cached4 === empty) {
                cached4 = PlaceholderAction(0)
                composer.updateRememberedValue(cached4)
            }
            val onClick4 = cached4 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE5, null, onClick4, null, null, LoadingPlaceholders2.emptyShimmerRowF, composer, 196992, 26)
            val modifierE6 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(rowScope.weight(m,
                    1.0f, true), 0.0f, 0.0f, dp40, 0.0f, 11), dp32)
            composer.startReplaceGroup(-953888650)
            var cached5 = composer.rememberedValue()
            if (cached5 === empty) {
                cached5 = PlaceholderAction(0)
                composer.updateRememberedValue(cached5)
            }
            val onClick5 = cached5 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE6, null, onClick5, null, null, LoadingPlaceholders2.emptyShimmerRowG, composer, 196992, 26)
            // Matches the second composer.startReusableNode(). The final composer.endNode() matches the first.
            composer.endNode()
            // Section break: GS3.a with f.e at 16f, then pD0.b given the colour scheme's divider
            // colour. The same pair appears again after the loop.
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp16))
            pD0.b(null, 0.0f, (composer.consume(LocalColorScheme) as ColorScheme).divider, composer, 0, 3)
            // Header placeholder at full width below a 16f spacing, with 64f through e.j and 28f
            // through f.e, followed by GS3.a at 8f.
            val modifierJ26 = androidx.compose.foundation.layout.e.j(withSpacing(m, dp16, composer, m, 1.0f), 0.0f, 0.0f,
                    64f, 0.0f, 11)
            val dp28 = 28f
            val modifierE8 = androidx.compose.foundation.layout.f.e(modifierJ26, dp28)
            composer.startReplaceGroup(-1063753577)
            var cached6 = composer.rememberedValue()
            if (cached6 === empty) {
                cached6 = PlaceholderAction(0)
                composer.updateRememberedValue(cached6)
            }
            val onClick6 = cached6 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE8, null, onClick6, null, null, LoadingPlaceholders2.emptyShimmerRowH, composer, 196998, 26)
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp8))
            // Matched by the composer.endReplaceGroup() after the loop, so the per-iteration startReplaceGroup keys repeat
            // inside it. Four iterations give 8 loaders, using 40f then 120f, and each pair is
            // followed by GS3.a with 4f.
            composer.startReplaceGroup(-1063748942)
            for (i in 0 until 4) {
                val modifierE10 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                        dp8, composer, m, 1.0f), 0.0f, 0.0f, dp40, 0.0f, 11), dp12)
                composer.startReplaceGroup(-953859626)
                var cachedLine = composer.rememberedValue()
                if (cachedLine === empty) {
                    cachedLine = PlaceholderAction(0)
                    composer.updateRememberedValue(cachedLine)
                }
                val onClickLine = cachedLine as Function0<*>
                composer.endReplaceGroup()
                ShimmerLoader(modifierE10, null, onClickLine, null, null, LoadingPlaceholders2.emptyShimmerRowI, composer, 196998, 26)
                val modifierE11 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                        dp8, composer, m, 1.0f), 0.0f, 0.0f, 120f, 0.0f, 11), dp12)
                composer.startReplaceGroup(-953848074)
                var cachedShortLine = composer.rememberedValue()
                if (cachedShortLine === empty) {
                    cachedShortLine = PlaceholderAction(0)
                    composer.updateRememberedValue(cachedShortLine)
                }
                val onClickShortLine = cachedShortLine as Function0<*>
                composer.endReplaceGroup()
                ShimmerLoader(modifierE11, null, onClickShortLine, null, null, LoadingPlaceholders2.emptyShimmerRowJ, composer, 196998, 26)
                GS3.a(composer, androidx.compose.foundation.layout.f.e(m, 4f))
            }
            composer.endReplaceGroup()
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp16))
            pD0.b(null, 0.0f, (composer.consume(LocalColorScheme) as ColorScheme).divider, composer, 0, 3)
            // Closing section: a 28f line with 40f through e.j, then a square placeholder
            // (aspectRatio 1.0f) with f.e at 28f.
            val modifierE13 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                    dp16, composer, m, 1.0f), 0.0f, 0.0f, dp40, 0.0f, 11), dp28)
            composer.startReplaceGroup(-1063711177)
            var cached7 = composer.rememberedValue()
            if (cached7 === empty) {
                cached7 = PlaceholderAction(0)
                composer.updateRememberedValue(cached7)
            }
            val onClick7 = cached7 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE13, null, onClick7, null, null, LoadingPlaceholders2.emptyShimmerRowK, composer, 196998, 26)
            val modifierE14 = androidx.compose.foundation.layout.f.e(withSpacing(m,
                    dp16, composer, m, 1.0f).aspectRatio(1.0f), dp28)
            composer.startReplaceGroup(-1063700873)
            var cached8 = composer.rememberedValue()
            if (cached8 === empty) {
                cached8 = PlaceholderAction(0)
                composer.updateRememberedValue(cached8)
            }
            val onClick8 = cached8 as Function0<*>
            composer.endReplaceGroup()
            ShimmerLoader(modifierE14, null, onClick8, null, null, LoadingPlaceholders2.emptyShimmerRowB, composer, 196998, 26)
            composer.endNode()
        }
    }
}

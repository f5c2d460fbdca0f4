package unnamed

import androidx.compose.ui.Modifier

object PullRefreshContent {

    /**
     * Shows the pull-to-refresh screen for a, and recomposition is driven by the bits in i.
     */
    fun showPullRefresh(a: PairState, x: NodeComposer, i: Int) {
        val f1 = x.startRestartGroup(1446005171)
        // If bits 1–2 of i are empty, they are filled from whether a changed (4) or not (2); it
        // skips only when a is unchanged.
        if (((if ((i and 6) == 0) (if (f1.changed(a)) 4 else 2) or i else i) and 3) == 2 && f1.isSkipping()) {
            f1.skipToGroupEnd()
        } else {
            val booleanValue = a.isRefreshing.value
            f1.startReplaceGroup(-1890065741)
            val k = f1.changed(a)
            // The refresh action is remembered and rebuilt only on first composition or when a
            // changes.
            var o = f1.rememberedValue()
            if (k || o === NodeComposer.Companion.Empty) {
                o = StateAction(a, 3)
                f1.updateRememberedValue(o)
            }
            val function = o as Function0<*>
            f1.end(false)
            PullRefreshKt.PullRefreshWithHandler(null, booleanValue, function, false, ComposableLambdas.rememberLambda(2063012537,
                object : Function3<PullRefreshScope, NodeComposer, Int, Unit> {
                    override fun invoke(qc: PullRefreshScope, x1: NodeComposer, intValue: Int) {
                        if ((intValue and 0x11) == 16 && x1.isSkipping()) {
                            x1.skipToGroupEnd()
                        } else {
                            val a1 = Modifier
                            val d1 = ScrollModifiers.verticalScroll(
                                androidx.compose.foundation.a.b(androidx.compose.foundation.layout.f.c,
                                    PaletteColors.screenBackground(x1.consume(ColorLocals.localColors) as ColorPalette),
                                    RectangleShapes.instance),
                                ScrollModifiers.rememberScrollState(x1))
                            val n = Alignments.Companion.horizontalCenter
                            val y = ColumnPolicies.measurePolicy(Arrangements.top, n, x1, 48)
                            val i1 = x1.getCompoundKeyHash()
                            val b1 = x1.getCurrentCompositionLocalMap()
                            val d2 = androidx.compose.ui.c.c(x1, d1)
                            val constructor = androidx.compose.ui.node.c.a.b_3
                            // Node creation below requires a NodeApplier; any other applier ends
                            // in an exception.
                            if (x1.getApplier() !is NodeApplier) {
                                ComposerErrors.invalidApplier()
                                throw NullPointerException()
                            }
                            x1.startReusableNode()
                            // New nodes are created only while inserting; otherwise the existing
                            // node is reused.
                            if (x1.getInserting()) {
                                x1.createNode(constructor)
                            } else {
                                x1.useNode()
                            }
                            NodeUpdater.set(x1, y, androidx.compose.ui.node.c.a.f_3)
                            NodeUpdater.set(x1, b1, androidx.compose.ui.node.c.a.e_3)
                            val g = androidx.compose.ui.node.c.a.g
                            // The compound key hash is rewritten only when inserting or when it
                            // differs from the stored one.
                            if (x1.getInserting() || x1.rememberedValue() != i1) {
                                CompositeKeyUpdater.update(i1, x1, i1, g)
                            }
                            NodeUpdater.set(x1, d2, androidx.compose.ui.node.c.a.d_2)
                            x1.startReplaceGroup(-947826792)
                            val k1 = a
                            // The indicator is shown only while loading.
                            if (k1.isLoading.value) {
                                FadeAnimations.indicator(0f, 0, 6, 30, 0L, 0L, x1,
                                    androidx.compose.foundation.layout.f.d(androidx.compose.foundation.layout.f.e(a1, 2f),
                                        1.0f))
                            }
                            x1.endReplaceGroup()
                            showTitleAndSubtitle(null, null, x1, 0)
                            val a2 = k1.entries
                            val f2 = k1.publicId
                            ProposalEntries.entryList(0, x1, f2, a2)
                            ProposalSections.sectionList(0, x1, f2, k1.sections)
                            // Used both as the gap above the submit button and as the bottom gap.
                            val f3 = 30f
                            val d3 = androidx.compose.foundation.layout.e.h(SpacedModifiers.spaceAndFill(a1, f3, x1, a1, 1.0f),
                                16f, 0.0f, 2)
                            val booleanValue1 = k1.isLoading.value
                            val e1 = k1.isSubmitting
                            // The button is only enabled while nothing is loading, refreshing or submitting
                            val z = !booleanValue1 && !k1.isRefreshing.value && !(e1.value as Boolean)
                            // The spinner shows exactly while submitting, and z also disables the
                            // button then.
                            val booleanValue2 = e1.value as Boolean
                            val buttonContent = SubmitButtonHolder.buttonContent
                            PrimaryButtons.withLoadingSpinner(d3, k1.onSubmit, z, booleanValue2, null, null, null, null, null, null,
                                buttonContent, x1, 6, 6, 1008)
                            BottomGaps.gap(a1, f3, x1)
                        }
                    }
                }, f1), f1, 24576, 9)
        }
        // The restart re-invokes with the same a and i.
        val yg = f1.endRestartGroup()
        if (yg != null) {
            yg.updateBlock = PullRefreshRestart(a, i)
        }
    }

    /**
     * Renders a title and a subtitle; callers passing i = 0 always get the resource strings.
     */
    fun showTitleAndSubtitle(s: String?, s1: String?, x: NodeComposer, i: Int) {
        val f1 = x.startRestartGroup(213361843)
        val i1 = if ((i and 6) == 0) i or 2 else i
        val s2: String?
        val s3: String?
        if (((if ((i and 0x30) == 0) i1 or 0x10 else i1) and 0x13) == 18 && f1.isSkipping()) {
            f1.skipToGroupEnd()
            s2 = s
            s3 = s1
        } else {
            f1.startDefaults()
            // The passed strings are kept only when bit 0 is set and defaults stay valid;
            // otherwise the resource strings replace them.
            if ((i and 1) != 0 && !f1.getDefaultsInvalid()) {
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
            val d1 = GapModifiers.gapThenFill(a1, f2, f1, a1, 1.0f)
            val f3 = 16f
            val d2 = androidx.compose.foundation.layout.e.h(d1, f3, 0.0f, 2)
            val typographyLocal = TypographyLocals.localTypography
            val b1 = (f1.consume(typographyLocal) as TextStyles).title
            val colorsLocal = ColorLocals.localColors
            Surface.showText(s2, d2, (f1.consume(colorsLocal) as ColorPalette).textPrimary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, b1, f1, 48, 0, 65528)
            // A 4-unit gap separates the subtitle from the title.
            val d3 = androidx.compose.foundation.layout.e.h(GapModifiers.gapThenFill(a1, 4f, f1, a1, 1.0f), f3, 0.0f, 2)
            val k = (f1.consume(typographyLocal) as TextStyles).body
            Surface.showText(s3, d3, TextColors.secondary(f1.consume(colorsLocal) as ColorPalette), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, k, f1, 48, 0, 65528)
            // The trailing spacer matches the 20-unit top gap f2.
            Spacers.spacer(f1, androidx.compose.foundation.layout.f.e(a1, f2))
        }
        val yg = f1.endRestartGroup()
        if (yg != null) {
            // The restart receives the resolved strings, not the original arguments.
            yg.updateBlock = TitleSubtitleRestart(i, s2, s3)
        }
    }
}

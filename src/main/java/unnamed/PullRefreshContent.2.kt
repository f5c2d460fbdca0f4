package unnamed

/** Shimmer layout shown as the pull-to-refresh content while loading. */
internal val PullRefreshContent = object : Function3<QC, X40, Int, Unit> {
    // Emits one outer node that holds 16 ShimmerLoader calls in this order: 3 standalone, 2 inside
    // an inner node, 1, then 8 from the loop, then 2 more. Every onClick is a
    // PlaceholderAction(0).
    override fun invoke(scope: QC, composer: X40, changed: Int) {
        // With changed 16 and composer.r() true, only composer.y() runs. With 0 or 17, the else
        // branch always runs.
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            val scrollState = Hx3.b(composer)
            val m = androidx.compose.ui.d.a.a
            val mA = Hx3.c(androidx.compose.foundation.layout.f.d(m, 1.0f), scrollState)
            val dp16 = 16f
            val m2 = androidx.compose.foundation.layout.e.f(mA, dp16)
            // columnPolicy, columnKey, columnLocals and columnModifier are all read before the
            // node is emitted, then written into it below.
            val columnPolicy = eY.a(yn.c, f7.a.m, composer, 0)
            val columnKey = composer.E()
            val columnLocals = composer.A()
            val columnModifier = androidx.compose.ui.c.c(composer, m2)
            val createNode = androidx.compose.ui.node.c.a.b_3
            // Emit the outer layout node
            if (composer.s() !is zk) {
                y30.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(createNode)
            } else {
                composer.B()
            }
            // The setters run in a fixed order: measure policy, locals, key hash, modifier. The
            // inner node repeats this order with the same setters.
            val setMeasurePolicy = androidx.compose.ui.node.c.a.f_3
            in4.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.c.a.e_3
            in4.a(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.c.a.g
            // Skipped when composer.l() is false and composer.f() already equals columnKey.
            if (composer.l() || composer.f() != columnKey) {
                Mg0.a(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.c.a.d_2
            in4.a(composer, columnModifier, setModifier)
            val modifierE2 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.f.d(m, 0.4f), 24f)
            // A new PlaceholderAction(0) is made and passed to composer.D() only when composer.f()
            // returns X40.a.a. Otherwise the earlier value is cast and reused. The same pattern
            // comes before every ShimmerLoader.
            composer.K(-1063810505)
            var cached1 = composer.f()
            val empty = X40.a.a
            if (cached1 === empty) {
                cached1 = PlaceholderAction(0)
                composer.D(cached1)
            }
            val onClick1 = cached1 as Function0<*>
            // Every composer.K(key) is matched by composer.C() before the loader call, and each
            // call site has its own key.
            composer.C()
            ShimmerLoader(modifierE2, null, onClick1, null, null, LoadingPlaceholders2.emptyShimmerRowA, composer, 196998, 26)
            val dp8 = 8f
            val d8_1 = withSpacing(m, dp8, composer, m, 0.3f)
            val dp12 = 12f
            val modifierE3 = androidx.compose.foundation.layout.f.e(d8_1, dp12)
            composer.K(-1063801353)
            var cached2 = composer.f()
            if (cached2 === empty) {
                cached2 = PlaceholderAction(0)
                composer.D(cached2)
            }
            val onClick2 = cached2 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE3, null, onClick2, null, null, LoadingPlaceholders2.emptyShimmerRowD, composer, 196998, 26)
            val modifierE4 = androidx.compose.foundation.layout.f.e(withSpacing(m, dp8, composer, m, 0.7f), dp12)
            composer.K(-1063792201)
            var cached3 = composer.f()
            if (cached3 === empty) {
                cached3 = PlaceholderAction(0)
                composer.D(cached3)
            }
            val onClick3 = cached3 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE4, null, onClick3, null, null, LoadingPlaceholders2.emptyShimmerRowE, composer, 196998, 26)
            val d8_3 = withSpacing(m, dp8, composer, m, 1.0f)
            val rowPolicy = ru3.a(yn.a, f7.a.j, composer, 0)
            val rowKey = composer.E()
            val rowLocals = composer.A()
            val rowModifier = androidx.compose.ui.c.c(composer, d8_3)
            // Emit the inner row node
            if (composer.s() !is zk) {
                y30.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(createNode)
            } else {
                composer.B()
            }
            in4.a(composer, rowPolicy, setMeasurePolicy)
            in4.a(composer, rowLocals, setLocals)
            if (composer.l() || composer.f() != rowKey) {
                Mg0.a(rowKey, composer, rowKey, setKeyHash)
            }
            in4.a(composer, rowModifier, setModifier)
            // Both children get rowScope.a(m, 1.0f, true) and the same 40f argument, so their
            // arguments are identical.
            val rowScope = zu3.a
            val modifierA = rowScope.a(m, 1.0f, true)
            val dp40 = 40f
            val modifierJ25 = androidx.compose.foundation.layout.e.j(modifierA, 0.0f, 0.0f, dp40, 0.0f, 11)
            val dp32 = 32f
            val modifierE5 = androidx.compose.foundation.layout.f.e(modifierJ25, dp32)
            composer.K(-953898250)
            var cached4 = composer.f()
            if (cached4 === empty) {
                cached4 = PlaceholderAction(0)
                composer.D(cached4)
            }
            val onClick4 = cached4 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE5, null, onClick4, null, null, LoadingPlaceholders2.emptyShimmerRowF, composer, 196992, 26)
            val modifierE6 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(rowScope.a(m,
                    1.0f, true), 0.0f, 0.0f, dp40, 0.0f, 11), dp32)
            composer.K(-953888650)
            var cached5 = composer.f()
            if (cached5 === empty) {
                cached5 = PlaceholderAction(0)
                composer.D(cached5)
            }
            val onClick5 = cached5 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE6, null, onClick5, null, null, LoadingPlaceholders2.emptyShimmerRowG, composer, 196992, 26)
            // Matches the second composer.q(). The final composer.I() matches the first.
            composer.I()
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp16))
            pD0.b(null, 0.0f, Rq.g(composer.w(aX.a_4) as YW), composer, 0, 3)
            val modifierJ26 = androidx.compose.foundation.layout.e.j(withSpacing(m, dp16, composer, m, 1.0f), 0.0f, 0.0f,
                    64f, 0.0f, 11)
            val dp28 = 28f
            val modifierE8 = androidx.compose.foundation.layout.f.e(modifierJ26, dp28)
            composer.K(-1063753577)
            var cached6 = composer.f()
            if (cached6 === empty) {
                cached6 = PlaceholderAction(0)
                composer.D(cached6)
            }
            val onClick6 = cached6 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE8, null, onClick6, null, null, LoadingPlaceholders2.emptyShimmerRowH, composer, 196998, 26)
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp8))
            // Matched by the composer.C() after the loop, so the per-iteration K keys repeat
            // inside it. Four iterations give 8 loaders, using 40f then 120f, and each pair is
            // followed by GS3.a with 4f.
            composer.K(-1063748942)
            for (i in 0 until 4) {
                val modifierE10 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                        dp8, composer, m, 1.0f), 0.0f, 0.0f, dp40, 0.0f, 11), dp12)
                composer.K(-953859626)
                var cachedLine = composer.f()
                if (cachedLine === empty) {
                    cachedLine = PlaceholderAction(0)
                    composer.D(cachedLine)
                }
                val onClickLine = cachedLine as Function0<*>
                composer.C()
                ShimmerLoader(modifierE10, null, onClickLine, null, null, LoadingPlaceholders2.emptyShimmerRowI, composer, 196998, 26)
                val modifierE11 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                        dp8, composer, m, 1.0f), 0.0f, 0.0f, 120f, 0.0f, 11), dp12)
                composer.K(-953848074)
                var cachedShortLine = composer.f()
                if (cachedShortLine === empty) {
                    cachedShortLine = PlaceholderAction(0)
                    composer.D(cachedShortLine)
                }
                val onClickShortLine = cachedShortLine as Function0<*>
                composer.C()
                ShimmerLoader(modifierE11, null, onClickShortLine, null, null, LoadingPlaceholders2.emptyShimmerRowJ, composer, 196998, 26)
                GS3.a(composer, androidx.compose.foundation.layout.f.e(m, 4f))
            }
            composer.C()
            GS3.a(composer, androidx.compose.foundation.layout.f.e(m, dp16))
            pD0.b(null, 0.0f, Rq.g(composer.w(aX.a_4) as YW), composer, 0, 3)
            val modifierE13 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(withSpacing(m,
                    dp16, composer, m, 1.0f), 0.0f, 0.0f, dp40, 0.0f, 11), dp28)
            composer.K(-1063711177)
            var cached7 = composer.f()
            if (cached7 === empty) {
                cached7 = PlaceholderAction(0)
                composer.D(cached7)
            }
            val onClick7 = cached7 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE13, null, onClick7, null, null, LoadingPlaceholders2.emptyShimmerRowK, composer, 196998, 26)
            val modifierE14 = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.a.a(withSpacing(m,
                    dp16, composer, m, 1.0f), 1.0f), dp28)
            composer.K(-1063700873)
            var cached8 = composer.f()
            if (cached8 === empty) {
                cached8 = PlaceholderAction(0)
                composer.D(cached8)
            }
            val onClick8 = cached8 as Function0<*>
            composer.C()
            ShimmerLoader(modifierE14, null, onClick8, null, null, LoadingPlaceholders2.emptyShimmerRowB, composer, 196998, 26)
            composer.I()
        }
    }
}

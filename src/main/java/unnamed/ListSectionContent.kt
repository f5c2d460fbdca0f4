/*
 * Draws one composable block: a pager, then a close icon, a secondary button shown only when the
 * result carries a label, a page indicator and a next button. Each child is placed by
 * ContentSlotPool.attach, which pairs a modifier with one of five references taken from the layout
 * scope and a constraint lambda. Constraint and click lambdas are cached in the composer between
 * passes. Click lambdas are rebuilt only when their captured inputs change. The layout revision is
 * read before drawing, and onAction is run after apply if it moved.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * A two-argument composable lambda whose invoke receives the composer and the changed flags; the
 * constructor fields are what it captures.
 */
class ListSectionContent(
    val refreshTrigger: MutableValue<Unit?>,
    val layoutScope: ContentSlotPool,
    val onAction: () -> Unit,
    val controller: PagerHost,
    val pagerState: ColumnScopeReceiver,
    val onClick: () -> Unit,
    val coroutineScope: CoroutineScope2,
    val modifier: Modifier,
    val pages: List<*>,
    val resultState: ObservableValue<*>
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: ComposeContext,
        changed: Int
    ) {
        // With the low two bits of changed equal to 2 and a composer that allows skipping, the
        // whole body is skipped; any other value, such as 0 or 3, draws again.
        if ((changed and 3) == 2 && composer.canSkip()) {
            composer.skipToEnd()
        } else {
            refreshTrigger.value = Unit
            // Read before any child is drawn, so the check at the end can tell whether drawing
            // changed the revision.
            val previousRevision = layoutScope.revision
            // The five references are taken in a fixed order on every pass, and each is attached
            // to exactly one child below.
            val scope = SlotReferences.obtain(layoutScope, composer, -572045962).owner
            val pagerRef = scope.newReference()
            val secondaryButtonRef = scope.newReference()
            val closeIconRef = scope.newReference()
            val indicatorRef = scope.newReference()
            val nextButtonRef = scope.newReference()
            PagerSection.render(layoutScope, controller, pagerRef, pagerState, composer, 8)

            // close icon
            val closeIconModifier = androidx.compose.foundation.layout.e.f(Modifier, 20f)
            composer.openGroup(674289852)
            // cachedValue returns the EMPTY marker on the first pass. Only then is the shared
            // constraint instance stored, and later passes reuse the stored one.
            var closeConstraints = composer.cachedValue()
            if (closeConstraints === ComposeContext.Markers.EMPTY) {
                closeConstraints = CloseIconConstraints.instance
                composer.cacheValue(closeConstraints)
            }
            composer.closeGroup()
            val constrainedCloseIcon = ContentSlotPool.attach(closeIconModifier, closeIconRef, closeConstraints as (Any?) -> Unit)
            composer.openGroup(674294018)
            // The close click wrapper is rebuilt when onClick changed, so it never calls a stale
            // callback.
            val closeClickChanged = composer.hasChanged(onClick)
            var closeClick = composer.cachedValue()
            if (closeClickChanged || closeClick === ComposeContext.Markers.EMPTY) {
                closeClick = CloseClick(onClick)
                composer.cacheValue(closeClick)
            }
            composer.closeGroup()
            val clickableCloseIcon = androidx.compose.foundation.f.b(constrainedCloseIcon, false, null, closeClick as () -> Unit, 7)
            val closePainter = ImagePainters.load(2131231464, composer, 0)
            val iconColor = (composer.read(ThemeLocals.colors) as AppColorScheme).iconColor
            IconView.show(closePainter, "", clickableCloseIcon, iconColor, composer, 48, 0)

            // secondary button, only shown when the result carries a label
            composer.openGroup(674301842)
            val result = resultState.value as ResultState?
            val hasSecondaryLabel = TextChecks.isPresent(result?.secondaryLabel)
            // The button shows only when TextChecks.isPresent accepts the result's secondary
            // label.
            if (hasSecondaryLabel) {
                val secondaryModifier = androidx.compose.foundation.layout.e.j(Modifier, 4f, 0f, 0f, 0f, 14)
                composer.openGroup(674308242)
                var secondaryConstraints = composer.cachedValue()
                if (secondaryConstraints === ComposeContext.Markers.EMPTY) {
                    secondaryConstraints = SecondaryButtonConstraints.instance
                    composer.cacheValue(secondaryConstraints)
                }
                composer.closeGroup()
                val constrainedSecondary = ContentSlotPool.attach(secondaryModifier, secondaryButtonRef, secondaryConstraints as (Any?) -> Unit)
                composer.openGroup(674313253)
                // The secondary click captures the coroutine scope and the pager state, so a
                // change in either rebuilds it.
                val secondaryClickChanged = composer.hasChangedInstance(coroutineScope) or composer.hasChanged(pagerState)
                var secondaryClick = composer.cachedValue()
                if (secondaryClickChanged || secondaryClick === ComposeContext.Markers.EMPTY) {
                    secondaryClick = SecondaryClick(coroutineScope, pagerState)
                    composer.cacheValue(secondaryClick)
                }
                composer.closeGroup()
                AppButton.show(
                    805306368, 508, null, null, null, composer, null, null, null,
                    constrainedSecondary, secondaryClick as () -> Unit,
                    ComposableLambdas.create(-433371485, SecondaryButtonLabel(resultState), composer), false
                )
            }
            // Closes the group opened before the label check, so the conditional button sits
            // inside its own group whether it is drawn or not.
            composer.closeGroup()

            // page indicator
            val indicatorModifier = androidx.compose.foundation.layout.e.j(modifier, 0f, 0f, 0f, 18f, 7)
            composer.openGroup(674331121)
            var indicatorConstraints = composer.cachedValue()
            if (indicatorConstraints === ComposeContext.Markers.EMPTY) {
                indicatorConstraints = IndicatorConstraints.instance
                composer.cacheValue(indicatorConstraints)
            }
            composer.closeGroup()
            val constrainedIndicator = ContentSlotPool.attach(indicatorModifier, indicatorRef, indicatorConstraints as (Any?) -> Unit)
            // The indicator gets one dot position per entry in pages; for example, three pages
            // give a count of 3.
            val pageCount = pages.size
            PageIndicator.show(pagerState, pageCount, constrainedIndicator, null, 0L, 0L, 0f, 0f, 0f, null, composer, 0, 1016)

            // next button
            val nextModifier = androidx.compose.foundation.layout.e.j(Modifier, 0f, 0f, 4f, 0f, 11)
            composer.openGroup(674344290)
            var nextConstraints = composer.cachedValue()
            if (nextConstraints === ComposeContext.Markers.EMPTY) {
                nextConstraints = NextButtonConstraints.instance
                composer.cacheValue(nextConstraints)
            }
            composer.closeGroup()
            val constrainedNext = ContentSlotPool.attach(nextModifier, nextButtonRef, nextConstraints as (Any?) -> Unit)
            composer.openGroup(674348794)
            // The next click captures four inputs, and a change in any of them replaces the cached
            // wrapper.
            val nextClickChanged = composer.hasChanged(pagerState) or composer.hasChangedInstance(pages) or
                    composer.hasChanged(onClick) or composer.hasChangedInstance(coroutineScope)
            var nextClick = composer.cachedValue()
            if (nextClickChanged || nextClick === ComposeContext.Markers.EMPTY) {
                nextClick = NextClick(pagerState, pages, onClick, coroutineScope)
                composer.cacheValue(nextClick)
            }
            composer.closeGroup()
            AppButton.show(
                805306368, 508, null, null, null, composer, null, null, null,
                constrainedNext, nextClick as () -> Unit,
                ComposableLambdas.create(470807582, NextButtonLabel(resultState), composer), false
            )
            composer.closeGroup()

            // run the callback after applying when the layout revision changed
            if (layoutScope.revision != previousRevision) {
                // The callback is queued to run after the composer applies its changes, and only
                // when drawing moved the layout revision.
                composer.runAfterApply(onAction)
            }
        }
    }
}

/*
 * Composable content lambda that, given an animated visibility scope, emits one column layout node
 * holding a month grid followed by a divider. The column's modifier is built from a remembered
 * block that holds the localized clear label. The constructor captures all the state the grid
 * needs, and invoke caches two lambdas in the composer, rebuilding each only when its inputs
 * change. Node emission follows a fixed order: check the applier, create or reuse the node, write
 * its properties, emit the children, then end the node.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.materialize

// Column with the calendar grid and a divider below it.
internal class DateRangeContent(
    val dateMillis: Long,
    val expandedState: MutableState2<Boolean>,
    val coroutineScope: ContextScope,
    val listState: LazyListState,
    val yearRange: IntRange,
    val calendarMonth: CalendarMonth,
    val flagChecker: FlagChecker,
    val calendarModel: CalendarModelBase,
    val colors: ThemeColors
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The label is resolved on every composition, and its instance decides below whether the
        // cached block is rebuilt.
        val clearLabel = StringResources.stringResource(R.string.events_datepicker_clear_label, composer)
        val modifier = androidx.compose.ui.Modifier
        val labelChanged = composer.changedInstance(clearLabel)
        var semanticsBlock = composer.rememberedValue()
        // The block is rebuilt on first composition, when the slot is Composer.Empty, or when the
        // label changed; otherwise the cached block is reused, so the modifier input stays stable.
        if (labelChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = SettingWriter(clearLabel)
            composer.updateValue(semanticsBlock)
        }
        val semanticsModifier = ClickableModifier2.create(modifier, false, semanticsBlock as (Any?) -> Unit)
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangement.TopStart,
            Alignment.Companion.verticalTop,
            composer,
            0
        )
        val compositeKeyHash = composer.getCurrentGroupKey()
        val localMap = composer.getCompositionLocalScope()
        val materializedModifier = composer.materialize(semanticsModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // A layout node can only be emitted through this applier type; any other applier fails
        // here before a node is created.
        if (composer.applier !is ApplierNode) {
            ComposeErrors.invalidApplier()
        }
        composer.prepareCompositeNode()
        // The node is created on first composition; on recomposition the existing node is reused,
        // and only changed properties are written below.
        if (composer.inserting) {
            composer.createNodeWith(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposerKt.setIfChanged(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ComposerKt.setIfChanged(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when inserting, or when the remembered value differs from the
        // current group key.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposerKt.setIfChanged(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        // Passes cellSize * 7 minus DividerSpacing.spacing (for example 48 * 7 - 12 = 324 with
        // cellSize 48 and spacing 12), together with CalendarContents.horizontalPadding.
        val gridModifier = androidx.compose.foundation.layout.e.h(
            androidx.compose.foundation.layout.f.g(modifier, CalendarContents.cellSize * 7 - DividerSpacing.spacing),
            CalendarContents.horizontalPadding,
            0.0f,
            2
        )
        val expanded = this.expandedState
        val expandedChanged = composer.changedInstance(expanded)
        val scope = this.coroutineScope
        // The flags are combined with the non-short-circuit or, so every changed call runs and the
        // composer's slot order stays fixed.
        val scopeChanged = expandedChanged or composer.changed(scope)
        val state = this.listState
        val stateChanged = scopeChanged or composer.changedInstance(state)
        val range = this.yearRange
        val rangeChanged = stateChanged or composer.changed(range)
        val month = this.calendarMonth
        val monthChanged = rangeChanged or composer.changedInstance(month)
        var retryAction = composer.rememberedValue()
        // A change in any of the five captured values (expanded state, scope, list state, year
        // range or month) rebuilds the retry action.
        if (monthChanged || retryAction === Composer.Empty) {
            retryAction = LoadingRetryAction(scope, expanded, state, range, month)
            composer.updateValue(retryAction)
        }
        CalendarContents.monthGrid(
            gridModifier,
            this.dateMillis,
            retryAction as (Any?) -> Unit,
            this.flagChecker,
            this.calendarModel,
            range,
            this.colors,
            composer,
            6
        )
        Divider.draw(null, 0.0f, this.colors.valueX, composer, 0, 3)
        // Closes the node opened after prepareCompositeNode; skipping it would leave the
        // composer's group structure unbalanced.
        composer.endNode()
    }
}

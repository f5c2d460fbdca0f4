/*
 * Draws a rating breakdown. ChartBars lays out one row per rating item, holding its label, a
 * clickable animated bar and its percentage. ProgressIndicator draws each bar as a background bar
 * with an animated progress bar over it. ChartBars first measures every label and every formatted
 * percentage with a remembered TextMeasurer and keeps the widest of each, so all rows share the
 * same label and percent column widths. Both functions take a Composer and a changed bit mask and
 * skip work when nothing changed and the composer allows skipping. Each registers a restart object
 * holding its original arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
/**
 * Animated progress bar drawn over a full-width background bar.
 */
fun ProgressIndicator(
    modifier: androidx.compose.ui.Modifier,
    visible: Boolean,
    progress: Float,
    label: String?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1450327948)
    // Each parameter owns three bits of changed. When its bits are clear, the caller gave no
    // verdict, so changed() decides and sets the different or same bit: modifier uses 4 or 2,
    // visible 32 or 16, progress 256 or 128, label 2048 or 1024.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(visible)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(progress)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(label)) 2048 else 1024
    }
    // Mask 0x493 keeps bit 0 and each parameter's two low verdict bits. When all four report
    // unchanged, dirty holds 2|16|128|1024 = 1170, and the body is skipped only if the composer is
    // also skipping.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier
        // When visible is false the target is 0, so hiding the bar animates it back to empty and
        // showing it animates from there up to progress. A null label is passed as an empty
        // string.
        val animatedProgress = animateFloatAsState(if (visible) progress else 0.0f, If.d(1300, 50, null, 4), label ?: "", composerImpl, 48, 20)
        val boxPolicy = NC.e(Alignment.TopStart, false)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        in4.a(composerImpl, boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        in4.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutNodes.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        in4.a(composerImpl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val barHeight = 10f
        val backgroundModifier = androidx.compose.foundation.layout.f.e(modifierCompanion, barHeight).fillMaxWidth(1.0f)
        val cornerRadius = 6f
        val clippedBackground = backgroundModifier.clip(RoundedCornerShape(cornerRadius.dp))
        val backgroundColor = Kg.L
        composerImpl.startReplaceGroup(-1498869696)
        // FullProgress is remembered once with no keys. It feeds the first H03.d call, which gets
        // backgroundColor for both of its color arguments.
        var fullProgress = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (fullProgress === empty) {
            fullProgress = FullProgress()
            composerImpl.updateRememberedValue(fullProgress)
        }
        composerImpl.V(false)
        H03.d(fullProgress as Function0<*>, clippedBackground, backgroundColor, backgroundColor, 1, 0.0f, null, composerImpl, 6, 96)
        // Built with the same height value, full width and 6 dp rounded clip as the background
        // modifier, so both bars get identical bounds.
        val barModifier = androidx.compose.foundation.layout.f.e(modifierCompanion, barHeight).fillMaxWidth(1.0f).clip(RoundedCornerShape(cornerRadius.dp))
        val trackColor = EW.l
        val barColor = (composerImpl.consume(LocalColorScheme) as ColorScheme).a
        composerImpl.startReplaceGroup(-1498858524)
        // AnimatedProgressValue wraps the animated state and is recreated only when changed
        // reports a different state object. The stop indicator is remembered once.
        val progressChanged = composerImpl.changed(animatedProgress)
        var progressValue = composerImpl.rememberedValue()
        if (progressChanged || progressValue === empty) {
            progressValue = AnimatedProgressValue(animatedProgress, 0)
            composerImpl.updateRememberedValue(progressValue)
        }
        var stopIndicator = ComposerGroups.restartGroup(composerImpl, false, -1498852582)
        if (stopIndicator === empty) {
            stopIndicator = StopIndicator(0)
            composerImpl.updateRememberedValue(stopIndicator)
        }
        composerImpl.V(false)
        H03.d(progressValue as Function0<*>, barModifier, barColor, trackColor, 1, 0.0f, stopIndicator as Function1<*, *>, composerImpl, 1575936, 32)
        composerImpl.V(true)
    }
    // The restart object stores the original changed mask, not dirty, so a rerun checks every
    // parameter again.
    val restartScope = composerImpl.X()
    if (restartScope != null) {
        restartScope.d = ProgressIndicatorRestart(modifier, visible, progress, label, changed)
    }
}

/**
 * Rows of label, animated bar and percentage for each rating item.
 */
fun ChartBars(
    modifier: androidx.compose.ui.Modifier,
    model: CustomerReviewsRatingOverview,
    placed: Boolean,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(597862702)
    // Uses the same three-bit scheme as ProgressIndicator: modifier in bits 0-2, model in bits 4-6
    // compared by instance, and placed in bits 7-9.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(model)) 32 else 16
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changed(placed)) 256 else 128) else dirty
    // 0x93 keeps bit 0 and the three "same" bits. The value 2|16|128 = 146 means no parameter
    // changed.
    if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier
        val textStyle = (composerImpl.consume(Hk4.a_4) as Dk4).f
        val fontFamilyResolver = composerImpl.consume(LocalFontFamilyResolver) as FontFamily.b
        val density = composerImpl.consume(LocalDensity) as eA0
        val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
        // The text measurer is rebuilt when the font resolver, density or layout direction
        // changes, or when changed(8) reports a change.
        val measurerChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(density) or composerImpl.changed(layoutDirection) or composerImpl.changed(8)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (measurerChanged || remembered === empty) {
            remembered = TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
            composerImpl.updateRememberedValue(remembered)
        }
        val textMeasurer = remembered as TextMeasurer
        composerImpl.startReplaceGroup(73029367)
        // Finds the widest label. The first label seeds the maximum, and each later one replaces
        // it when wider. A null label is measured as an empty string. An empty details list throws
        // NoSuchElementException before anything is laid out, so details must hold at least one
        // item.
        val labels = model.details.iterator()
        if (!labels.hasNext()) {
            throw NoSuchElementException()
        }
        val firstLabel = labels.next().label
        // The high 32 bits of the measured result's c are converted with DpConversions.pxToDp, and
        // the widths are compared as Dp values.
        var labelWidth = Dp(DpConversions.pxToDp((textMeasurer.measure(firstLabel ?: "", textStyle).c shr 32).toInt(), composerImpl))
        while (labels.hasNext()) {
            val label = labels.next().label ?: ""
            val width = Dp(DpConversions.pxToDp((textMeasurer.measure(label, textStyle).c shr 32).toInt(), composerImpl))
            if (labelWidth.compareTo(width) < 0) {
                labelWidth = width
            }
        }
        composerImpl.V(false)
        composerImpl.startReplaceGroup(73034326)
        val details = model.details
        // Runs the same maximum search over the formatted percentages, for example "100 %" against
        // "5 %", so the percent column fits the longest text.
        val percents = details.iterator()
        if (!percents.hasNext()) {
            throw NoSuchElementException()
        }
        var percentWidth = Dp(DpConversions.pxToDp((textMeasurer.measure(formatPercent(percents.next()), textStyle).c shr 32).toInt(), composerImpl))
        while (percents.hasNext()) {
            val width = Dp(DpConversions.pxToDp((textMeasurer.measure(formatPercent(percents.next()), textStyle).c shr 32).toInt(), composerImpl))
            if (percentWidth.compareTo(width) < 0) {
                percentWidth = width
            }
        }
        composerImpl.V(false)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        in4.a(composerImpl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        in4.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutNodes.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        in4.a(composerImpl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(-1459017145)
        details.forEachIndexed { index, item ->
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = ru3.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(modifierCompanion)
            val rowConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor)
            } else {
                composerImpl.useNode()
            }
            in4.a(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            in4.a(composerImpl, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                LayoutNodes.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            in4.a(composerImpl, rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val rowScope = zu3.a
            // Giving the label and percent texts the shared widths makes every bar start and end
            // at the same x in all rows.
            val labelModifier = androidx.compose.foundation.layout.f.p(modifierCompanion, labelWidth.a)
            val label = item.label ?: ""
            val colorSchemeLocal = LocalColorScheme
            J94.b(label, labelModifier, (composerImpl.consume(colorSchemeLocal) as ColorScheme).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composerImpl, 0, 0, 65528)
            composerImpl.startReplaceGroup(-494789641)
            val itemChanged = composerImpl.changed(item)
            var onClick = composerImpl.rememberedValue()
            // The click handler is remembered per item and rebuilt only when changed reports a
            // different item, so each bar passes its own item on.
            if (itemChanged || onClick === empty) {
                onClick = RatingItemClick(item)
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.V(false)
            val clickableModifier = ClickableModifiers.clickable(modifierCompanion, 0, onClick as Function0<*>, composerImpl, 6, 1)
            val spacing = 10f
            // Progress is the percentage over 100, so 45 becomes 0.45f. Shifting dirtyAll right by
            // 3 and masking with 0x70 moves placed's bits 7-9 into bits 4-6, the slot of
            // ProgressIndicator's visible parameter. For example, 128 becomes 16 and 256 becomes
            // 32, while the other parameters get no verdict.
            ProgressIndicator(rowScope.a(androidx.compose.foundation.layout.e.h(clickableModifier, spacing, 0.0f, 2), 1.0f, true), placed,
                item.percentage.toFloat() / 100, item.label, composerImpl, (dirtyAll shr 3) and 0x70)
            val percentModifier = androidx.compose.foundation.layout.f.p(modifierCompanion, percentWidth.a)
            J94.b(formatPercent(item), percentModifier, (composerImpl.consume(colorSchemeLocal) as ColorScheme).q, 0L, null, null, null, 0L, null, TextAlign.End, 0L, 0, false, 1, 0,
                null, textStyle, composerImpl, 0, 3072, 56824)
            composerImpl.V(true)
            composerImpl.startReplaceGroup(-1458977413)
            // GS3.a runs after every row except the last, so three items give two calls.
            if (index != details.lastIndex) {
                GS3.a(composerImpl, androidx.compose.foundation.layout.f.e(modifierCompanion, spacing))
            }
            composerImpl.V(false)
        }
        composerImpl.V(false)
        composerImpl.V(true)
    }
    val restartScope = composerImpl.X()
    if (restartScope != null) {
        restartScope.d = ChartBarsRestart(modifier, model, placed, changed)
    }
}

/**
 * Appends a space and a percent sign to the raw percentage, so 45 gives "45 %".
 */
fun formatPercent(item: CustomerReviewsRatingOverviewItem): String {
    return "${item.percentage} %"
}

/*
 * Compose UI around a picker state and a sheet flag. BottomSheet calls Ie2.a only while showSheet
 * is true, passing SheetContent plus a dismiss action and a visibility effect built from showSheet
 * and state. ContentScreen lays out a column with a title, the picker drawn by Snackbar, and a
 * button whose click runs SheetToggleAction on showSheet. Each function turns its parameters into
 * dirty bits to decide whether to skip, and stores a restart scope holding its arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background

@Suppress("UNCHECKED_CAST")
fun ContentScreen(
    i: Int,
    state: DateRequestState,
    composer: Composer,
    showSheet: MutableState<Boolean>,
) {
    val group = composer.startRestartGroup(1405584797)
    // When the caller left state's bits (mask 6) at 0, meaning uncertain, the slot table decides:
    // 4 for changed, 2 for the same.
    val dirtyState = if ((i and 6) == 0) (if (group.changed(state)) 4 else 2) or i else i
    // showSheet uses bits 4 and 5 the same way. With i = 0, state the same and showSheet changed,
    // dirty is 2 or 32 = 34, and 34 and 0x13 = 2, so the body runs.
    val dirty = if ((i and 0x30) == 0) dirtyState or (if (group.changed(showSheet)) 32 else 16) else dirtyState
    // 18 is 2 or 16, meaning both arguments are unchanged and bit 0 is clear. In that case the
    // body is skipped if group.skipping also holds.
    if ((dirty and 0x13) == 18 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        // date range picker state, kept across recompositions and saved state
        val selectableDates = RequestSelectableDates()
        val yearRange: IntRange = ao0.a
        val locale: Locale = lH.a(group)
        val inputs = arrayOf<Any>()
        val saver = UF3.b(dq0.a, eq0(selectableDates, locale))
        // Kotlin's or does not short-circuit, so changed is called for every key on every pass,
        // keeping the recorded keys in step with the slot table.
        val invalid = group.changed(null) or group.changed(null) or group.changed(null) or group.changedInstance(yearRange) or
            group.changed(0) or group.changed(selectableDates) or group.changedInstance(locale)
        var init = group.rememberedValue()
        val empty = Composer.Empty
        // The init lambda is rebuilt on first composition or when any key differs; otherwise the
        // remembered one is reused.
        if (invalid || init === empty) {
            init = cq0(null, null, null, yearRange, 0, selectableDates, locale)
            group.updateRememberedValue(init)
        }
        val pickerState = Vi3.b(inputs, saver, null, init as Function0<Any?>, group, 0, 4) as fq0
        pickerState.c.value = selectableDates

        val modifier = androidx.compose.ui.Modifier
        val colorsLocal = LocalColorScheme
        val columnModifier = modifier.background((group.consume(colorsLocal) as ColorScheme).n, RectangleShape).fillMaxWidth(
            1.0f,
        )
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, group, 0)
        val keyHash = group.compoundKeyHash
        val localMap = group.currentCompositionLocalMap
        val materialized = group.materialize(columnModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        group.startReusableNode()
        // The layout node is created on first composition and reused afterwards; its measure
        // policy, locals and modifier are applied to it below.
        if (group.inserting) {
            group.createNode(constructor)
        } else {
            group.useNode()
        }
        in4.a(group, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        in4.a(group, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (group.inserting || group.rememberedValue() != keyHash) {
            se.a(keyHash, group, keyHash, setKeyHash)
        }
        in4.a(group, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

        val fullWidth = modifier.fillMaxWidth(1.0f)
        val padding = 16f
        val titleModifier = androidx.compose.foundation.layout.e.f(fullWidth, padding)
        val title = gq3.b(2131952258, group, 0)
        val titleStyle = (group.consume(Hk4.a) as Dk4).d
        J94.b(
            title, titleModifier, 0L, 0L, null, FontWeight.Bold, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
            titleStyle, group, 196656, 0, 64988,
        )
        // Only state's bits (dirty and 0xe) are passed; pickerState's slot is 0, so Snackbar
        // compares the picker state itself.
        Snackbar(state, pickerState, group, dirty and 0xe)

        val buttonModifier = androidx.compose.foundation.layout.e.h(
            Zk.e(modifier, padding, group, modifier, 1.0f),
            padding,
            0f,
            2,
        )
        group.startReplaceGroup(-909056701)
        val colors: ButtonColors = BE.a(
            (group.consume(colorsLocal) as ColorScheme).a,
            (group.consume(colorsLocal) as ColorScheme).p,
            (group.consume(colorsLocal) as ColorScheme).divider,
            (group.consume(colorsLocal) as ColorScheme).p,
            group,
            0,
        )
        group.V(false)
        val enabled = state.buttonState.value.isEnabled()
        group.startReplaceGroup(561053770)
        // The click action captures only showSheet, so it is rebuilt only when showSheet changed
        // (32) or on first composition; a change to state keeps it.
        val showSheetChanged = (dirty and 0x70) == 32
        var onClick = group.rememberedValue()
        if (showSheetChanged || onClick === empty) {
            onClick = SheetToggleAction(showSheet, 0)
            group.updateRememberedValue(onClick)
        }
        val onClickAction = onClick as Function0<Any?>
        group.V(false)
        oZ2.a(
            805306374, 376, null, colors, null, group, null, null, null, buttonModifier, onClickAction,
            DateRequestComposables.buttonContent, enabled,
        )
        wm.a(modifier, 64, group, true)
    }
    val scope = group.X()
    if (scope != null) {
        // The restart scope gets the same i, state and showSheet that this call received.
        scope.d = DateRequestRestartScope(i, 0, state, showSheet)
    }
}

@Suppress("UNCHECKED_CAST")
fun BottomSheet(
    i: Int,
    state: DateRequestState,
    composer: Composer,
    showSheet: MutableState<Boolean>,
) {
    val group = composer.startRestartGroup(1293300595)
    // The parameter slots are the reverse of ContentScreen's: showSheet takes bits 1 and 2 (4
    // means changed), and state takes bits 4 and 5 (32 means changed).
    var dirty = if ((i and 6) == 0) (if (group.changed(showSheet)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (group.changed(state)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        // Obtained outside the showSheet branch, so the sheet state exists whether or not the
        // sheet is composed.
        val sheetState = Ie2.f(true, group, 6, 2)
        // Reading showSheet.value here makes this body recompose when the value changes; while it
        // is false only sheetState is obtained.
        if (showSheet.value as Boolean) {
            group.startReplaceGroup(-952763462)
            val showSheetBits = dirty and 0xe
            val stateBits = dirty and 0x70
            // The dismiss action uses both showSheet and state, so a change in either rebuilds it.
            val dismissChanged = (showSheetBits == 4) or (stateBits == 32)
            var dismiss = group.rememberedValue()
            val empty = Composer.Empty
            if (dismissChanged || dismiss === empty) {
                dismiss = SheetDismissAction(0, showSheet, state)
                group.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Any?>
            group.V(false)
            val sheetSlot = DateRequestComposables.sheetSlot
            // SheetContent is wrapped in a tracked composable lambda under a fixed key, so it
            // keeps its identity across recompositions.
            val content = composableLambda(group, 2044756859, true, SheetContent(state, showSheet))
            Ie2.a(
                onDismiss, null, sheetState, 0f, null, 0L, 0L, 0f, 0L, sheetSlot, null, null, content, group,
                805306368, 384, 3578,
            )
            val visible = showSheet.value
            group.startReplaceGroup(-952753418)
            // Rebuilt under the same two conditions as the dismiss action, then passed to aM0.d
            // with the current value of showSheet.
            val effectChanged = (stateBits == 32) or (showSheetBits == 4)
            var effect = group.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = SheetVisibilityEffect(state, showSheet, null)
                group.updateRememberedValue(effect)
            }
            val onVisibilityChanged = effect as Function2<Any?, Any?, Any?>
            group.V(false)
            aM0.d(group, visible, onVisibilityChanged)
        }
    }
    val scope = group.X()
    if (scope != null) {
        scope.d = BottomSheetRestartScope(showSheet, state, i)
    }
}

@Suppress("UNCHECKED_CAST")
fun Snackbar(
    state: DateRequestState,
    pickerState: fq0,
    composer: Composer,
    i: Int,
) {
    val group = composer.startRestartGroup(354689443)
    var dirty = if ((i and 6) == 0) (if (group.changed(state)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (group.changed(pickerState)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && group.skipping) {
        group.skipToGroupEnd()
    } else {
        // Xp0.a's first slot gets pickerState's bits shifted down three places: unchanged gives 16
        // shr 3 = 2, changed gives 32 shr 3 = 4, and the result is ORed with the fixed 0x36c30.
        Xp0.a(
            pickerState,
            androidx.compose.ui.Modifier.fillMaxSize(0.5f),
            null,
            null,
            null,
            false,
            Ib4.a(group),
            group,
            ((dirty shr 3) and 0xe) or 0x36c30,
        )
        val startDate: Long? = pickerState.f()
        val endDate: Long? = pickerState.e()
        group.startReplaceGroup(-1467683605)
        // The dates effect uses state and pickerState, so it is rebuilt when either is reported
        // changed (4 or 32) or on first composition.
        val changed = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var effect = group.rememberedValue()
        if (changed || effect === Composer.Empty) {
            effect = SelectedDatesEffect(state, pickerState, null)
            group.updateRememberedValue(effect)
        }
        val onDatesChanged = effect as Function2<Any?, Any?, Any?>
        group.V(false)
        aM0.e(startDate, endDate, onDatesChanged, group)
    }
    val scope = group.X()
    if (scope != null) {
        // Stored with the same state, pickerState and i, as the other two functions do with their
        // arguments.
        scope.d = PickerRestartScope(state, pickerState, i)
    }
}

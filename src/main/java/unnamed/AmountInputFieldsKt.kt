/*
 * Renders an amount given in cents as formatted text, an input field that turns key and value
 * events into new cent amounts through onSetAmountValue, and an optional unit suffix.
 * AmountInputField runs the Compose restart-group protocol by hand. It folds per-parameter change
 * bits into dirty words and skips the body when nothing changed. Otherwise it resolves omitted
 * parameters between startDefaults and endDefaults and keys each remembered handler on the bits of
 * the values that handler captures. amountTextColor picks the colour shared by the amount and unit
 * text, and a restart block captures the resolved values so the function can run again on its own.
 */
@file:JvmName("AmountInputFieldsKt")

package unnamed

import androidx.compose.runtime.State
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent

/**
 * changedFlags and changedFlags1 hold a 3-bit slot per parameter after bit 0 (slot k at bits 3k+1
 * to 3k+3, slot 0 being scope in the first word), where 0b01 in a slot means same and 0b10 means
 * different, hence the shifted 2 or 4 below. defaultFlags has bit n set when parameter n was
 * omitted, and is checked for bits 7, 8 and 9.
 */
@Suppress("UNCHECKED_CAST")
fun AmountInputField(
    amountCent: Int?,
    unit: String,
    maxAmountCent: Int,
    amountInCentLimit: Int,
    formatOutput: Boolean,
    formatInput: Boolean,
    iconTypeLeadingIcon: ValueHolder2?,
    iconTypeTrailingIcon: State?,
    onTrailingIconClick: Function0<Unit>?,
    onLeadingIconClick: Function0<Unit>?,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    onSetAmountValue: Function1<Int?, Unit>,
    composer: Composer,
    changedFlags: Int,
    changedFlags1: Int,
    defaultFlags: Int,
) {
    val scope = LayoutScope.INSTANCE
    val restartComposer = composer.startRestartGroup(-875041791)
    // Collect which parameters changed since the last composition
    var dirty: Int
    if (changedFlags and 6 == 0) {
        dirty = (if (restartComposer.changed(scope)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    // A slot the caller already filled is kept, and only empty slots are asked of the composer;
    // for example, a changed amountCent puts 32 (0b010 shifted to bits 4 to 6) into dirty.
    if (changedFlags and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.changed(amountCent)) 32 else 16)
    }
    // maxAmountCent's slot at bits 10 to 12 is set to 0xc00, the 0b11 static pattern, so it never
    // counts as changed.
    var dirty1 = (if (changedFlags and 0x180 == 0) dirty or (if (restartComposer.changed(unit)) 256 else 128) else dirty) or 0xc00
    if (changedFlags and 0x6000 == 0) {
        dirty1 = dirty1 or (if (restartComposer.changed(amountInCentLimit)) 16384 else 8192)
    }
    if (changedFlags and 0x30000 == 0) {
        dirty1 = dirty1 or (if (restartComposer.changed(formatOutput)) 131072 else 65536)
    }
    if (changedFlags and 0x180000 == 0) {
        dirty1 = dirty1 or (if (restartComposer.changed(formatInput)) 1048576 else 524288)
    }
    // iconTypeLeadingIcon's slot is marked same (0x400000) without asking the composer.
    if (changedFlags and 0xc00000 == 0) {
        dirty1 = dirty1 or 0x400000
    }
    if (changedFlags and 0x6000000 == 0) {
        // When the trailing state was omitted (defaultFlags bit 0x80), the composer is not asked
        // and the slot reads same.
        dirty1 = dirty1 or (if (defaultFlags and 0x80 == 0 && restartComposer.changed(iconTypeTrailingIcon)) 67108864 else 33554432)
    }
    val trailingClickDefault = defaultFlags and 0x100
    // An omitted onTrailingIconClick gets 0x30000000, the static pattern, because its default of
    // null cannot change.
    if (trailingClickDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if (changedFlags and 0x30000000 == 0) {
        dirty1 = dirty1 or (if (restartComposer.changedInstance(onTrailingIconClick)) 536870912 else 268435456)
    }
    val leadingClickDefault = defaultFlags and 0x200
    var dirty2: Int
    if (leadingClickDefault != 0) {
        dirty2 = changedFlags1 or 6
    } else if (changedFlags1 and 6 == 0) {
        dirty2 = changedFlags1 or (if (restartComposer.changedInstance(onLeadingIconClick)) 4 else 2)
    } else {
        dirty2 = changedFlags1
    }
    if (changedFlags1 and 0x30 == 0) {
        dirty2 = dirty2 or (if (restartComposer.changed(focusRequester)) 32 else 16)
    }
    val dirty3 = if (changedFlags1 and 0x180 == 0) dirty2 or (if (restartComposer.changedInstance(onSetAmountValue)) 256 else 128) else dirty2
    val interactionSource: ValueHolder2?
    val trailingClick: Function0<Unit>?
    val trailingState: State?
    val leadingClick: Function0<Unit>?
    var amountLimit = maxAmountCent
    // The mask keeps bit 0 and the low bit of every slot, so the equality holds only when each
    // slot is same or static and bit 0 is clear; a different amountCent leaves bit 4 clear and
    // makes the body run. On a skip, the incoming values are carried over so the restart block
    // still captures them.
    if (dirty1 and 0x12492493 == 306783378 && dirty3 and 0x93 == 146 && restartComposer.skipping) {
        restartComposer.skipCurrentGroup()
        interactionSource = iconTypeLeadingIcon
        trailingClick = onTrailingIconClick
        trailingState = iconTypeTrailingIcon
        leadingClick = onLeadingIconClick
    } else {
        restartComposer.startDefaults()
        val empty = Composer.Empty
        var dirtyDefaults: Int
        // Bit 0 set with valid defaults means an earlier composition already resolved the
        // defaults, so the caller's values are taken as they are and the defaults group is
        // skipped.
        if (changedFlags and 1 != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipCurrentGroup()
            interactionSource = iconTypeLeadingIcon
            trailingState = iconTypeTrailingIcon
            trailingClick = onTrailingIconClick
            leadingClick = onLeadingIconClick
            // Clearing a slot to zero drops the change information of a parameter replaced by its
            // default: 0xfe3fffff clears slot 7, and 0xf03fffff also clears slot 8 when the
            // trailing state was omitted.
            dirtyDefaults = if (0x80 and defaultFlags != 0) dirty1 and 0xf03fffff.toInt() else dirty1 and 0xfe3fffff.toInt()
        } else {
            // In this branch the interaction holder is a DefaultValueHolder2 created on first
            // composition and returned by rememberedValue afterwards; iconTypeLeadingIcon is not
            // read here.
            restartComposer.startReplaceableGroup(375184674)
            var rememberedSource = restartComposer.rememberedValue()
            if (rememberedSource === empty) {
                rememberedSource = DefaultValueHolder2()
                restartComposer.updateValue(rememberedSource)
            }
            interactionSource = rememberedSource as ValueHolder2
            restartComposer.end(false)
            dirtyDefaults = dirty1 and 0xfe3fffff.toInt()
            if (0x80 and defaultFlags != 0) {
                // An omitted trailing state becomes stateOf(true), which enables the input field
                // further down.
                trailingState = StateFactory.stateOf(true)
                dirtyDefaults = dirty1 and 0xf03fffff.toInt()
            } else {
                trailingState = iconTypeTrailingIcon
            }
            if (trailingClickDefault != 0) {
                trailingClick = null
            } else {
                trailingClick = onTrailingIconClick
            }
            if (leadingClickDefault != 0) {
                amountLimit = maxAmountCent
                leadingClick = null
            } else {
                leadingClick = onLeadingIconClick
                amountLimit = maxAmountCent
            }
        }
        restartComposer.endDefaults()
        // Coroutine scope bound to this composition
        val rememberedScope = restartComposer.rememberedValue()
        // The scope holder is created only when nothing is remembered yet, and later compositions
        // reuse its scope.
        val coroutineScope = ((if (rememberedScope === empty) RememberedScopes.remember(
            CompositionScopes.create(EmptyCoroutineContext, restartComposer),
            restartComposer
        ) else rememberedScope) as ScopeHolder).scope
        // DigitKeyHandler receives the ten digit key codes, and the list is also passed to
        // composer.changed, so that handler is rebuilt if the list compares unequal.
        val digitKeys = listOf(
            KeyCode(KeyCode.digit0),
            KeyCode(KeyCode.digit1),
            KeyCode(KeyCode.digit2),
            KeyCode(KeyCode.digit3),
            KeyCode(KeyCode.digit4),
            KeyCode(KeyCode.digit5),
            KeyCode(KeyCode.digit6),
            KeyCode(KeyCode.digit7),
            KeyCode(KeyCode.digit8),
            KeyCode(KeyCode.digit9),
        )
        val pressState = FieldStates.rememberState(restartComposer)
        val focusController = restartComposer.consume(UiLocals.focusController) as FocusController
        // A negative amount is treated as unset: -5 becomes null, which shows "0,00" with
        // formatInput and "0" without it.
        val safeValue =
            if (NumberUtils.toInt(amountCent) >= 0) amountCent else null
        val displayValue =
            when {
                safeValue == null && formatInput -> "0,00"
                safeValue == 0 && formatInput -> "0,00"
                safeValue != null && safeValue != 0 -> {
                    if (formatOutput) {
                        val formatter =
                            DecimalFormat("#,##0.00").apply {
                                decimalFormatSymbols = DecimalFormatSymbols(Locales.germanLocale)
                            }
                        // Cents are divided by 100 before formatting, so 123456 becomes 1234.56
                        // and is printed with the pattern's grouping and exactly two decimals
                        // using the symbols of Locales.germanLocale; without formatOutput it
                        // prints as 123456.
                        formatter.format(BigDecimal(safeValue.toDouble() / 100))
                    } else {
                        safeValue.toString()
                    }
                }

                else -> "0"
            }
        val typographyLocal = TypographyLocals.typography
        val amountStyle = (restartComposer.consume(typographyLocal) as TextStyles).amountStyle
        // The colour comes from amountTextColor, with formatInput passed as its isError flag and
        // the resolved amountLimit as the limit.
        Texts.text(
            displayValue, null, amountTextColor(amountCent, amountLimit, formatInput, restartComposer),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, amountStyle,
            restartComposer, 0, 3072, 57338
        )
        val inputStyle = (restartComposer.consume(typographyLocal) as TextStyles).inputStyle
        restartComposer.startReplaceableGroup(375233150)
        val focusControllerChanged = restartComposer.changedInstance(focusController)
        var doneAction = restartComposer.rememberedValue()
        // The done action captures focusController, so it is rebuilt whenever that instance
        // changes.
        if (focusControllerChanged || doneAction === empty) {
            doneAction = KeyboardDoneAction(focusController)
            restartComposer.updateValue(doneAction)
        }
        val onDone = doneAction as Function1<Any?, Unit>
        restartComposer.end(false)
        val keyboardActions = KeyboardCallbacks(onDone, null, 62)
        val keyboardOptions = KeyboardSettings(null, 3, 7, 115)
        // trailingState must be non-null and hold a Boolean at this point, and its value decides
        // whether the input field is enabled.
        val enabled = trailingState!!.value as Boolean
        val focusModifier = androidx.compose.foundation.layout.f.k(
            androidx.compose.ui.Modifier.focusRequester(focusRequester),
            2
        )
        restartComposer.startReplaceableGroup(375244880)
        // The focus handler captures the scope, the press state, the interaction holder and both
        // click callbacks. 0x20000000 in slot 9 and 4 in slot 0 of dirty3 are the different
        // patterns for onTrailingIconClick and onLeadingIconClick.
        val focusHandlerInvalid = restartComposer.changedInstance(coroutineScope) or
            restartComposer.changed(pressState) or
            restartComposer.changedInstance(interactionSource) or
            (dirtyDefaults and 0x70000000 == 536870912) or
            (dirty3 and 0xe == 4)
        var focusHandler = restartComposer.rememberedValue()
        if (focusHandlerInvalid || focusHandler === empty) {
            focusHandler = FocusChangeHandler(coroutineScope, trailingClick, leadingClick, interactionSource, pressState)
            restartComposer.updateValue(focusHandler)
        }
        val onFocusChanged = focusHandler as Function1<Any?, Unit>
        restartComposer.end(false)
        val focusedModifier = focusModifier.onFocusChanged(onFocusChanged)
        restartComposer.startReplaceableGroup(375260482)
        val amountChangedBits = dirtyDefaults and 0x70
        val onSetChangedBits = dirty3 and 0x380
        // The key handler is rebuilt when amountCent (32), onSetAmountValue (256), formatInput
        // (0x100000) or amountInCentLimit (16384) is marked different, or when digitKeys changes;
        // each of these numbers is 0b010 placed in that parameter's slot.
        val keyHandlerChanged = (amountChangedBits == 32) or
            (onSetChangedBits == 256) or
            (dirtyDefaults and 0x380000 == 1048576) or
            restartComposer.changed(digitKeys)
        val limitChangedBits = dirtyDefaults and 0xe000
        val keyHandlerInvalid = keyHandlerChanged or (limitChangedBits == 16384)
        var keyHandler = restartComposer.rememberedValue()
        if (keyHandlerInvalid || keyHandler === empty) {
            keyHandler = DigitKeyHandler(amountCent, onSetAmountValue, formatInput, digitKeys, amountInCentLimit)
            restartComposer.updateValue(keyHandler)
        }
        val onKeyEvent = keyHandler as Function1<Any?, Boolean>
        restartComposer.end(false)
        val keyModifier = focusedModifier.onKeyEvent(onKeyEvent)
        restartComposer.startReplaceableGroup(375214461)
        // The Int results are ORed together, so any single match among amountCent, the slot-0
        // scope, onSetAmountValue and amountInCentLimit creates a new AmountChangeHandler.
        val valueHandlerInvalid = (if (amountChangedBits == 32) 1 else 0) or
            (if (dirtyDefaults and 0xe == 4) 1 else 0) or
            (if (onSetChangedBits == 256) 1 else 0) or
            (if (limitChangedBits == 16384) 1 else 0)
        var valueHandler = restartComposer.rememberedValue()
        if (valueHandlerInvalid != 0 || valueHandler === empty) {
            valueHandler = AmountChangeHandler(amountCent, onSetAmountValue, amountInCentLimit)
            restartComposer.updateValue(valueHandler)
        }
        val onValueChange = valueHandler as Function1<Any?, Unit>
        restartComposer.end(false)
        // The field's own value is an empty string; the visible amount is the text above, and
        // edits reach onSetAmountValue only through the key and value handlers.
        TextInputs.basicField(
            "", onValueChange, keyModifier, enabled, false, inputStyle, keyboardOptions, keyboardActions,
            true, 0, 0, null, null, null, null, null, restartComposer, 102236166, 0, 65040
        )
        // The unit is added with a leading space and the same colour as the amount, and nothing is
        // drawn for an empty unit.
        if (unit.isNotEmpty()) {
            val unitStyle = (restartComposer.consume(typographyLocal) as TextStyles).amountStyle
            Texts.text(
                " $unit", null, amountTextColor(amountCent, amountLimit, formatInput, restartComposer),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle,
                restartComposer, 0, 0, 65530
            )
        }
    }
    val scopeUpdate = restartComposer.endRestartGroup()
    // When the composer returns a scope, its block re-runs this function with the resolved values
    // and the original flag words.
    if (scopeUpdate != null) {
        scopeUpdate.block = AmountInputFieldRestart(
            amountCent, unit, amountLimit, amountInCentLimit, formatOutput, formatInput,
            interactionSource, trailingState, trailingClick, leadingClick, focusRequester,
            onSetAmountValue, changedFlags, changedFlags1, defaultFlags
        )
    }
}

/**
 * The result is defaultText when isError is set and value is non-null, or when value is non-null,
 * nonzero and at least limit; every other case, including null and zero, gives secondaryText. For
 * example, value 500 with limit 1000 and isError false gives secondaryText, and value 1000 gives
 * defaultText. Each branch opens its own group key.
 */
fun amountTextColor(
    value: Int?,
    limit: Int,
    isError: Boolean,
    composer: Composer,
): Long {
    composer.startReplaceableGroup(1186806636)
    val color: Long
    if (isError && value != null) {
        composer.startReplaceableGroup(-703387039)
        color = (composer.consume(ColorLocals.colors) as ColorPalette).defaultText
        composer.endReplaceableGroup()
    } else if (isError && value == null) {
        composer.startReplaceableGroup(-703384479)
        color = ColorRoles.secondaryText(composer.consume(ColorLocals.colors) as ColorPalette)
        composer.endReplaceableGroup()
    } else if (value == null) {
        composer.startReplaceableGroup(-703382335)
        color = ColorRoles.secondaryText(composer.consume(ColorLocals.colors) as ColorPalette)
        composer.endReplaceableGroup()
    } else if (value == 0) {
        composer.startReplaceableGroup(-703380287)
        color = ColorRoles.secondaryText(composer.consume(ColorLocals.colors) as ColorPalette)
        composer.endReplaceableGroup()
    } else if (value < limit) {
        composer.startReplaceableGroup(-703377663)
        color = ColorRoles.secondaryText(composer.consume(ColorLocals.colors) as ColorPalette)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(-703375999)
        color = (composer.consume(ColorLocals.colors) as ColorPalette).defaultText
        composer.endReplaceableGroup()
    }
    composer.endReplaceableGroup()
    return color
}

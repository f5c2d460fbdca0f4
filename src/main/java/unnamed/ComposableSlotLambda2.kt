/*
 * Acts as a three-argument composable slot lambda whose behaviour is chosen by `kind`. Kind 0
 * draws a clickable, focusable card around a text field slot, with its border color taken from the
 * field state's error, enabled and focus flags. Any other kind renders the submit bottom sheet
 * content. Both branches read the Composer from p2 and the changed bits from p3, and skip when the
 * composer allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.ui.focus.focusRequester

class ComposableSlotLambda2(val kind: Int, val captured: Any?, val modifier: Any?, val focusRequester: Any?, val interactionSource: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
        0 -> {
            val textField = p1 as Function2<*, *, *>
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When bits 1 and 2 (mask 6) are clear, the caller gave no change information for
            // textField, so the composer compares the instance itself: 4 marks it changed and 2
            // marks it unchanged. For example, changed = 0 with the same instance gives 2.
            val a2ri = if (changed and 6 == 0) changed or (if (composer.changedInstance(textField)) 4 else 2) else changed
            // The body is skipped only when the masked bits equal 18, that is, bit 0 is clear and
            // bits 2 and 16 are set, and the composer is skipping. In every other case the card is
            // recomposed.
            if (a2ri and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val textFieldState = captured as TextFieldState
            val isEnabled = textFieldState.isEnabled
            val containerColorSpec: ColorSpec
            // The border color has a fixed order of precedence: error beats disabled, and disabled
            // beats focus. An enabled field that has no focus gets the same outline color as a
            // disabled one.
            if ((textFieldState.isErrorVisible as InstallationState<Boolean>).value) {
                // Each branch opens its own replace group key, so the composer keeps the slots of
                // the different branches apart when the chosen branch changes between
                // compositions.
                composer.startReplaceGroup(-632776411)
                containerColorSpec = ColorFactory.create(1, (composer.consume(LocalTheme.themeColors) as ThemeColors).errorColor)
                composer.endReplaceGroup()
            } else if (!(isEnabled as InstallationState<Boolean>).value) {
                composer.startReplaceGroup(-632773656)
                containerColorSpec = ColorFactory.create(1, ThemeColorDefaults.outlineColor(composer.consume(LocalTheme.themeColors) as ThemeColors))
                composer.endReplaceGroup()
            } else if ((textFieldState.hasFocus as InstallationState<Boolean>).value) {
                composer.startReplaceGroup(-632770873)
                containerColorSpec = ColorFactory.create(1, (composer.consume(LocalTheme.themeColors) as ThemeColors).primaryColor)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-632768632)
                containerColorSpec = ColorFactory.create(1, ThemeColorDefaults.outlineColor(composer.consume(LocalTheme.themeColors) as ThemeColors))
                composer.endReplaceGroup()
            }
            val textColor: Long
            // The first color passed to CardColorDefaults.colors depends only on the enabled flag:
            // the disabled surface color when disabled, and the theme surface color otherwise.
            if (!(isEnabled as InstallationState<Boolean>).value) {
                composer.startReplaceGroup(-632763876)
                textColor = ThemeColorDefaults.disabledSurfaceColor(composer.consume(LocalTheme.themeColors) as ThemeColors)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-632762180)
                textColor = (composer.consume(LocalTheme.themeColors) as ThemeColors).surfaceColor
                composer.endReplaceGroup()
            }
            val requester = focusRequester as androidx.compose.ui.focus.FocusRequester
            // The focus requester is attached to the card modifier, so the remembered click action
            // can move focus to this card.
            val focusedModifier = (modifier as androidx.compose.ui.Modifier).focusRequester(requester)
            // The click action is remembered per focus requester
            composer.startReplaceGroup(-632754833)
            val requesterChanged = composer.changed(requester)
            var onClick = composer.rememberedValue()
            // A new RequestFocusAction is built on the first composition (the slot is still Empty)
            // or after the requester changes. Otherwise the same instance is reused, so the
            // clickable modifier receives a stable lambda.
            if (requesterChanged || onClick === Composer.Companion.Empty) {
                onClick = RequestFocusAction(requester, 0)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as Function0<*>
            composer.endReplaceGroup()
            // The card receives the clickable focused modifier with the shared interaction source,
            // a rounded shape of 4, the computed colors and border spec, and a content lambda that
            // draws textField.
            CardLayout.card(
                androidx.compose.foundation.f.a(focusedModifier, interactionSource as InteractionSourceRef, null, false, null, onClickAction, 28),
                RoundedShapes.rounded(4),
                CardColorDefaults.colors(textColor, 0L, 0L, 0L, composer, 0, 14),
                null,
                containerColorSpec,
                ComposableLambdas.composableLambda(-1321449477, CardContentLambda(textField), composer),
                composer,
                196608,
                8
            )
        }
        else -> {
            p1 as ListModel2Sheet
            val scope = p2 as Composer
            val a2ri = (p3 as Number).toInt()
            // This branch skips when the masked bits equal 16 and the composer is skipping.
            if (a2ri and 17 == 16 && scope.skipping) {
                scope.skipToGroupEnd()
                return
            }
            val todosState = interactionSource as ComposableContent
            val repository = modifier as Repository
            // In this branch the constructor fields take other roles: captured is the string,
            // modifier is the repository, focusRequester is a MutableValue and interactionSource
            // is the content state.
            SubmitBottomSheetKt.SubmitBottomSheetContent(captured as String, repository, focusRequester as MutableValue<*>, todosState, scope, 0)
        }
    }
    }
}

/*
 * Composes a constraint-placed block: a themed icon at the top and two full-width buttons stacked
 * under it. Each composed pass writes Unit into loadingTrigger, snapshots parentScope.helpersHash
 * and creates three refs. It then attaches remembered constraint blocks in a fixed chain: the
 * logo, then the primary button anchored to the logo ref, then the secondary button anchored to
 * the primary ref. Both buttons take their loading flag from loadingState. If the hash differs
 * after composing, onRetry goes to the composer as a side effect.
 */
package unnamed

import androidx.compose.material3.ColorScheme as ThemeColors
import androidx.compose.ui.Modifier
import unnamed.ComposeColorUtils as ColorUtils
import unnamed.OpenUnifiedLoginAction as PrimaryButtonClick
import unnamed.UnifiedLoginLauncher as SecondaryButtonClick
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Содержимое с иконкой и двумя кнопками, размещёнными через ограничения.
 */
class ActionButtonsContent(
    val loadingTrigger: SignalState,
    val parentScope: ChildLayoutScope,
    val onRetry: () -> Unit,
    val icon: PagerHost,
    val loadingState: NetworkConnectionState,
) : (UiComposer, Int) -> Unit {

    /**
     * Worked check: changed = 2 gives 2 and 3 = 2, so a skipping composer jumps to the group end
     * and nothing below runs; changed = 0 or 3 composes the whole body.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        /*
            пропускаем, если входные данные не изменились
         */
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Written on every non-skipped pass, before any constraint work, so the write happens
            // even when nothing else changes.
            loadingTrigger.setValue(Unit)

            /*
                запоминаем хеш ограничений до построения
             */
            val helpersHash = parentScope.helpersHash

            val scope = ConstraintRefsFactory.create(parentScope, composer, 514387728).scope

            val logoRef = scope.createRef()
            val primaryButtonRef = scope.createRef()
            val secondaryButtonRef = scope.createRef()

            /*
                Значок сверху (лого)
             */
            val logoBase = androidx.compose.foundation.layout.f.s(Modifier, null, 3)
            composer.startReplaceGroup(-1507420874)
            // UiComposer.Empty marks a slot with nothing stored yet; the input-free
            // LogoConstraints instance is stored once and the same object comes back on later
            // passes.
            var logoConstraints = composer.rememberedValue()
            if (logoConstraints === UiComposer.Empty) {
                logoConstraints = LogoConstraints.instance
                composer.updateRememberedValue(logoConstraints)
            }
            composer.endReplaceGroup()
            val logoModifier = scope.constrainAs(
                logoBase,
                logoRef,
                logoConstraints as (Any?) -> Unit,
            )
            val primaryColor = (composer.consume(LocalTheme.colors) as ThemeColors).primary
            val trackColor = ThemeColorExtensions.trackColor(composer.consume(LocalTheme.colors) as ThemeColors)
            answerfy.render(
                icon,
                3,
                logoModifier,
                null,
                primaryColor,
                trackColor,
                0.0f,
                0.0f,
                0.0f,
                null,
                composer,
                0,
                968,
            )

            /*
                первая кнопка под логотипом
             */
            composer.startReplaceGroup(-1507406544)
            val logoRefChanged = composer.changed(logoRef)
            var primaryConstraints = composer.rememberedValue()
            // The block captures logoRef, so it is rebuilt when the composer reports a different
            // ref; otherwise the stored instance is reused and keeps pointing at the current logo.
            if (logoRefChanged || primaryConstraints === UiComposer.Empty) {
                primaryConstraints = PrimaryButtonConstraints(logoRef)
                composer.updateRememberedValue(primaryConstraints)
            }
            composer.endReplaceGroup()
            val primaryWidth = scope.constrainAs(
                Modifier,
                primaryButtonRef,
                primaryConstraints as (Any?) -> Unit,
            ).fillMaxWidth(
                1.0f,
            )
            // The same 12 fills the first and third value slots for both buttons; only the second
            // slot differs, 20 for the primary button and 4 for the secondary one.
            val horizontalPadding = 12f
            val primaryModifier = androidx.compose.foundation.layout.e.j(
                primaryWidth,
                horizontalPadding,
                20f,
                horizontalPadding,
                0.0f,
                8,
            )
            composer.startReplaceGroup(-1507394845)
            var primaryClick = composer.rememberedValue()
            // The click action captures nothing, so one stored instance serves every pass.
            if (primaryClick === UiComposer.Empty) {
                primaryClick = PrimaryButtonClick.instance
                composer.updateRememberedValue(primaryClick)
            }
            composer.endReplaceGroup()
            // The cast throws ClassCastException unless loadingState holds a Boolean; the
            // secondary button reads the state again on its own.
            val primaryLoading = loadingState.getCurrent() as Boolean
            InsetShadowButton.render(
                805306416,
                504,
                null,
                null,
                null,
                composer,
                null,
                null,
                null,
                primaryModifier,
                primaryClick as () -> Unit,
                EquineOutput.primaryButtonContent,
                primaryLoading,
            )

            /*
                вторая кнопка под первой
             */
            composer.startReplaceGroup(-1507374479)
            val primaryRefChanged = composer.changed(primaryButtonRef)
            var secondaryConstraints = composer.rememberedValue()
            // Rebuilt only when primaryButtonRef changes, which ties the secondary button's
            // position to the primary button rather than to the logo.
            if (primaryRefChanged || secondaryConstraints === UiComposer.Empty) {
                secondaryConstraints = SecondaryButtonConstraints(primaryButtonRef)
                composer.updateRememberedValue(secondaryConstraints)
            }
            composer.endReplaceGroup()
            val secondaryModifier = androidx.compose.foundation.layout.e.j(
                scope.constrainAs(
                    Modifier,
                    secondaryButtonRef,
                    secondaryConstraints as (Any?) -> Unit,
                ),
                horizontalPadding,
                4f,
                horizontalPadding,
                0.0f,
                8,
            ).fillMaxWidth(
                1.0f,
            )
            ButtonColorDefaults.instance
            val transparent = ColorUtils.transparent
            // Two of the four colour slots are transparent; the others are the theme primary and
            // the outline colour passed with 0.3 to ColorUtils.alpha.
            val secondaryColors = ButtonColorDefaults.colors(
                transparent,
                (composer.consume(LocalTheme.colors) as ThemeColors).primary,
                transparent,
                ColorUtils.alpha(0.3f, (composer.consume(LocalTheme.colors) as ThemeColors).outline),
                composer,
                0,
            )
            val secondaryLoading = loadingState.getCurrent() as Boolean
            composer.startReplaceGroup(-1507351869)
            var secondaryClick = composer.rememberedValue()
            if (secondaryClick === UiComposer.Empty) {
                secondaryClick = SecondaryButtonClick.instance
                composer.updateRememberedValue(secondaryClick)
            }
            composer.endReplaceGroup()
            InsetShadowButton.render(
                805306416,
                376,
                null,
                secondaryColors,
                null,
                composer,
                null,
                null,
                null,
                secondaryModifier,
                secondaryClick as () -> Unit,
                EquineOutput.secondaryButtonContent,
                secondaryLoading,
            )
            composer.endReplaceGroup()

            /*
                ограничения изменились во время построения
             */
            if (parentScope.helpersHash != helpersHash) {
                SideEffectMarker.instance
                composer.recordSideEffect(onRetry)
            }
        }
    }
}

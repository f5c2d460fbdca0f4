/*
 * Composes a header in a reference-based layout by creating seven refs, building a constraint
 * lambda for each placed element, and drawing a logo, title, subtitle, image, body text and two
 * buttons bound to them. Each constraint lambda and click handler is kept as a remembered value
 * inside its own group. It is rebuilt only when nothing is remembered yet or the ref or input it
 * captures has changed. The scope's helpers hash is read before composing and compared afterwards,
 * and a difference records onHelpersChanged as a side effect.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Content of the header layout: logo, title, subtitle, image, text and two buttons,
 * each placed through a reference created on [scope].
 */
class HeaderContentLambda2(
    @JvmField val contentTracker: ObservableState,
    @JvmField val scope: RefLayoutScope,
    @JvmField val onHelpersChanged: Function0<*>,
    @JvmField val onPrimaryClick: ActionCallback,
    @JvmField val secondaryActionValue: String,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a UiComposer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        // When the two low bits of p2 equal 2 and the composer is skipping, nothing is drawn and
        // the composer jumps to the group end. Otherwise the whole body runs.
        if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // On every composing pass, Unit is written to contentTracker before any ref is
            // created.
            contentTracker.setValue(Unit)
            val layoutScope = scope
            // Saved before any element is composed, so the check at the end can tell whether
            // composing changed the scope's helpers hash.
            val previousHelpersHashCode = layoutScope.helpersHashCode
            val refScope = RefsSetup.begin(layoutScope, composer, 109340289).`this$0`
            // The seven refs are created in the same fixed order on each pass, and the constraint
            // lambdas below capture them.
            val logoRef = refScope.createRef()
            val titleRef = refScope.createRef()
            val subtitleRef = refScope.createRef()
            val textRef = refScope.createRef()
            val imageRef = refScope.createRef()
            val primaryButtonRef = refScope.createRef()
            val secondaryButtonRef = refScope.createRef()
            val modifier = Modifier
            val logoModifier = androidx.compose.foundation.layout.f.e(
                androidx.compose.foundation.layout.e.j(
                    modifier.fillMaxWidth(1.0f),
                    0.0f, 32f, 0.0f, 0.0f, 13,
                ),
                45f,
            )
            composer.startGroup(3531871)
            // The remember pattern used throughout: read the remembered value, and if it is EMPTY,
            // store a new one. LogoConstraints.INSTANCE captures nothing, so it is stored on the
            // first pass and reused afterwards.
            var logoConstraints = composer.rememberedValue()
            val baseScope: RefLayoutScopeBase = layoutScope
            val empty = UiComposer.Companion.EMPTY
            if (logoConstraints === empty) {
                logoConstraints = LogoConstraints.INSTANCE
                composer.updateRememberedValue(logoConstraints)
            }
            composer.endGroup()
            val constrainedLogo = RefLayoutScope.constrainAs(logoModifier, logoRef, logoConstraints as Function1<*, *>)
            val logo = PainterResources.load(2131231440, composer, 0)
            val colorsLocal = AppColorLocals.LOCAL
            IconRenderer.draw(
                logo,
                "Example Company Logo",
                constrainedLogo,
                (composer.consume(colorsLocal) as AppColorScheme).primary,
                composer,
                48,
                0,
            )

            val titleModifier = androidx.compose.foundation.layout.e.j(modifier, 0.0f, 40f, 0.0f, 0.0f, 13)
            composer.startGroup(3545451)
            // TitleConstraints captures logoRef, so it is rebuilt when logoRef changed or nothing
            // is remembered. On the first pass the EMPTY check alone creates it.
            val logoChanged = composer.changed(logoRef)
            var titleConstraints = composer.rememberedValue()
            if (logoChanged || titleConstraints === empty) {
                titleConstraints = TitleConstraints(logoRef)
                composer.updateRememberedValue(titleConstraints)
            }
            composer.endGroup()
            val constrainedTitle = RefLayoutScope.constrainAs(titleModifier, titleRef, titleConstraints as Function1<*, *>)
            val title = StringLookup.load(R.string.header_title, composer)
            val typographyLocal = TypographyLocals.LOCAL
            val headlineStyle = (composer.consume(typographyLocal) as AppTypography).headline
            // Only the title passes an emphasized font weight. The subtitle and body text pass
            // null in that position.
            val emphasized = FontWeightSpec.EMPHASIZED
            TextRenderer.draw(
                title, constrainedTitle, (composer.consume(colorsLocal) as AppColorScheme).textColor, 0L, null,
                emphasized, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, headlineStyle, composer,
                196608, 0, 64984,
            )

            // The same top spacing is shared by the subtitle and body text modifiers.
            val spacing = 16f
            val subtitleModifier = androidx.compose.foundation.layout.e.j(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            composer.startGroup(3563852)
            // SubtitleConstraints captures titleRef, forming the chain logo, title, subtitle
            // through captured refs.
            val titleChanged = composer.changed(titleRef)
            var subtitleConstraints = composer.rememberedValue()
            if (titleChanged || subtitleConstraints === empty) {
                subtitleConstraints = SubtitleConstraints(titleRef)
                composer.updateRememberedValue(subtitleConstraints)
            }
            composer.endGroup()
            val constrainedSubtitle =
                RefLayoutScope.constrainAs(subtitleModifier, subtitleRef, subtitleConstraints as Function1<*, *>)
            val subtitle = StringLookup.load(R.string.header_subtitle_ul, composer)
            val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).body
            TextRenderer.draw(
                subtitle, constrainedSubtitle, (composer.consume(colorsLocal) as AppColorScheme).textColor, 0L, null,
                null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                0, 0, 65016,
            )

            val image = PainterResources.load(R.mipmap.multi_item_check, composer, 0)
            val scaling = ImageScaling.Companion.STANDARD
            composer.startGroup(3584435)
            // Using `or` evaluates both changed calls on every pass, whereas `||` would skip the
            // second once the first was true. The image constraints capture both subtitleRef and
            // primaryButtonRef.
            val imageInputsChanged = composer.changed(subtitleRef) or composer.changed(primaryButtonRef)
            var imageConstraints = composer.rememberedValue()
            if (imageInputsChanged || imageConstraints === empty) {
                imageConstraints = ImageConstraints(subtitleRef, primaryButtonRef)
                composer.updateRememberedValue(imageConstraints)
            }
            composer.endGroup()
            // The image gets an empty content description, and its only modifier is its
            // constraints.
            ImageRenderer.draw(
                image,
                "",
                RefLayoutScope.constrainAs(modifier, imageRef, imageConstraints as Function1<*, *>),
                null,
                scaling,
                0.0f,
                null,
                composer,
                24624,
                104,
            )

            val textModifier = androidx.compose.foundation.layout.e.j(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            composer.startGroup(3597857)
            // TextConstraints captures imageRef, so the body text is rebuilt only when the image
            // ref changed or nothing is remembered.
            val imageChanged = composer.changed(imageRef)
            var textConstraints = composer.rememberedValue()
            if (imageChanged || textConstraints === empty) {
                textConstraints = TextConstraints(imageRef)
                composer.updateRememberedValue(textConstraints)
            }
            composer.endGroup()
            val constrainedText = RefLayoutScope.constrainAs(textModifier, textRef, textConstraints as Function1<*, *>)
            val text = StringLookup.load(R.string.header_text, composer)
            val textStyle = (composer.consume(typographyLocal) as AppTypography).body
            TextRenderer.draw(
                text, constrainedText, (composer.consume(colorsLocal) as AppColorScheme).textColor, 0L, null,
                null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                0, 0, 65016,
            )

            val primaryModifier = androidx.compose.foundation.layout.e.j(
                modifier.fillMaxWidth(1.0f),
                0.0f, 24f, 0.0f, 0.0f, 13,
            )
            composer.startGroup(3614925)
            // The primary button's constraints capture secondaryButtonRef, so the primary button
            // is tied to the secondary button's ref.
            val secondaryRefChanged = composer.changed(secondaryButtonRef)
            var primaryConstraints = composer.rememberedValue()
            if (secondaryRefChanged || primaryConstraints === empty) {
                primaryConstraints = PrimaryButtonConstraints(secondaryButtonRef)
                composer.updateRememberedValue(primaryConstraints)
            }
            composer.endGroup()
            val constrainedPrimary =
                RefLayoutScope.constrainAs(primaryModifier, primaryButtonRef, primaryConstraints as Function1<*, *>)
            composer.startGroup(3620524)
            val callback = onPrimaryClick
            // The callback is compared with changedInstance, so any new callback instance creates
            // a new PrimaryClickHandler.
            val callbackChanged = composer.changedInstance(callback)
            var primaryClick = composer.rememberedValue()
            if (callbackChanged || primaryClick === empty) {
                primaryClick = PrimaryClickHandler(callback)
                composer.updateRememberedValue(primaryClick)
            }
            composer.endGroup()
            PrimaryButton.render(
                805306368, 508, null, null, null, composer, null, null, null, constrainedPrimary,
                primaryClick as Function0<*>, ButtonLabels.primary, false,
            )

            val secondaryModifier = modifier.fillMaxWidth(1.0f)
            composer.startGroup(3629200)
            // SecondaryButtonConstraints.INSTANCE, like the logo's constraints, has no inputs and
            // is stored only when nothing is remembered.
            var secondaryConstraints = composer.rememberedValue()
            if (secondaryConstraints === empty) {
                secondaryConstraints = SecondaryButtonConstraints.INSTANCE
                composer.updateRememberedValue(secondaryConstraints)
            }
            composer.endGroup()
            val constrainedSecondary =
                RefLayoutScope.constrainAs(secondaryModifier, secondaryButtonRef, secondaryConstraints as Function1<*, *>)
            composer.startGroup(3634965)
            val value = secondaryActionValue
            // secondaryActionValue is compared with changed instead of changedInstance, and a
            // changed value rebuilds SecondaryClickHandler around it.
            val valueChanged = composer.changed(value)
            var secondaryClick = composer.rememberedValue()
            if (valueChanged || secondaryClick === empty) {
                secondaryClick = SecondaryClickHandler(value)
                composer.updateRememberedValue(secondaryClick)
            }
            composer.endGroup()
            SecondaryButton.render(
                805306368, 508, null, null, null, composer, null, null, null, constrainedSecondary,
                secondaryClick as Function0<*>, ButtonLabels.secondary, false,
            )
            // Closes the group opened by RefsSetup.begin.
            composer.endGroup()
            // The side effect is recorded only when composing altered the helpers hash. When the
            // hash is unchanged, nothing is recorded.
            if (baseScope.helpersHashCode != previousHelpersHashCode) {
                val effectMarker = EffectDefaults.MARKER
                composer.recordSideEffect(onHelpersChanged)
            }
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit
    }
}

/*
 * Provides surface helpers that resolve defaulted arguments, add their tonal elevation to the
 * elevation inherited through LocalContentColor, and render their content under new composition
 * locals. ContainerSurface, CardSurface and ChipSurface each read the inherited Dp from
 * LocalContentColor. Each then provides the content color through ColorLocals.LocalColor and the
 * summed elevation back through LocalContentColor, and hands the resolved values to a composable
 * lambda. withBorder chains shadow, border, background and clip modifiers for one shape.
 * applyAlpha tints a surface-colored value by elevation when tonal elevation is enabled.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.ln

object ContentColors {
    /**
     * Holds a Dp, not a color: the default 0 comes from DefaultContentColorFactory, and each
     * surface here reads it as the enclosing elevation and provides its own sum to its content.
     */
    @JvmField
    val LocalContentColor = CompositionLocalProviders.lazyHolder(DefaultContentColorFactory)

    object DefaultContentColorFactory : () -> Dp {
        override fun invoke(): Dp = Dp(0f)
    }

    internal fun ContainerSurface(
        tonalElevation: Float,
        shadowElevation: Float,
        changed: Int,
        defaultFlags: Int,
        color: Long,
        contentColor: Long,
        border: ColorSpec?,
        content: ComposableLambdaHandle,
        x: ComposeHost,
        shape: AnimationSpecFactory?,
        surfaceModifier: Modifier,
    ) {
        // Bits of defaultFlags select defaults: 2 gives a rectangle shape, 4 the scheme surface
        // color, 8 a derived content color, 0x10 and 0x20 zero elevations, and 0x40 no border.
        val shape2 = if ((defaultFlags and 2) != 0) RectangleShapes.Rectangle else shape
        var color2 = color
        if ((defaultFlags and 4) != 0) {
            color2 = (x.consume(ColorSchemeLocals.LocalColorScheme) as AppColorScheme).surface
        }
        // Resolved after color2, so a defaulted content color is derived from the defaulted
        // surface color rather than from the passed one.
        val contentColor2 =
            if ((defaultFlags and 8) != 0) {
                ColorSchemeLocals.contentColorFor(color2, x)
            } else {
                contentColor
            }
        val tonalElevation2 = if ((defaultFlags and 0x10) != 0) 0f else tonalElevation
        val shadowElevation2 = if ((defaultFlags and 0x20) != 0) 0f else shadowElevation
        val border2 = if ((defaultFlags and 0x40) != 0) null else border
        val local = LocalContentColor
        // Elevation accumulates through nesting: tonal 2 inside a surface that provided 3 gives 5,
        // which this surface's content then reads from LocalContentColor.
        val absoluteElevation = tonalElevation2 + (x.consume(local) as Dp).value
        CompositionLocalProviders.provideLocals(
            arrayOf(
                ColorLocals.LocalColor.provides(ColorValue(contentColor2)),
                local.provides(Dp(absoluteElevation)),
            ),
            ComposableLambdas.composableLambda(
                -70914509,
                TextStyleContentLambda(
                    surfaceModifier,
                    shape2,
                    color2,
                    absoluteElevation,
                    border2,
                    shadowElevation2,
                    content,
                ),
                x,
            ),
            x,
            56,
        )
    }

    internal fun CardSurface(
        selected: Boolean,
        onClick: () -> Unit,
        cardModifier: Modifier,
        enabled: Boolean,
        shape: AnimationSpecFactory,
        containerColor: Long,
        contentColor: Long,
        shadowElevation: Float,
        border: ColorSpec?,
        interactionSource: SelectionHandler?,
        content: ComposableLambdaHandle,
        x: ComposeHost,
        changed: Int,
        defaultFlags: Int,
    ) {
        // For cards, 0x40 derives the content color from containerColor, 0x100 zeroes shadow and
        // 0x400 drops the interaction source; shape, container color and border are always used as
        // passed.
        val contentColor2 =
            if ((defaultFlags and 0x40) != 0) ColorSchemeLocals.contentColorFor(containerColor, x) else contentColor
        // Tonal elevation is fixed at 0, so the provided elevation equals the inherited one and
        // nested cards do not add up.
        val tonalElevation = 0f
        val shadowElevation2 = if ((defaultFlags and 0x100) != 0) 0f else shadowElevation
        val interactionSource2 = if ((defaultFlags and 0x400) != 0) null else interactionSource
        val local = LocalContentColor
        val absoluteElevation = (x.consume(local) as Dp).value + tonalElevation
        CompositionLocalProviders.provideLocals(
            arrayOf(
                ColorLocals.LocalColor.provides(ColorValue(contentColor2)),
                local.provides(Dp(absoluteElevation)),
            ),
            ComposableLambdas.composableLambda(
                -1164547968,
                SelectableSurfaceContent(
                    cardModifier,
                    shape,
                    containerColor,
                    absoluteElevation,
                    border,
                    selected,
                    interactionSource2,
                    enabled,
                    onClick,
                    shadowElevation2,
                    content,
                ),
                x,
            ),
            x,
            56,
        )
    }

    internal fun ChipSurface(
        onClick: () -> Unit,
        surfaceModifier: Modifier,
        enabled: Boolean,
        shape: AnimationSpecFactory,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: ColorSpec?,
        interactionSource: SelectionHandler?,
        content: ComposableLambdaHandle,
        x: ComposeHost,
        changed: Int,
        defaultFlags: Int,
    ) {
        // For chips, 4 forces enabled to true, 0x20 derives the content color, 0x40 zeroes tonal
        // elevation and 0x100 drops the border; shadow elevation and interaction source are used
        // as passed.
        val enabled2 =
            if ((defaultFlags and 4) != 0) true else enabled

        val contentColor2 =
            if ((defaultFlags and 0x20) != 0) {
                ColorSchemeLocals.contentColorFor(containerColor, x)
            } else {
                contentColor
            }

        val tonalElevation2 =
            if ((defaultFlags and 0x40) != 0) {
                0f
            } else {
                tonalElevation
            }

        val border2 =
            if ((defaultFlags and 0x100) != 0) {
                null
            } else {
                border
            }
        val local = LocalContentColor
        val absoluteElevation = (x.consume(local) as Dp).value + tonalElevation2
        CompositionLocalProviders.provideLocals(
            arrayOf(
                ColorLocals.LocalColor.provides(ColorValue(contentColor2)),
                local.provides(Dp(absoluteElevation)),
            ),
            ComposableLambdas.composableLambda(
                1279702876,
                ClickableSurfaceContent(
                    surfaceModifier,
                    shape,
                    containerColor,
                    absoluteElevation,
                    border2,
                    interactionSource,
                    enabled2,
                    onClick,
                    shadowElevation,
                    content,
                ),
                x,
            ),
            x,
            56,
        )
    }

    /**
     * Builds the chain in a fixed order: the caller's modifier, then graphics a.b with
     * shadowElevation and shape only when shadowElevation is above 0, then a border only when one
     * is given, then foundation a.b with backgroundColor and shape, and last ShapeClips.clipTo
     * with the same shape.
     */
    internal fun withBorder(
        modifier: Modifier,
        shape: AnimationSpecFactory,
        backgroundColor: Long,
        border: ColorSpec?,
        shadowElevation: Float,
    ): Modifier {
        val base: Modifier = Modifier
        return ShapeClips.clipTo(
            androidx.compose.foundation.a.b(
                modifier.then(
                    if (shadowElevation > 0.0f) {
                        androidx.compose.ui.graphics.a.b(
                            base,
                            0.0f,
                            0.0f,
                            0.0f,
                            shadowElevation,
                            0.0f,
                            shape,
                            false,
                            124895,
                        )
                    } else {
                        base
                    },
                ).then(
                    if (border != null) BorderModifiers.border(base, border, shape) else base,
                ),
                backgroundColor,
                shape,
            ),
            shape,
        )
    }

    fun applyAlpha(
        contentColor: Long,
        elevation: Float,
        x: ComposeHost,
    ): Long {
        // Returns contentColor unchanged unless it equals the scheme's surface and
        // LocalTonalElevationEnabled is true.
        val scheme = x.consume(ColorSchemeLocals.LocalColorScheme) as AppColorScheme
        val isEnabled = x.consume(ColorSchemeLocals.LocalTonalElevationEnabled) as Boolean
        val surface = scheme.surface
        var result = contentColor
        if (result == surface && isEnabled) {
            // An elevation of exactly zero keeps the plain surface; otherwise the tint alpha is
            // (ln(e+1)*4.5+2)/100, so elevation 3 gives ln 4 ≈ 1.386 and about 8.2% surfaceTint
            // over the surface.
            val isZero = Dp.areEqual(elevation, 0f)
            result = scheme.surface
            if (!isZero) {
                // Tint the surface more strongly the higher the elevation
                result = ColorBlending.compositeOver(
                    ColorValue.withAlpha((ln(elevation + 1) * 4.5f + 2.0f) / 100.0f, scheme.surfaceTint),
                    result,
                )
            }
        }
        return result
    }
}

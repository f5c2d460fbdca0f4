/*
 * Renders a button through Buttons.BaseButton after resolving default arguments and change
 * tracking. defaultFlags marks which parameters take defaults, and changed carries the caller's
 * per-parameter change bits. Each parameter's slot in dirty records changed (upper bit) or
 * unchanged (lower bit). When every slot reads unchanged and the composer is skipping, rendering
 * is skipped. Otherwise defaults are filled between startDefaults and endDefaults, onClick and
 * interactionSource defaults are remembered across recompositions, and the resolved values are
 * forwarded. The restart scope finally gets an invoker holding those values so the call can run
 * again.
 */
package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.Modifier

internal object SurfaceHost {
    fun SurfaceButton(
        changed: Int,
        defaultFlags: Int,
        border: ColorSpec?,
        colors: ColorSet?,
        elevation: ElevationSpec?,
        x: ComposeHost,
        interactionSource: SelectionHandler?,
        contentPadding: DimensionProvider?,
        shape: AnimationSpecFactory?,
        modifier: Modifier?,
        onClick: Function0<*>?,
        content: Function3<*, *, *, *>,
        enabled: Boolean,
    ) {
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // and render paths.
        val composer = x.startRestartGroup(-230280032)
        // Change-tracking bits for each parameter, combined into "dirty"
        val modifierDefault = defaultFlags and 1
        var modifier2: Modifier?
        var dirty: Int
        // Each parameter follows three cases: defaulted sets both slot bits (6 here); an empty
        // caller slot (changed and 6 is 0) asks the composer, giving 4 if changed and 2 if not;
        // otherwise the caller's bits are kept.
        if (modifierDefault != 0) {
            dirty = changed or 6
            modifier2 = modifier
        } else if ((changed and 6) == 0) {
            modifier2 = modifier
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            modifier2 = modifier
            dirty = changed
        }
        val onClickDefault = 2 and defaultFlags
        var onClick2: Function0<*>?
        if (onClickDefault != 0) {
            dirty = dirty or 0x30
            onClick2 = onClick
        } else if ((changed and 0x30) == 0) {
            onClick2 = onClick
            dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
        } else {
            onClick2 = onClick
        }
        val enabledDefault = 4 and defaultFlags
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedBoolean(enabled)) 256 else 128
        }
        val interactionSourceDefault = defaultFlags and 8
        var interactionSource2: SelectionHandler?
        if (interactionSourceDefault != 0) {
            dirty = dirty or 0xc00
            interactionSource2 = interactionSource
        } else if ((changed and 0xc00) == 0) {
            interactionSource2 = interactionSource
            dirty = dirty or if (composer.changed(interactionSource)) 2048 else 1024
        } else {
            interactionSource2 = interactionSource
        }
        val elevationDefault = 0x10 and defaultFlags
        if (elevationDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(elevation)) 16384 else 8192
        }
        val borderDefault = 0x20 and defaultFlags
        if (borderDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or if (composer.changed(border)) 131072 else 65536
        }
        // shape, colors and contentPadding have no separate default branch: a defaulted one is
        // recorded with the lower bit (for shape 524288) without asking the composer.
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if ((defaultFlags and 0x40) == 0 && composer.changed(shape)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if ((defaultFlags and 0x80) == 0 && composer.changed(colors)) 8388608 else 4194304
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or if ((defaultFlags and 0x100) == 0 && composer.changed(contentPadding)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            // content has no default flag, so its slot only reflects changedInstance.
            dirty = dirty or if (composer.changedInstance(content)) 536870912 else 268435456
        }
        var enabled2 = enabled
        val border2: ColorSpec?
        val colors2: ColorSet?
        val elevation2: ElevationSpec?
        val contentPadding2: DimensionProvider?
        val shape2: AnimationSpecFactory?
        if ((dirty and 0x12492493) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            border2 = border
            colors2 = colors
            elevation2 = elevation
            contentPadding2 = contentPadding
            shape2 = shape
        } else {
            composer.startDefaults()
            val base: Modifier = Modifier
            // With bit 0 of changed set and defaults still valid, default evaluation is skipped
            // and the passed values are kept; the slots of defaulted shape, colors and
            // contentPadding (bits 19–21, 22–24, 25–27) are cleared before forwarding.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaultFlags and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((0x80 and defaultFlags) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                if ((0x100 and defaultFlags) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                border2 = border
                colors2 = colors
                elevation2 = elevation
                contentPadding2 = contentPadding
                shape2 = shape
            } else {
                // Defaults: modifier becomes the bare Modifier, enabled becomes true, and
                // elevation and border become null.
                if (modifierDefault != 0) {
                    modifier2 = base
                }
                val empty = ComposeHost.Empty
                // The default click handler is stored on first use and read back afterwards, so
                // the same DefaultClickHandler instance survives recompositions.
                if (onClickDefault != 0) {
                    composer.startReplaceGroup(129003630)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = DefaultClickHandler()
                        composer.updateRememberedValue(remembered)
                    }
                    onClick2 = remembered as Function0<*>
                    composer.endGroup(false)
                }
                if (enabledDefault != 0) {
                    enabled2 = true
                }
                if (interactionSourceDefault != 0) {
                    composer.startReplaceGroup(129006323)
                    var remembered = composer.rememberedValue()
                    // An interaction source created here is written back with
                    // updateRememberedValue, so later recompositions reuse it.
                    if (remembered === empty) {
                        remembered = InteractionSourceFactory.create(composer)
                        composer.updateRememberedValue(remembered)
                    }
                    interactionSource2 = remembered as SelectionHandler
                    composer.endGroup(false)
                }
                elevation2 = if (elevationDefault != 0) null else elevation
                border2 = if (borderDefault == 0) border else null
                // A defaulted shape is read from LocalShapes' buttonShape, and its slot bits 19–21
                // are cleared.
                if ((defaultFlags and 0x40) != 0) {
                    shape2 = (composer.consume(ShapeLocals.LocalShapes) as Shapes).buttonShape
                    dirty = dirty and 0x380000.inv()
                } else {
                    shape2 = shape
                }
                // Default colors come from LocalColorScheme: surface, accent, surface again and
                // the outline color.
                if ((0x80 and defaultFlags) != 0) {
                    val scheme = ColorSchemeLocals.LocalColorScheme
                    colors2 = ButtonStyleDefaults.colors(
                        (composer.consume(scheme) as AppColorScheme).surface,
                        (composer.consume(scheme) as AppColorScheme).accent,
                        (composer.consume(scheme) as AppColorScheme).surface,
                        ColorRoles.outlineColor(composer.consume(scheme) as AppColorScheme),
                        composer,
                        0,
                    )
                    dirty = dirty and 0xfe3fffff.toInt()
                } else {
                    colors2 = colors
                }
                // A defaulted contentPadding uses ButtonStyleDefaults.ContentPadding and clears
                // bits 25–27.
                if ((0x100 and defaultFlags) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                    contentPadding2 = ButtonStyleDefaults.ContentPadding
                } else {
                    contentPadding2 = contentPadding
                }
            }
            composer.endDefaults()
            // The !! throws NullPointerException when modifier was passed as null without its
            // default bit; otherwise the modifier is chained with f.e(base, 50f).
            val sizedModifier = modifier2!!.then(androidx.compose.foundation.layout.f.e(base, 50f))
            val label = ComposableLambdas.composableLambda(-1138705507, TextButtonContent(content), composer)
            val dirtyShr3 = dirty shr 3
            val dirtyShr9 = dirty shr 9
            val dirtyShl3 = dirty shl 3
            // Repacks dirty into BaseButton's slot order: onClick bits 4–6 shift right 3 to 1–3,
            // shape 19–21 shift right 9 to 10–12, colors 22–24 to 13–15, elevation 13–15 shift
            // left 3 to 16–18, border 16–18 to 19–21, contentPadding 25–27 shift right 3 to 22–24,
            // interactionSource 10–12 shift left 15 to 25–27; enabled's 0x380 stays and 0x30000000
            // is always set.
            Buttons.BaseButton(
                ((dirty shl 15) and 0xe000000) or (
                    (dirtyShr3 and 0x1c00000) or (
                        (dirtyShr3 and 0xe) or 0x30000000 or (dirty and 0x380) or (dirtyShr9 and 0x1c00) or
                            (dirtyShr9 and 0xe000) or (0x70000 and dirtyShl3) or (dirtyShl3 and 0x380000)
                        )
                    ),
                0,
                border2,
                colors2,
                elevation2,
                label,
                composer,
                interactionSource2,
                contentPadding2,
                shape2,
                sizedModifier,
                onClick2,
                enabled2,
            )
        }
        // When a scope is returned, the invoker replays this call with the original changed and
        // defaultFlags but the resolved border, colors, shape, padding, interaction source, click
        // handler and enabled values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.content = ComposableContentInvoker(
                changed,
                defaultFlags,
                border2,
                colors2,
                elevation2,
                interactionSource2,
                contentPadding2,
                shape2,
                modifier2,
                onClick2,
                content,
                enabled2,
            )
        }
    }
}

/*
 * Composable content that blends two text styles at fraction f, field by field, and renders
 * CounterText with the result. Numeric values such as sizes, spacing, shift, transform, shadow and
 * indents go through lerp helpers, while discrete values go through TextStyleUtils.lerpDiscrete.
 * Missing values are replaced by defaults before blending. Span and paragraph attributes are built
 * separately and joined into a TextStyle3. When animated is set, the color comes from textColor's
 * current state instead. contentColor's current state supplies the color handed to CounterText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class TextStyleMergeContent(
    val startStyle: TextStyle3,
    val endStyle: TextStyle3,
    val fraction: Float,
    val contentColor: AnimatedValues.ValueAnimation,
    val content: (UiComposer, Int) -> Unit,
    val animated: Boolean,
    val textColor: AnimatedValues.ValueAnimation
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Leaves the group untouched when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
            return
        }

        val start = startStyle
        val stop = endStyle
        val f = fraction
        val startSpan = start.spanStyle
        // The color slot holds either a plain color or a ShaderStyle brush; the three branches
        // below handle both plain, both brushes and a mix.
        val startBrush = startSpan.color
        val stopSpan = stop.spanStyle
        val stopBrush = stopSpan.color

        // Color/Brush
        val startIsShader = startBrush is ShaderStyle
        // Starts as Unspecified and stays that way when the blended plain or solid color packs to
        // 16, or when no brush results.
        var mergeColor: LineStyle? = LineStyle.Unspecified.INSTANCE
        if (!startIsShader && stopBrush !is ShaderStyle) {
            // Both are plain colors; 16 is the packed value of an unspecified color
            val packed = ColorConverter.lerp(f, startBrush.packedValue, stopBrush.packedValue)
            if (packed != 16L) {
                mergeColor = ColorStyle(packed)
            }
        } else if (startIsShader && stopBrush is ShaderStyle) {
            // Both are brushes
            val leftStyle = startBrush as ShaderStyle
            // The brush itself switches discretely, while alpha is blended separately; note that
            // lerpFloat takes f last, unlike the f-first lerpDiscrete and ColorConverter.lerp.
            val brush = TextStyleUtils.lerpDiscrete(f, leftStyle.brush, stopBrush.brush) as BrushValue?
            val alpha = ColorTransition.lerpFloat(leftStyle.alpha, stopBrush.alpha, f)
            if (brush != null) {
                when (brush) {
                    is SolidBrushValue -> {
                        // A solid brush collapses to a plain ColorStyle with the blended alpha
                        // applied to its color, whereas a ShaderBrushValue keeps the brush paired
                        // with that alpha.
                        val packed = ColorAlpha.modulate(alpha, brush.color)
                        if (packed != 16L) {
                            mergeColor = ColorStyle(packed)
                        }
                    }

                    is ShaderBrushValue -> mergeColor = ShaderStyle(brush, alpha)

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // One is a color and the other a brush
            mergeColor = TextStyleUtils.lerpDiscrete(f, startBrush, stopBrush) as LineStyle?
        }

        // FontFamily
        val mergeFontFamily =
            TextStyleUtils.lerpDiscrete(f, startSpan.fontFamily, stopSpan.fontFamily) as FontFamilyValue?

        // FontSize
        val mergeFontSize = TextStyleUtils.lerpTextUnit(f, startSpan.fontSize, stopSpan.fontSize)

        // FontWeight
        val startFontWeight = startSpan.fontWeight ?: FontWeightValue.DEFAULT
        // A missing weight on either side counts as FontWeightValue.DEFAULT, so FontWeightLerp
        // always receives two weights, with f passed last.
        val stopFontWeight = stopSpan.fontWeight ?: FontWeightValue.DEFAULT
        val mergeFontWeight = FontWeightLerp.lerp(startFontWeight, stopFontWeight, f)

        // FontStyle
        val mergeFontStyle =
            TextStyleUtils.lerpDiscrete(f, startSpan.fontStyle, stopSpan.fontStyle) as FontStyleValue?

        // FontSynthesis
        val mergeFontSynthesis =
            TextStyleUtils.lerpDiscrete(f, startSpan.fontSynthesis, stopSpan.fontSynthesis) as FontSynthesisValue?

        // FontFeatureSettings
        val mergeFontFeatureSettings =
            TextStyleUtils.lerpDiscrete(f, startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings) as String?

        // LetterSpacing
        val mergeLetterSpacing = TextStyleUtils.lerpTextUnit(f, startSpan.letterSpacing, stopSpan.letterSpacing)

        // BaselineShift
        val startBaselineShiftValue = startSpan.baselineShift?.multiplier ?: 0f
        // A missing baseline shift counts as multiplier 0f. For example, no start shift and a stop
        // shift of 0.5 still blend as two real numbers, and the result is never null.
        val stopBaselineShiftValue = stopSpan.baselineShift?.multiplier ?: 0f
        val mergeBaselineShiftValue =
            ColorTransition.lerpFloat(startBaselineShiftValue, stopBaselineShiftValue, f)

        // TextGeometricTransform
        val startTextGeometricTransform = startSpan.textGeometricTransform ?: GeometricTransformValue.NONE
        // NONE stands in for a missing transform. scaleX and skewX are blended independently, so
        // the merged transform exists even when both sides had none.
        val stopTextGeometricTransform = stopSpan.textGeometricTransform ?: GeometricTransformValue.NONE
        val mergeTextGeometricTransform = GeometricTransformValue(
            ColorTransition.lerpFloat(
                startTextGeometricTransform.scaleX,
                stopTextGeometricTransform.scaleX,
                f
            ),
            ColorTransition.lerpFloat(
                startTextGeometricTransform.skewX,
                stopTextGeometricTransform.skewX,
                f
            )
        )

        // LocaleList
        val mergeLocaleList =
            TextStyleUtils.lerpDiscrete(f, startSpan.localeList, stopSpan.localeList) as TextLocaleHolder?

        // Background
        val mergeBackground = ColorConverter.lerp(f, startSpan.background, stopSpan.background)

        // TextDecoration
        val mergeTextDecoration =
            TextStyleUtils.lerpDiscrete(f, startSpan.textDecoration, stopSpan.textDecoration) as TextDecorationX?

        // Shadow
        val startShadow = startSpan.shadow ?: ShadowValue()
        // Missing shadows become a default ShadowValue, so the merged shadow is never null. Its
        // color, offset and blur radius are blended separately.
        val stopShadow = stopSpan.shadow ?: ShadowValue()
        val shadowColor = ColorConverter.lerp(f, startShadow.color, stopShadow.color)
        val shadowOffset = MathUtils2.lerp(f, startShadow.offset, stopShadow.offset)
        val shadowBlurRadius = ColorTransition.lerpFloat(startShadow.blurRadius, stopShadow.blurRadius, f)
        val mergeShadow = ShadowValue(shadowBlurRadius, shadowColor, shadowOffset)

        // PlatformStyle
        val startPlatformStyle = startSpan.platformStyle
        // The result is null only when both sides lack a platform style. Otherwise the start's
        // style is kept, or DEFAULT when only the stop has one; the stop's own style is not
        // copied.
        val mergePlatformStyle =
            if (startPlatformStyle == null && stopSpan.platformStyle == null) {
                null
            } else {
                startPlatformStyle ?: PlatformSpanStyleValue.DEFAULT
            }

        // DrawStyle
        val mergeDrawStyle =
            TextStyleUtils.lerpDiscrete(f, startSpan.drawStyle, stopSpan.drawStyle) as DrawStyleValue?

        val mergeSpanStyle =
            TextSpanStyle(
                mergeColor,
                mergeFontSize,
                mergeFontWeight,
                mergeFontStyle,
                mergeFontSynthesis,
                mergeFontFamily,
                mergeFontFeatureSettings,
                mergeLetterSpacing,
                BaselineShiftValue(mergeBaselineShiftValue),
                mergeTextGeometricTransform,
                mergeLocaleList,
                mergeBackground,
                mergeTextDecoration,
                mergeShadow,
                mergePlatformStyle,
                mergeDrawStyle
            )

        // Paragraph attributes are merged next, into a ParagraphStyleValue that is paired with the
        // span style.
        val startParagraphStyle = start.paragraphStyle
        val stopParagraphStyle = stop.paragraphStyle

        // textAlign is wrapped in TextAlignValue so lerpDiscrete can take it, then unwrapped with
        // .value. Direction, line break and hyphens use the same wrap and unwrap.
        val mergeAlign = (TextStyleUtils.lerpDiscrete(
            f,
            TextAlignValue(startParagraphStyle.textAlign),
            TextAlignValue(stopParagraphStyle.textAlign)
        ) as TextAlignValue).value

        val mergeDirection = (TextStyleUtils.lerpDiscrete(
            f,
            TextDirectionValue(startParagraphStyle.textDirection),
            TextDirectionValue(stopParagraphStyle.textDirection)
        ) as TextDirectionValue).value

        val mergeLineHeight =
            TextStyleUtils.lerpTextUnit(f, startParagraphStyle.lineHeight, stopParagraphStyle.lineHeight)

        // Missing indents become NONE, and firstLine and restLine are blended independently.
        val startTextIndent = startParagraphStyle.textIndent ?: TextIndentValue.NONE
        val stopTextIndent = stopParagraphStyle.textIndent ?: TextIndentValue.NONE
        val mergeTextIndent = TextIndentValue(
            TextStyleUtils.lerpTextUnit(f, startTextIndent.firstLine, stopTextIndent.firstLine),
            TextStyleUtils.lerpTextUnit(f, startTextIndent.restLine, stopTextIndent.restLine)
        )

        // Platform paragraph style
        var startPlatform = startParagraphStyle.platformStyle
        var stopPlatform = stopParagraphStyle.platformStyle
        val mergePlatform: PlatformParagraphValue?
        if (startPlatform == null && stopPlatform == null) {
            // With neither side carrying a platform paragraph style, the merged style has none
            // either.
            mergePlatform = null
        } else {
            // DEFAULT fills in a missing side only when the other side has a style, so enabled can
            // be compared.
            if (startPlatform == null) {
                startPlatform = PlatformParagraphValue.DEFAULT
            }
            if (stopPlatform == null) {
                stopPlatform = PlatformParagraphValue.DEFAULT
            }
            // Equal enabled flags keep the start's value unchanged; otherwise a new
            // PlatformParagraphValue(0, enabled) is built with enabled picked discretely by f.
            mergePlatform = if (startPlatform.enabled != stopPlatform.enabled) {
                TextStyleUtils.lerpDiscrete(f, SupportMatchValue(0), SupportMatchValue(0)) as SupportMatchValue
                val enabled = TextStyleUtils.lerpDiscrete(f, startPlatform.enabled, stopPlatform.enabled) as Boolean
                PlatformParagraphValue(0, enabled)
            } else {
                startPlatform
            }
        }

        // Line height style, line break, hyphens and text motion switch discretely; the nullable
        // ones stay null only if lerpDiscrete returns null.
        val mergeLineHeightStyle = TextStyleUtils.lerpDiscrete(
            f,
            startParagraphStyle.lineHeightStyle,
            stopParagraphStyle.lineHeightStyle
        ) as LineHeightStyleValue?

        val mergeLineBreak = (TextStyleUtils.lerpDiscrete(
            f,
            LineBreakValue(startParagraphStyle.lineBreak),
            LineBreakValue(stopParagraphStyle.lineBreak)
        ) as LineBreakValue).value

        val mergeHyphens = (TextStyleUtils.lerpDiscrete(
            f,
            HyphensMode(startParagraphStyle.hyphens),
            HyphensMode(stopParagraphStyle.hyphens)
        ) as HyphensMode).value

        val mergeTextMotion = TextStyleUtils.lerpDiscrete(
            f,
            startParagraphStyle.textMotion,
            stopParagraphStyle.textMotion
        ) as TextMotionValue?

        val mergeParagraphStyle =
            ParagraphStyleValue(
                mergeAlign,
                mergeDirection,
                mergeLineHeight,
                mergeTextIndent,
                mergePlatform,
                mergeLineHeightStyle,
                mergeLineBreak,
                mergeHyphens,
                mergeTextMotion
            )

        // The span part carries every blended character attribute; the paragraph part carries
        // alignment, direction, spacing and breaking.
        val s = TextStyle3(mergeSpanStyle, mergeParagraphStyle)
        // When animated, textColor's current value replaces the blended color; otherwise the color
        // from the blend above stays.
        val style = if (animated) {
            s.copy(color = (textColor.state.value as ColorValue).value)
        } else {
            s
        }
        // contentColor's current value is unwrapped from its ColorValue and passed with the merged
        // style and the content lambda.
        TextFieldComposables.CounterText(
            (contentColor.state.value as ColorValue).value,
            style,
            content,
            composer,
            0
        )
    }
}

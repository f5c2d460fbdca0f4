/*
 * Builds a new hy2 from an existing one plus per-field overrides, and treats certain inputs as
 * unspecified. Int.MIN_VALUE means unspecified for textAlign, textDirection and flags2, and 0
 * means unspecified for flags. A lineHeight for which yb4.d is true is unspecified, as is null for
 * the object fields. If every argument is unspecified or equal to the current field, the same
 * instance comes back.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * 样式合并器
 *
 * 只用显式指定的参数覆盖已有样式，未指定的参数沿用原样式。
 */
object StyleMerger {
    /**
     * Equal to the value that merge treats as an unset flags argument.
     */
    @JvmField
    val defaultFlags: Int = 0x00000000

    // 默认未设置值
    @JvmField
    val unsetValue = TextUnit.a.a()

    /**
     * 合并样式
     * 所有参数都未指定或与原样式相同时直接返回原样式。
     */
    @JvmStatic
    fun merge(
        style: hy2,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        textIndent: k94?,
        platformParagraphStyle: SC2?,
        lineHeightStyle: UP1?,
        flags: Int,
        flags2: Int,
        textMotion: Ca4?
    ): hy2 {
        // Short-circuit: 如果没有用户覆盖，直接返回原始样式
        if ((TextAlign.a(textAlign, Int.MIN_VALUE) || TextAlign.a(textAlign, style.a_4))
            && (yb4.d(lineHeight) || TextUnit.a(lineHeight, style.c))
            && (textIndent == null || textIndent == style.d)
            && (n44.a(textDirection, Int.MIN_VALUE) || n44.a(textDirection, style.b))
            && (platformParagraphStyle == null || platformParagraphStyle == style.e)
            && (lineHeightStyle == null || lineHeightStyle == style.f)
            && (SP1.a(flags, 0) || SP1.a(flags, style.g))
            && (pj1.a(flags2, Int.MIN_VALUE) || pj1.a(flags2, style.h))
            && (textMotion == null || textMotion == style.i)
        ) {
            // For example, Int.MIN_VALUE for textAlign, textDirection and flags2, 0 for flags, an
            // unset lineHeight and null objects return style itself.
            return style
        }

        // 智能合并: 只在用户显式指定时才覆盖
        val finalLineHeight = if (yb4.d(lineHeight)) style.c else lineHeight
        val finalTextIndent = textIndent ?: style.d
        val finalTextAlign = if (TextAlign.a(textAlign, Int.MIN_VALUE)) {
            style.a_4
        } else {
            textAlign
        }
        val finalTextDirection =
            if (n44.a(textDirection, Int.MIN_VALUE)) {
                style.b
            } else {
                textDirection
            }
        // Gives the same result as platformParagraphStyle ?: style.e.
        val finalPlatformStyle =
            if (style.e != null && platformParagraphStyle == null) {
                // 如果原样式有平台样式但用户没有指定，保持原样
                style.e
            } else {
                platformParagraphStyle
            }
        val finalLineHeightStyle = lineHeightStyle ?: style.f
        // flags uses 0 as its unset value, unlike the Int.MIN_VALUE used by the other int
        // arguments.
        val finalLineBreak =
            if (SP1.a(flags, 0)) {
                style.g
            } else {
                flags
            }
        val finalHyphens = if (pj1.a(flags2, Int.MIN_VALUE)) style.h else flags2
        val finalTextMotion = textMotion ?: style.i

        // 创建新的样式
        return hy2(
            finalTextAlign,
            finalTextDirection,
            finalLineHeight,
            finalTextIndent,
            finalPlatformStyle,
            finalLineHeightStyle,
            finalLineBreak,
            finalHyphens,
            finalTextMotion
        )
    }
}

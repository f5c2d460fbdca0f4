/*
 * Builds an Android StaticLayout from a parameter object. The common settings are copied onto
 * StaticLayout.Builder one by one. Flags, padding and line-break options are applied only from API
 * 26, 28 and 33 respectively; below those levels these parameters are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.text.StaticLayout

internal class StaticLayoutFactory : StaticLayoutBuilder {

    override fun buildLayout(w: StaticLayoutParams): StaticLayout {
        // StaticLayout.Builder exists only from API 23, so this factory is usable only on devices
        // at that level or above.
        val builder = StaticLayout.Builder.obtain(w.text, w.start, w.end, w.paint, w.width)
        with(builder) {
            setTextDirection(w.textDirection)
            setAlignment(w.alignment)
            setMaxLines(w.maxLines)
            setEllipsize(w.ellipsize)
            setEllipsizedWidth(w.ellipsizedWidth)
            setLineSpacing(w.lineSpacingExtra, w.lineSpacingMultiplier)
            setIncludePad(w.includePad)
            setBreakStrategy(w.breakStrategy)
            setHyphenationFrequency(w.hyphenationFrequency)
            setIndents(w.leftIndents, w.rightIndents)
            // The helpers below are called only after their API level has been checked, because
            // they use builder features that older platform releases lack.
            if (Build.VERSION.SDK_INT >= 26) {
                StaticLayoutFlags.applyLayoutFlags(builder, w.flags)
            }
            if (Build.VERSION.SDK_INT >= 28) {
                LayoutPaddingCompat.applyIncludePadding(builder, w.padding)
            }
            if (Build.VERSION.SDK_INT >= 33) {
                LineBreakApplier.apply(builder, w.lineBreakStyle, w.lineBreakWordStyle)
            }
        }
        // build() returns the finished layout, and the builder is not used again after this call.
        return builder.build()
    }
}

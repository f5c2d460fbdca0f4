/*
 * Maps TextDirection values to resolved direction codes and checks a text style's paragraph
 * settings.
 */
package unnamed

import android.text.TextUtils
import java.util.Locale

object TextDirectionUtils {

    fun resolveTextDirection(i: Int, s: ReadOnlyLocaleList?): Int {
        // Values 4 and 5 give 2 and 3, and values 1 and 2 give 0 and 1. Values 3 and Int.MIN_VALUE
        // follow the locale's layout direction, and any other value throws.
        if (!TextDirection.isSameValue(i, 4)) {
            if (!TextDirection.isSameValue(i, 5)) {
                if (TextDirection.isSameValue(i, 1)) {
                    return 0
                }
                if (TextDirection.isSameValue(i, 2)) {
                    return 1
                }
                if (TextDirection.isSameValue(i, 3) || TextDirection.isSameValue(i, Int.MIN_VALUE)) {
                    // Uses the default locale when the list is null; an RTL layout direction (1)
                    // gives 3, otherwise 2.
                    return if (TextUtils.getLayoutDirectionFromLocale(s?.first()?.locale ?: Locale.getDefault()) == 1) 3 else 2
                }
                throw IllegalStateException("Invalid TextDirection.")
            }
            return 3
        }
        return 2
    }

    fun hasNoDirection(textStyle: TextStyle2): Boolean {
        val platformStyle = textStyle.platformStyle
        val paragraphStyles = platformStyle?.paragraphStyle?.let { EmojiSupportMatchDefault(0) }

        // With no platform or paragraph style, the result is true.
        return !(paragraphStyles?.let { EmojiSupportMatchDefault.isEqualTo(0, 1) } ?: false)
    }
}

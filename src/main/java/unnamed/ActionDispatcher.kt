/*
 * Single function object that runs one of three unrelated callbacks chosen by index, reading its
 * captured state from target and its call-time argument from obj.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState as ShrinkableFloat

class ActionDispatcher(val target: Any?, val index: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                val message = "tryCookieHeader successfully added to " +
                        (target as okhttp3.Interceptor.Chain).request().url
                if (LogLevel.isEnabled(LogLevel.DEBUG)) {
                    AppLog.debug(message)
                }
            }
            1 -> {
                // Shrink the value while the laid-out text overflows
                if ((obj as TextLayoutInfo).hasOverflow()) {
                    val shrinkable = target as ShrinkableFloat
                    // Each overflowing layout cuts the value by ten percent, so 20 becomes 18 and
                    // repeated layouts keep shrinking it until the text fits.
                    shrinkable.value = shrinkable.value * 0.9f
                }
            }
            else -> {
                val position = obj as Int
                val yearsOfExperience = (target as EditCompanyState).yearsOfExperience
                // runCatching turns a position that is negative or past the last entry into UNSET.
                val result = runCatching { YearsOfExperience.entries[position] }
                yearsOfExperience.value = result.getOrDefault(YearsOfExperience.UNSET)
            }
        }
    }
}

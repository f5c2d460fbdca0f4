/*
 * A Timber debug tree that tags log lines by the first stack frame after AppLogger's frames,
 * naming AppLogger's caller instead of the wrapper.
 */
package unnamed

import timber.log.Timber

@Suppress("unused")
class CallerTagTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return try {
            val stack = Throwable().stackTrace

            val foundTimber = stack.dropWhile {
                it.className != AppLogger::class.java.canonicalName
            }
            // Skips AppLogger's own frames; with none left, the given element is used.
            val caller = foundTimber.dropWhile {
                it.className == AppLogger::class.java.canonicalName
            }.firstOrNull()

            super.createStackElementTag(caller ?: element)
        } catch (t: Exception) {
            "NO STACKTRACE FOUND!: " + super.createStackElementTag(t.stackTrace[0])
        }
    }
}

/*
 * Runs a suspending block in a scope bound to the caller's own continuation and returns its
 * result, and compares a BuildInfo's major, minor and patch against a dotted minimum version.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalTypeInference::class)
public suspend fun <T> buildSuspending(
    @BuilderInference block: suspend CoroutineScope.() -> T,
): T {
    return suspendCoroutineUninterceptedOrReturn { cont ->
        val coroutine = ScopedCoroutine<T>(cont, cont.context)
        runUndispatched(coroutine, coroutine, block)
    }
}

fun BuildInfo.isVersionAtLeast(minAppVersion: String): Boolean {
    val appVersionComponents = minAppVersion.split(".")

    // Each branch reads only the parts it needs: against 2.5.3, "1" returns true after reading
    // major alone, "2.6.0" returns false, and "2.5.1" compares patch 3 >= 1 and returns true.
    when {
        (major > appVersionComponents.first().toInt()) -> return true // Larger major found
        (major.toInt() == appVersionComponents.first().toInt() && minor > appVersionComponents[1].toInt()) -> return true // Equal major found, larger minor found
        (major.toInt() == appVersionComponents.first().toInt() && minor.toInt() == appVersionComponents[1].toInt()) -> return patch >= appVersionComponents[2].toInt() // Equal major and minor found
        else -> return false
    }
}

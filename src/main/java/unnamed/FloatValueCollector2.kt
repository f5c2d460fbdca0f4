/*
 * Wraps a Float callback as a suspending CoroutineScope lambda that forwards each value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun floatValueCollector(onValueChange: (Float) -> Unit): suspend CoroutineScope.(Float) -> Unit = { value ->
    onValueChange.invoke(value)
}

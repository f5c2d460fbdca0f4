/*
 * Binds a collector to a two-argument block, giving a scope-only suspend function.
 */
package unnamed

fun flowCollectLambda(
    block: suspend (TaskScope, ValueCollector<Any?>) -> Unit,
    collector: ValueCollector<Any?>
): suspend (TaskScope) -> Unit = { scope ->
    block(scope, collector)
}

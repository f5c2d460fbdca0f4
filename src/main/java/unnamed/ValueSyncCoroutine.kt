/*
 * Coroutine body that copies the source's name into the target, but only when
 * ColorAndTextUtils.isNotEmpty accepts it; otherwise the target keeps its old value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope

class ValueSyncCoroutine(
    private val source: CustomerOverviewWebState,
    private val target: MutableValue<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = source.nameState.value
        if (ColorAndTextUtils.isNotEmpty(value)) {
            // orEmpty turns a null into an empty string, because the target holds a non-null
            // String.
            target.value = value.orEmpty()
        }
    }
}

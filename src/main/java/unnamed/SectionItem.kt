/*
 * Holds one section's display data and state holders; isExpanded defaults to a new collapsed
 * mutable state for each instance.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class SectionItem(
    val headline: String,
    val identifier: String,
    val services: ListStateHolder<ServiceStateHolder>,
    @JvmField
    val files: ListStateHolder<NamedAction>,
    val subtitle: String?,
    val enabled: Boolean = true,
    val priority: Int = 1,
    val isExpanded: MutableValue<Boolean> = mutableStateOf(false),
)

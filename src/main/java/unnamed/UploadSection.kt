package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * By default a section is required, takes one file and starts collapsed.
 */
@Suppress("LongParameterList")
class UploadSection(
    val headline: String,
    val identifier: String,
    val services: ListStateHolder<ServiceState>,
    val files: ListStateHolder<MenuEntry>,
    val subtitle: String?,
    val isRequired: Boolean = true,
    val maxFiles: Int = 1,
    val isExpanded: MutableValue<Boolean> = mutableStateOf(false)
)

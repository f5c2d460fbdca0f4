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
) {
    /** Whether the card lists all its files or only the first few (CertificateCard's tap flips it). */
    val showAllFiles: MutableValue<Boolean> = mutableStateOf(false)

    /** Whether the card takes taps and shows its title and subtitle: while it is expanded. */
    val isClickable: Boolean get() = isExpanded.value

    /** The section's files, as the optional certificates' card lists them. */
    val documents: ListStateHolder<MenuEntry> get() = files
}

package unnamed

/** A Compose state read for its value: androidx.compose.runtime.State. */
typealias InstallationState<T> = androidx.compose.runtime.State<T>

package unnamed

/** A flow of a preference's values (the work constraints' and the active profile's observers). */
typealias PreferenceFlow<T> = kotlinx.coroutines.flow.Flow<T>

/** The callback an active-profile observer runs when the stored product code changes. */
typealias PreferenceKey = () -> Unit

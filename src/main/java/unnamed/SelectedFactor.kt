package unnamed

/**
 * The scale factor picked in the debug menu's factor list (SelectableItemsSupplier: 1.0 to 2.0), kept in the core
 * preferences; 1.0 until one is picked.
 */
internal fun AppServices2.Preferences.selectedFactor(): Double =
    (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.sharedPreferencesRepository
        .sharedPreferences.getString("SELECTED_FACTOR", null)?.toDoubleOrNull() ?: 1.0

package unnamed

/**
 * Defaults to no items, so the holder can be built without arguments.
 */
internal data class ProfileSettingsStateHolder(val items: List<ProfileSettingItemState> = emptyList()) {
    /** [items] under the name SelectionSyncJob updates the badges of. */
    val overflowItems: List<ProfileSettingItemState> get() = items
}

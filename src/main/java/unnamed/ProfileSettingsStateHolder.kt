package unnamed

/**
 * Defaults to no items, so the holder can be built without arguments.
 */
internal data class ProfileSettingsStateHolder(val items: List<ProfileSettingItemState> = emptyList())

/*
 * Maps profile settings network models to domain models and back.
 */
package unnamed

/**
 * Any exception while building yields null instead of an item, such as a null count or displayAs,
 * or a count that fails toInt.
 */
fun ProfileSettingsNotificationItem3.mapWithKey(key: String) =
    runCatching {
        ProfileSettingsNotificationItem2(
            key = key,
            count = requireNotNull(count).toInt(),
            displayAs = requireNotNull(displayAs),
        )
    }.getOrNull()

fun ProfileSettingsInfoResponse.toModel(): ProfileSettingsInfo2? {
    // A missing display name makes the whole model null.
    val displayName = profileDisplayName ?: return null
    return ProfileSettingsInfo2(
        displayName = displayName
    )
}

fun ProfileSettingsInfo2.toRequestModel() =
    ProfileSettingsInfo(
        displayName = displayName
    )

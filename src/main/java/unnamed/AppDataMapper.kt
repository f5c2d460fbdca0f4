/*
 * Converts an app data network response into an AppDataConfiguration of plugin items and link
 * descriptions, and fills missing fields with defaults. A null response, or one without applink or
 * plugin, throws at once. After mapping, the checks run in a fixed order; the first one that fails
 * logs its reason when core logging is on and ends in an IllegalStateException. AppDataMapper
 * offers the same conversion as plain functions.
 */
package unnamed

fun AppDataResponse?.toAppData(): AppDataConfiguration {
    // If the receiver is null, this?.applink is null, so a null response fails here before plugin
    // is read.
    if (this?.applink == null || plugin == null) {
        throw IllegalStateException("AppData Response is INVALID")
    }
    val appDataPluginItems =
        plugin?.items?.map {
            // A null id becomes an empty string, which the validation below rejects; a null or
            // false enabled gives false.
            PluginItem(
                id = it.id.orEmpty(),
                isEnabled = it.enabled == true,
            )
        } ?: emptyList()
    val appDataLinkDescriptions =
        applink?.items?.map { item ->
            with(item) {
                // Missing strings and lists become empty, a missing productId becomes 1, and
                // missing flags become false.
                LinkDescription(
                    key = key.orEmpty(),
                    pluginId = pluginId.orEmpty(),
                    productId = productId ?: 1,
                    domainList = domains.orEmpty(),
                    pathList = paths.orEmpty(),
                    paramList = parameters?.map { LinkDescription.Parameter(it.key.orEmpty(), it.value.orEmpty()) }
                        ?: emptyList(),
                    testEnvironment = testing?.let {
                        // A missing testing block uses TestEnvironment's default constructor
                        // instead.
                        LinkDescription.TestEnvironment(
                            it.description.orEmpty(),
                            it.domains.orEmpty(),
                            it.paths.orEmpty()
                        )
                    } ?: LinkDescription.TestEnvironment(),
                    loginRequired = loginRequired == true,
                    ignoreInPlugin = ignoreInPlugin == true,
                    stacked = stacked == true,
                    presentation = presentation?.let {
                        // Matching ignores case, so "Jobs" gives JOBS; a null or unrecognised
                        // stack gives DEFAULT.
                        val stackType = when (it.stack?.lowercase()) {
                            "payment" -> StackType.PAYMENT
                            "profile" -> StackType.PROFILE
                            "jobs" -> StackType.JOBS
                            "more" -> StackType.MORE
                            "chats" -> StackType.CHATS
                            "welcome" -> StackType.WELCOME
                            else -> StackType.DEFAULT
                        }
                        LinkDescription.Presentation(
                            stack = stackType,
                            isNative = it.isNative == true,
                            title = it.title,
                            pullToRefreshEnabled = it.pullToRefreshEnabled == true
                        )
                    } ?: LinkDescription.Presentation(
                        StackType.DEFAULT,
                        false,
                        null,
                        false
                    )
                )
            }
        } ?: emptyList()
    with(
        AppDataConfiguration(
            pluginItems = appDataPluginItems,
            linkDescriptions = appDataLinkDescriptions
        )
    ) {
        with(this) {
            // For example, if plugin items are present but a link has an empty pluginId, the first
            // three checks pass and the fourth fails.
            if (pluginItems.isEmpty()) {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("AppDataConfiguration is not valid: pluginItems is empty")
                }
            } else if (linkDescriptions.isEmpty()) {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("AppDataConfiguration is not valid: linkDescriptions is empty")
                }
            } else if (pluginItems.any { it.id.isEmpty() }) {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("AppDataConfiguration is not valid: pluginItems data is not valid")
                }
            } else if (linkDescriptions.any { item -> item.key.isEmpty() || item.pluginId.isEmpty() }) {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("AppDataConfiguration is not valid: linkDescriptions data is not valid")
                }
            } else {
                return this
            }
            // Every failing branch falls through to here; only the last else returns the
            // configuration.
            throw IllegalStateException("AppData Validation failed")
        }
    }
}

/** The app data mapping in the static form its loaders call it. */
object AppDataMapper {
    /**
     * Throws IllegalStateException for a null or invalid response, like the extension it calls.
     */
    fun toAppData(response: AppDataResponse?): AppDataConfiguration = response.toAppData()

    /** The bundled app data (the same response format) as the configuration. */
    fun map(dto: AppDataDto?): AppDataConfiguration = dto.toAppData()
}

package unnamed

/**
 * Without an activity, appName and bundleIdentifier become the string "null", because toString is
 * called on null.
 */
data class VersionOverviewState(
    val check24Dependencies: MutableState2<List<String>> = mutableState2Of(emptyList()),

    val internalDependencies: MutableState2<List<String>> = mutableState2Of(emptyList()),

    val externalDependencies: MutableState2<List<String>> = mutableState2Of(emptyList()),

    val build: MutableState2<BuildInfo?> = mutableState2Of(null),

    val appName: String = findNgActivity()
        ?.let { ctx ->
            runCatching {
                // Any lookup failure, including a null applicationInfo, yields an empty label.
                run {
                    val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                    val applicationInfo = requireNotNull(packageInfo.applicationInfo)
                    ctx.packageManager.getApplicationLabel(applicationInfo)
                }.toString()
            }.getOrDefault("")
        }.toString(),

    val bundleIdentifier: String = findNgActivity()
        ?.packageName
        .toString(),
) {
    /** The app's own libraries, the list the build info screen shows first. */
    val ownDependencies: MutableState2<List<String>> get() = check24Dependencies

    /** The form VersionOverviewViewModel builds (its one argument is null): all defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") none: Nothing?) : this()

    /** The app version, under the name VersionOverviewViewModel writes it by. */
    val version: MutableState2<BuildInfo?> get() = build

    /**
     * Loads the dependency lists. No dependency source is in the tree, so the three lists keep
     * what they hold (empty unless set).
     */
    fun load() {
        check24Dependencies.value = check24Dependencies.value
    }
}

package unnamed

/**
 * The product areas of the app; [key] is the id of the plugin that serves the area (None has
 * none). The lowercase name is the area's profile key, as accounts and app links give it.
 */
enum class FeatureArea(val key: String?) {
    None(null),
    Craftsmen("plugin.craftsmen"),
    Events("plugin.events"),
    Lessons("plugin.lessons"),
    Mover("plugin.mover");

    val profileKey: String get() = name.lowercase()

    /** The area's name as a notification shows it (its channel and summary); empty for None. */
    val label: String get() = if (key == null) "" else name

    fun profileKey(): String = profileKey

    /** The id of the plugin that serves this area ([key]); null for None (PluginServiceLookup's default plugin). */
    val pluginId: String? get() = key

    companion object {
        /** The areas that a plugin serves. */
        val all: List<FeatureArea> get() = entries.filter { it.key != null }
    }
}

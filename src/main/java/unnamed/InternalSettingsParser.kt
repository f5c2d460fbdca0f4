package unnamed

/** The stored JSON text of the mover settings, decoded (EnvironmentManager3). */
internal class InternalSettingsParser : (String) -> SettingsRemote {
    override fun invoke(text: String): SettingsRemote =
        JsonProvider.instance().decodeFromString(SettingsRemote.serializer(), text)
}

package unnamed

/**
 * The mover settings as the JSON text their local copy is stored in (EnvironmentManager3). [arity]
 * is the compiled lambda's parameter count, which the caller passes along.
 */
internal class RemoteSettingsParser(val arity: Int = 1) : (SettingsRemote) -> String {
    override fun invoke(remote: SettingsRemote): String =
        JsonProvider.instance().encodeToString(SettingsRemote.serializer(), remote)
}

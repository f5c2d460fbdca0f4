package unnamed

/** The remote core configuration mapped by [EnvironmentSettingsMapper] (throws on a missing field). */
fun CoreConfigurationRemote.toEnvironmentSettings(): CoreConfiguration = EnvironmentSettingsMapper.toEnvironmentSettings(this)

/** The remote urls mapped by [UrlsRemoteMapper]. */
fun UrlsRemote.toUrls(): Urls = UrlsRemoteMapper.toUrls(this)

package unnamed

/** A prime native tab of the remote settings (id, title, entry path), under the name SettingsRemote lists them. */
typealias PrimeNativeTabConfig = PrimeNativeTabConfigurationRemote

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

/** The craftsmen remote settings mapped all-or-nothing ([fromRemoteOrNull]), under the name EnvironmentManager reads them by. */
internal fun SettingsRemote.toSettings(): Settings5? = fromRemoteOrNull()

/** The craftsmen remote settings over [defaultSettings] section by section ([fromRemote]), as EnvironmentManager layers them. */
internal fun SettingsRemote.toSettings(defaultSettings: Settings5): Settings5 = fromRemote(defaultSettings)

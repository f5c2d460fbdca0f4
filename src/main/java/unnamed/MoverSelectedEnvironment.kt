package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The mover environment settings as LazyAction's environment choices read the current one
 * (`MoverPlugin.current().selectedItem()`), as EnvironmentOptions reads `MoverPlugin.remoteConfigService`.
 */
fun MoverPlugin.Companion.current(): RemoteConfigEnvironmentHolder = remoteConfigService

/** The current mover environment ([RemoteConfigEnvironmentHolder.getCurrentEnvironment]). */
fun RemoteConfigEnvironmentHolder.selectedItem(): Environment4 = getCurrentEnvironment()

package unnamed

/** The mover plugin, whose cached remote config RemoteConfigCleanupJob clears. */
typealias MoverPlugin2 = de.talrato.profis.partner.plugin.mover.MoverPlugin

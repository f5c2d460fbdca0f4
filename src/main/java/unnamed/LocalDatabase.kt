package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/** The craftsmen plug-in's Room database, as the repository caches that need its DAOs take it. */
internal typealias LocalDatabase = CraftsmenDatabase

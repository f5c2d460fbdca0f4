package de.talrato.profis.partner.plugin.mover.datasource.database

import unnamed.Database2
import unnamed.ItemStore
import unnamed.PartnerDao

/**
 * Database_Impl supplies both DAOs, creating each one lazily, once per instance.
 */
abstract class Database : Database2() {
    abstract val inboxDao: ItemStore
    abstract val messageTemplateDao: PartnerDao
}

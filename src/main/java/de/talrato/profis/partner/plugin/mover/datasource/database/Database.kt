/*
 * Abstract Database2 subtype whose implementation must supply the two DAO properties, inboxDao and
 * messageTemplateDao.
 */
package de.talrato.profis.partner.plugin.mover.datasource.database

import unnamed.Database2
import unnamed.ItemStore2
import unnamed.PartnerDao

abstract class Database : Database2() {
    abstract val inboxDao: ItemStore2
    abstract val messageTemplateDao: PartnerDao
}

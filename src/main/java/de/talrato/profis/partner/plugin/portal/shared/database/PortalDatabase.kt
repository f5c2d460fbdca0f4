/*
 * Declares the abstract database type, built on Database2, that gives callers three DAO properties
 * which a concrete subclass must supply.
 */
package de.talrato.profis.partner.plugin.portal.shared.database

import unnamed.DataSource
import unnamed.DataSyncRepository
import unnamed.LessonsRepository
import unnamed.Database2

abstract class PortalDatabase : Database2() {
    abstract val jobDao: LessonsRepository
    abstract val chatDao: DataSyncRepository
    abstract val bannerDao: DataSource
}

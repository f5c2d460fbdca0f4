/*
 * Declares the database type with one accessor for each of the five DAOs. CoreDatabase_Impl
 * supplies the bodies, building each DAO lazily on top of that database.
 */
package de.talrato.profis.partner.core.database

import unnamed.AccountJsonDao
import unnamed.AccountSettingsDao
import unnamed.BadgeCountDao
import unnamed.ProfileIconWidgetDao
import unnamed.ProfileSwitchDao
import unnamed.Database2

abstract class CoreDatabase : Database2() {
    abstract fun getAccountJsonDao(): AccountJsonDao
    abstract fun getAccountSettingsDao(): AccountSettingsDao
    abstract fun getBadgeCountDao(): BadgeCountDao
    abstract fun getProfileSwitchDao(): ProfileSwitchDao
    abstract fun getProfileIconWidgetDao(): ProfileIconWidgetDao
}

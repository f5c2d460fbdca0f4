/*
 * Declares the lessons plugin's database: one accessor per data access object. An implementing
 * subclass builds each object and binds it to this database.
 */
package de.talrato.profis.partner.plugin.lessons.common.database

import unnamed.Database2
import unnamed.FileUploadDao
import unnamed.NotificationStatusDao
import unnamed.ProfileOverviewDao
import unnamed.ProfileSettingsDao
import unnamed.SuspendingDataSource

abstract class LessonsDatabase : Database2() {
    abstract fun getFileUploadDao(): FileUploadDao
    abstract fun getNotificationStatusDao(): NotificationStatusDao
    abstract fun getProfileSettingsDao(): ProfileSettingsDao
    abstract fun getProfileOverviewDao(): ProfileOverviewDao
    /**
     * Returns a SuspendingDataSource rather than a DAO type, unlike the other four accessors.
     */
    abstract fun getProfileSettingsNotificationStatusDao(): SuspendingDataSource

    /** [getNotificationStatusDao] under the name LessonsProvider reads. */
    fun notificationStatusDao(): NotificationStatusDao = getNotificationStatusDao()
}

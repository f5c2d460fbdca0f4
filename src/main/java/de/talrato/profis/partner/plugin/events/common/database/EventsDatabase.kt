/*
 * Declares the events database and its three DAOs. EventsDatabase_Impl defines the tables and
 * lazily builds each DAO.
 */
package de.talrato.profis.partner.plugin.events.common.database

import unnamed.NotificationStatusDao
import unnamed.QuoteDraftDao
import androidx.room.RoomDatabase
import unnamed.UploadDao

abstract class EventsDatabase : RoomDatabase() {
    abstract fun getQuoteDraftDao(): QuoteDraftDao
    abstract fun getFileUploadDao(): UploadDao
    abstract fun getNotificationStatusDao(): NotificationStatusDao
}

package de.talrato.profis.nativemessenger.datasources.database

import android.content.Context
import unnamed.configure
import androidx.room.RoomDatabase
import java.util.concurrent.Executors
import unnamed.Database2
import unnamed.DatabaseBuilderFactory
import unnamed.MessageItemDao
import unnamed.MessengerDatabaseQuery
import unnamed.ReadStateDao
import unnamed.RemoteConfigApi
import unnamed.RemoteDataSource
import unnamed.RequestHandler2

abstract class MessengerDatabase : Database2() {
    abstract fun readStateDao(): ReadStateDao

    /** [readStateDao] under the name the conversation sync and item fetch read it by. */
    fun quickActionDao(): ReadStateDao = readStateDao()

    abstract fun actionMessageDao(): RemoteDataSource

    /** [actionMessageDao] (the plus-action DAO) under the name the conversation sync replaces a conversation's plus actions by. */
    fun plusActionDao(): RemoteDataSource = actionMessageDao()

    abstract fun messageDataSourceDao(): MessageItemDao

    /** The message DAO that the messenger setup observes a conversation's messages through. */
    val provider: MessageItemDao get() = messageDataSourceDao()

    abstract fun uploadDao(): RemoteConfigApi

    abstract fun configurationDao(): RequestHandler2

    /** The conversation configuration DAO under the name the conversation store reads it by. */
    fun conversationDao(): RequestHandler2 = configurationDao()

    companion object {
        fun create(context: Context, pluginIdentifier: String): MessengerDatabase {
            // One database file per plugin identifier.
            val builder = DatabaseBuilderFactory
                .databaseBuilder(context, MessengerDatabase::class.java, "native.messenger.$pluginIdentifier.db")
            // One thread runs query callbacks in submission order; each create() call makes its
            // own executor.
            builder.setQueryCallback(MessengerDatabaseQuery(), Executors.newSingleThreadExecutor())
            // multi-instance invalidation only applies to a named (file-backed) database; Room
            // checks the name when it builds
            builder.enableMultiInstanceInvalidation()
            builder.configure()
            // Set after configure(), so build() always gets write-ahead logging.
            builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            return builder.build()
        }

        /**
         * Creates the database. If that fails for any reason, the existing database file is
         * deleted (errors while deleting are ignored) and creation is retried exactly once.
         */
        fun openOrRecreate(context: Context, pluginIdentifier: String): MessengerDatabase {
            val first = runCatching { create(context, pluginIdentifier) }
            if (first.isSuccess) return first.getOrThrow()

            runCatching {
                // The file name must match the one built in create(), or the corrupt file is not
                // removed and the retry fails the same way.
                val f = context.getDatabasePath("native.messenger.$pluginIdentifier.db")
                if (f.exists()) f.delete()
            }

            // retry once
            return create(context, pluginIdentifier)
        }

        fun newInstance(context: Context, pluginIdentifier: String): MessengerDatabase =
            openOrRecreate(context, pluginIdentifier)
    }
}

package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of MessengerConfigurationDao_Impl.findSession: each run (now and on every
 * change of `native_messenger_configuration`) reads the first row of [statement] (the
 * conversation's stored configuration) through RequestWithSubmissionCallable's row mapping;
 * null when none is stored. The statement stays bound for the next run.
 */
internal class FindSessionCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val statement: RoomSqlQuery,
) : Callable<ConfigurationLocal?> {
    override fun call(): ConfigurationLocal? {
        val cursor = dao.database.query(statement.query)
        try {
            return cursor.firstConfigurationOrNull()
        } finally {
            cursor.close()
        }
    }
}

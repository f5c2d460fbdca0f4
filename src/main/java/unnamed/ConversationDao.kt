package unnamed

/**
 * The messenger configuration DAO: MessengerDatabase_Impl builds it (MessengerConfigurationDao_Impl) as the
 * database's declared configuration DAO type, [RequestHandler2].
 */
typealias ConversationDao = RequestHandler2

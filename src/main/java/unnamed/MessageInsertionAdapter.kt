package unnamed

/** MessageItemDaoImpl's name for the native_messenger_messages insert adapter (INSERT OR IGNORE of the 39 columns). */
typealias MessageInsertionAdapter = NativeMessengerMessageInsertionAdapter

package unnamed

/** MessageItemDaoImpl's name for the native_messenger_messages update adapter (UPDATE OR REPLACE by id). */
typealias MessageUpdateAdapter = NativeMessengerMessageUpdateAdapter

package unnamed

/** Room's generated form of [InboxChipsDao] under the name CraftsmenDatabase_Impl builds it by. */
internal typealias InboxChipsDao_Impl = InboxChipsDaoImpl

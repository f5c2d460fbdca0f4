package unnamed

/** The craftsmen inbox chips DAO (CraftsmenComponent takes inboxChipsDao() as an ItemStore, as ChipsDao is). */
typealias InboxChipsDao = ItemStore

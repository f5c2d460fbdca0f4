package unnamed

/** The craftsmen database's inbox chips DAO: the keyed store of InboxChipsLocal rows that InboxChipsDaoImpl implements. */
typealias ChipsDao = ItemStore

package unnamed

/** A conversation's person, filled field by field: [MessageSender] under the name the reply notification gives it. */
typealias Person = MessageSender

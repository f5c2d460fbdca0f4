package unnamed

/** The inbox tile's read mark of the last message ([ReadStatus]: read, unread or none). */
typealias CheckmarkType = ReadStatus

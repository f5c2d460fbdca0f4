package unnamed

/** The craftsmen database's attachment DAO: DaoProvider2 hands it on as the [AttachmentRepository]. */
internal typealias AttachmentDao = AttachmentRepository

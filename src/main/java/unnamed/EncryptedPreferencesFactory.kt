package unnamed

/** The preferences service (plain and encrypted shared preferences) under the name the repositories take it by. */
typealias EncryptedPreferencesFactory = ArchiveService

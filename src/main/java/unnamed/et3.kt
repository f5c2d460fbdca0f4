package unnamed

/** Room's RoomDatabase under its lost name (the Room DAOs' and databases' base). */
typealias et3 = androidx.room.RoomDatabase

package unnamed

/** Room's RoomDatabase under its lost name: the app's database base class [Database2]. */
typealias et3 = Database2

package unnamed

import androidx.room.DatabaseConfiguration

/** Room's DatabaseConfiguration under its lost name. */
typealias rn0 = DatabaseConfiguration

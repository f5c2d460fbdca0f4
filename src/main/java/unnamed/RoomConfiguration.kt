package unnamed

import androidx.room.DatabaseConfiguration

/** Room's DatabaseConfiguration, which the generated databases' createOpenHelper receives. */
typealias RoomConfiguration = DatabaseConfiguration

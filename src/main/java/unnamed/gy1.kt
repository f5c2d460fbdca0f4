package unnamed

import androidx.startup.Initializer

/** App Startup's initializer under its lost name. */
typealias gy1<T> = Initializer<T>

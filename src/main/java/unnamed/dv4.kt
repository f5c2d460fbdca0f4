package unnamed

import androidx.lifecycle.ViewModel

/**
 * androidx's ViewModel under its lost name.
 */
typealias dv4 = ViewModel

@file:Suppress("ClassName")

package unnamed

import com.google.maps.android.compose.DragState

/** maps-compose's DragState (START, DRAG, END) under its lost name. */
typealias QG0 = DragState

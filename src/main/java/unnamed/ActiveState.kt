package unnamed

import androidx.compose.runtime.State

/** Whether a swiped row is in its active look (SwipeableBackgroundState reads `.value`; the banner styles hand in their state). */
typealias ActiveState = State<Boolean>

package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The children of [group] in order (androidx.core's ViewGroup.children), as ChipGroupViewBinder reads its Flow helper. */
fun ChildViewSequence(group: ViewGroup): Sequence<View> = group.children

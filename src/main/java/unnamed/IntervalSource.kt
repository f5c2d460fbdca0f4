package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList

/**
 * The intervals of an [IntervalContent]: Compose's public [IntervalList] of the content's specs
 * (each interval: startIndex, size and its spec as value).
 */
typealias IntervalSource = IntervalList<IntervalContent.IntervalSpec>

/** The interval that holds the global [index] (IntervalList.get); throws when it is out of range. */
fun <T> IntervalList<T>.sliceAt(index: Int): IntervalList.Interval<T> = get(index)

/** The interval's spec under the name IntervalContent reads it by. */
val <T> IntervalList.Interval<T>.sourceBuilder: T get() = value

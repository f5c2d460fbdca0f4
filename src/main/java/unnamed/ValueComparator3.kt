/*
 * Orders MessageLocal values by createdAtInMilliSeconds, so earlier messages come first.
 */
package unnamed

import java.util.Comparator

class ValueComparator3<T>() :Comparator<MessageLocal> {
    override fun compare(o: MessageLocal, o1: MessageLocal): Int {
        return compareValues(o.createdAtInMilliSeconds, o1.createdAtInMilliSeconds)


    }
}

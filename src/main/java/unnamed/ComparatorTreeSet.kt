/*
 * A TreeSet ordered by the given comparator, cast to element type E.
 */
package unnamed

import java.util.TreeSet

class ComparatorTreeSet<E>(comparator: ZOrderComparator2) : TreeSet<E>(comparator as Comparator<in E>)

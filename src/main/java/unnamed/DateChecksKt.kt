/*
 * Reports whether a message's date falls on today in berlinTimeZone; an unparseable date counts as
 * not today.
 */
package unnamed

import java.time.Instant

public fun MessageOfDay.isToday(): Boolean { 
  val instant: Instant = date.parseInstantOrNull() ?: return false
  return instant.isSameDay(nowInstant(), berlinTimeZone) 
}

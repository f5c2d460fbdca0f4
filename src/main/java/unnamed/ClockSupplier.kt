package unnamed

import java.time.Clock

/** Supplies the clock that InstantUtils' second lazy holds: the system clock in UTC. */
class ClockSupplier : () -> Clock {
    override fun invoke(): Clock = Clock.systemUTC()
}

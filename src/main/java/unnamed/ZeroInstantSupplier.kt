package unnamed

import java.time.Instant

/** Supplies the zero instant (the epoch), beside [ClockSupplier]'s clock (InstantUtils.primaryLazy). */
class ZeroInstantSupplier : () -> Instant {
    override fun invoke(): Instant = Instant.EPOCH
}

package unnamed

import java.util.function.Supplier

/**
 * The measurement flags holder under its lost name (as play-services-measurement's zzrl, a Supplier of
 * its flags): `jY4.b.get()` gives the flags object iY4 whose reads ResourceStrings and
 * ConfigValueSupplier2 make.
 */
object jY4 {
    @JvmField
    val b: Supplier<iY4> = Supplier { iY4() }
}

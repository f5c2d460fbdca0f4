package unnamed

import com.google.android.gms.internal.measurement.zzrl

/**
 * play-services-measurement's flags (the zzro interface that [jY4]'s supplier, zzrl, gives) under their
 * lost name: the two flags the callers read, handed on to the library's own reads of them
 * (ConfigValueSupplier2 reads [i], ResourceStrings [j]).
 */
class iY4 {
    fun i(): Boolean = zzrl.zzi()

    fun j(): Boolean = zzrl.zzj()
}

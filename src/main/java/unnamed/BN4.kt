package unnamed

import com.google.android.gms.internal.measurement.zzih

/** Lost name of play-services-measurement's value supplier (zzih: one `zza()` that gives the value). */
interface BN4 : zzih<Any?>

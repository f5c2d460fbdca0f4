package unnamed

import android.os.IBinder
import com.google.android.gms.internal.maps.zzag
import com.google.android.gms.internal.maps.zzah

/** The Maps SDK's marker delegate binder stub (IMarkerDelegate.Stub), which turns a binder into a marker delegate. */
object MarkerDelegateStub {
    @JvmStatic
    fun asInterface(binder: IBinder?): zzah = zzag.zzb(binder)
}

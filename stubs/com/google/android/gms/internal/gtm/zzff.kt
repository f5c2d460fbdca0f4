// Stand-in for the one class of play-services-analytics-impl (com.google.android.gms.internal.gtm)
// that the app calls, which no registry here serves: whether the app declares a component, and
// declares it enabled.
package com.google.android.gms.internal.gtm

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object zzff {
    /** Whether [className] is declared in the manifest and enabled: a receiver if [isReceiver], else a service. */
    @JvmStatic
    fun zzi(context: Context, className: String, isReceiver: Boolean): Boolean = try {
        val component = ComponentName(context, className)
        val info = if (isReceiver) context.packageManager.getReceiverInfo(component, 0)
        else context.packageManager.getServiceInfo(component, 0)
        info.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/*
 * Chooses the network connectivity checker that Coil's network layer will use. A checker built on
 * ConnectivityManager is picked only when that system service exists and the network-state
 * permission is granted. In every other case, including a constructor that throws, the result is
 * V60.a.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import coil3.network.ConnectivityChecker

object ConnectivityCheckerFactory : (Context) -> ConnectivityChecker {
    override fun invoke(context: Context): ConnectivityChecker {
        // The application context is used for both the service lookup and the permission check, so
        // the returned checker never holds the caller's context.
        val applicationContext: Context = context.applicationContext
        val connectivityManager: ConnectivityManager? =
            applicationContext.getSystemService(ConnectivityManager::class.java)

        var checker: ConnectivityChecker = V60.a

        if (connectivityManager != null) {
            val hasPermission =
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_NETWORK_STATE
                )

            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                checker = try {
                    when {
                        // SDK_INT > 23 sends API 24 and above to X60 and API 23 and below to W60.
                        Build.VERSION.SDK_INT > 23 -> {
                            X60(connectivityManager)
                        }
                        else -> {
                            W60(connectivityManager)
                        }
                    }
                } catch (e: Exception) {
                    V60.a
                }
            }
        }

        return checker
    }
}

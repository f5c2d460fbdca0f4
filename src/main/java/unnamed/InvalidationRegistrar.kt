/*
 * Runnable that registers Room's multi-instance invalidation callback through the client's
 * service, and only does so when that service is present.
 */
package unnamed

import android.os.RemoteException
import androidx.room.g

class InvalidationRegistrar(
    private val client: g
) : Runnable {
    override fun run() {
        try {
            val service = client.g
            if (service != null) {
                client.e = service.a0(client.h, client.a_4)
                val tracker = client.b
                val observer = client.f
                    ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                tracker.a(observer)
            }
        } catch (e: RemoteException) {
            Logger2.logError("ROOM", "Cannot register multi-instance invalidation callback", e)
        }
    }
}

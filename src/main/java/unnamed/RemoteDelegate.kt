package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.IndoorBuilding

/** The indoor building behind a [RemoteWrapper]; equality and hash code are the library building's. */
class RemoteDelegate(val building: IndoorBuilding) {
    @Throws(RemoteException::class)
    fun remoteEquals(other: RemoteDelegate): Boolean = building == other.building

    @Throws(RemoteException::class)
    fun remoteHashCode(): Int = building.hashCode()
}

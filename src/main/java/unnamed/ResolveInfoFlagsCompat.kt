package unnamed

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** The flags of a package manager query on API 33+: none, as the older branch passes 0. */
object ResolveInfoFlagsCompat {
    @RequiresApi(33)
    fun create(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(0L)
}

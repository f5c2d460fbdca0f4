package unnamed

import android.net.Uri

/** Whether this is a link tracker's URI (the hosts of [isSpecialHostUri], such as adjust). */
internal fun Uri.isTrackerUri(): Boolean = isSpecialHostUri()

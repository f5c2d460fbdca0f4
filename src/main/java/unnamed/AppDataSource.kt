package unnamed

import android.content.Context
import androidx.media3.datasource.DefaultDataSource

/**
 * media3's default data source under the name the compose video player uses (`AppDataSource.Factory(context)`:
 * the data source factory for local and network uris).
 */
object AppDataSource {
    @JvmStatic
    fun Factory(context: Context): DefaultDataSource.Factory = DefaultDataSource.Factory(context)
}

package unnamed

import androidx.media3.datasource.DefaultHttpDataSource

/**
 * Media3's HTTP data source under the name the video players use (`NetworkDataSource.Factory()`:
 * the data source factory for HLS and progressive streams over the network).
 */
object NetworkDataSource {
    @JvmStatic
    fun Factory(): DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
}

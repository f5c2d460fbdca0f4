package unnamed

import android.view.View
// The pooled log entry AppLogger.entryPool hands out is a tagged logger instance.
import unnamed.AppLoggerImpl as LogEntry

class PresetActionClickListener(
    private val action: PresetActionMessage
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val logEntry = AppLogger.entryPool.obtain() as LogEntry
        logEntry.tag = "clickerino"
        val url = action.url
        logEntry.info("[onPresetActionClick] ${action.title} with url: $url", null)
        // Without an extras callback the click only logs the title and URL.
        action.extras?.invoke(url)
    }
}

package unnamed

import android.webkit.ConsoleMessage

/**
 * Formats this [ConsoleMessage] from the WebView's JavaScript console and logs it with a
 * logging method chosen by the message level. Messages without a level are not logged.
 *
 * The log line includes the message level, line number, message content, source ID
 * and the line number again.
 */
fun ConsoleMessage.logConsoleMessage() {
    // Extract details from the ConsoleMessage object.
    val messageLevel = messageLevel()
    // The line number is read twice, so it appears twice in the output.
    val lineNumber = lineNumber()
    val message = message()
    val source = sourceId()
    val sourceLine = lineNumber()

    // Build the formatted log string using StringBuilder for efficiency.
    val logMessage = StringBuilder("[")
        .append(messageLevel)
        .append(":CONSOLE(")
        .append(lineNumber)
        .append(")] \"")
        .append(message)
        .append("\", source: ")
        .append(source)
        .append(" (").append(sourceLine).append(")")
        .toString()

    // Log the formatted message using the method for the message level.
    when (messageLevel()) {
        // With no level the line is built but not logged.
        null -> {
            // No level: nothing is logged.
        }
        ConsoleMessage.MessageLevel.DEBUG -> AppLogger.logDebugTagged("acme-chromium", logMessage)
        // LOG and TIP both go to verbose.
        ConsoleMessage.MessageLevel.LOG -> AppLogger.logVerboseTagged("acme-chromium", logMessage)
        ConsoleMessage.MessageLevel.TIP -> AppLogger.logVerboseTagged("acme-chromium", logMessage)
        // WARNING and ERROR both go to info, not to warning or error levels.
        ConsoleMessage.MessageLevel.WARNING -> AppLogger.logInfoTagged("acme-chromium", logMessage)
        ConsoleMessage.MessageLevel.ERROR -> AppLogger.logInfoTagged("acme-chromium", logMessage)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The app's log as top-level functions: each hands on to Log2 (its sinks); a tag goes in front
// of the message.

fun logVerbose(message: String) = Log2.logVerbose(message)

fun logDebug(message: String) = Log2.logDebug(message)

fun logDebug(tag: String, message: String) = Log2.logDebugTagged(tag, message)

/** [logDebug] under the name the events quote repository calls it by. */
fun printDebug(message: String) = Log2.logDebug(message)

/** [message] behind [prefix] (such as "[craftsmen]"), under the Android log [tag]. */
fun logDebug(prefix: String, message: String, tag: String) = Log2.logDebugTagged(tag, prefix + message)

fun logDebugThrowable(message: String, t: Throwable?) = Log2.logDebugThrowable(message, t)

fun logInfo(message: String) = Log2.logInfo(message)

fun logInfo(tag: String, message: String) = Log2.logInfoTagged(tag, message)

fun logInfo(message: String, t: Throwable?) = Log2.logInfoWithThrowable(message, t)

/** [logInfo] with the message named msg (the mover's logout cleanup); a first tag, when given, tags the line. */
fun logInfo(msg: String, vararg tags: String) =
    tags.firstOrNull()?.let { Log2.logInfoTagged(it, msg) } ?: Log2.logInfo(msg)

/** The prefixed form (prefix, message, tag), as [logDebug]'s three-string form: the tag's info line is prefix + message. */
fun logInfo(prefix: String, message: String, tag: String) = Log2.logInfoTagged(tag, prefix + message)

/** [message] behind [prefix], at the plain log level (Log2.log: info). */
fun logWithPrefix(prefix: String, message: String) = Log2.log(prefix + message)

/** [logWithPrefix] under the Android log [tag]. */
fun logWithPrefixTagged(prefix: String, message: String, tag: String) = Log2.logInfoTagged(tag, prefix + message)

fun logInfoWithThrowable(message: String, t: Throwable?) = Log2.logInfoWithThrowable(message, t)

fun logWarning(message: String) = Log2.logWarning(message)

/** [logWarning] called on the message ("...".logWarning()); own JVM name beside the plain form. */
@JvmName("logWarningOf")
fun String.logWarning() = Log2.logWarning(this)

fun logWarning(tag: String, message: String) = Log2.logWarningTagged(tag, message)

fun logWarningWithThrowable(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)

fun logError(message: String) = Log2.logError(message)

fun logError(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)

fun logE(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)

fun logErrorWithThrowable(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)

fun logError(tag: String, message: String, t: Throwable? = null) = Log2.logErrorWithThrowable(tag + message, t)

/**
 * launch in the form the callers use: a null context or start (as the `defaults` mask leaves
 * them) is launch's default.
 */
fun launchCoroutineDefault(
    scope: CoroutineScope,
    context: CoroutineContext? = null,
    start: CoroutineStart? = null,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int = 0,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

fun logVerboseTagged(tag: String, message: String) = Log2.logVerboseTagged(tag, message)

// The lazy forms ({ "message" }, the events quote draft's saving): the message is built, then logged as above.

fun logVerbose(message: () -> String) = logVerbose(message())

fun logDebug(message: () -> String) = logDebug(message())

fun logInfo(t: Throwable?, message: () -> String) = logInfo(message(), t)

fun logWarning(t: Throwable?, message: () -> String) = logWarningWithThrowable(message(), t)

fun logError(message: () -> String) = logError(message())

fun logDebugTagged(tag: String, message: String) = Log2.logDebugTagged(tag, message)

/** launch on this scope, in the form the callers use. */
fun CoroutineScope.launchCoroutineDefault(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, start, block)

fun logInfoTagged(tag: String, message: String) = Log2.logInfoTagged(tag, message)

/** Logs [message] at info level. */
fun log(message: String) = Log2.logInfo(message)

/** Logs [message] at info level behind [prefix] (such as "[craftsmen]"). */
fun log(prefix: String, message: String) = Log2.logInfo(prefix + message)

/** Logs a load error of the web view that got past the web fragment's filters. */
fun logLoadError(error: WebViewEvent.ReceivedError) =
    Log2.logError("[WebView] load error ${error.errorCode} ${error.description} ${error.failingUrl}")

/** Logs this finished page URL as a web error when it is an error page (its URL names "error"). */
fun String.logWebError() {
    if (contains("error", ignoreCase = true)) Log2.logError("[WebView] error page $this")
}

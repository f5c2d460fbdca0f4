/*
 * Subclass of java.util.concurrent.CancellationException, which coroutines treat as normal
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScreenCancelledException : CancellationException()

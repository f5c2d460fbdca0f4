/*
 * Process-wide atomic counter starting at zero, exposed to Java as a static field.
 */
@file:JvmName("RequestCounterHolder")

package unnamed

import java.util.concurrent.atomic.AtomicInteger

@JvmField
val counter = AtomicInteger(0)

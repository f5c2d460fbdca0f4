/*
 * On API 29 and above the call goes to CanvasBarrierApi29; below that, Canvas's
 * insertReorderBarrier and insertInorderBarrier methods are looked up by reflection on the first
 * call, cached in the fields and reused. Any lookup or invocation failure is swallowed, so the
 * call then does nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Helper class for (un)setting the reordering barriers on [Canvas] instances regardless of the
 * API level.
 */
object CanvasBarrierHelper {
	private var reorderBarrierMethod: Method? = null
	private var inOrderBarrierMethod: Method? = null
	/**
	 * Set even when the lookup failed, so a failed lookup is never retried and the cached methods
	 * stay null.
	 */
	private var reflectionInitialized = false

	@SuppressLint("SoonBlockedPrivateApi")
	@JvmStatic
	fun setReorderingBarrier(canvas: Canvas?, barrier: Boolean) {
		val sdkInt = Build.VERSION.SDK_INT
		if (sdkInt >= 29) { // Android 10 version
			CanvasBarrierApi29.setReorderingBarrier(canvas, barrier)
			return
		}
		if (!reflectionInitialized) {
			try {
				if (sdkInt == 28) {
					// On API 28 Class.getDeclaredMethod is itself fetched reflectively and used to
					// find the two Canvas methods.
					val getDeclaredMethod =
						Class::class.java.getDeclaredMethod(
							"getDeclaredMethod",
							String::class.java,
							arrayOf<Class<*>>().javaClass
						)
					reorderBarrierMethod = getDeclaredMethod.invoke(
						Canvas::class.java,
						"insertReorderBarrier",
						arrayOf<Class<*>>()
					) as Method?
					inOrderBarrierMethod = getDeclaredMethod.invoke(
						Canvas::class.java,
						"insertInorderBarrier",
						arrayOf<Class<*>>()
					) as Method?
				} else {
					reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
					inOrderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
				}
				reorderBarrierMethod?.isAccessible = true
				inOrderBarrierMethod?.isAccessible = true
			} catch (e: IllegalAccessException) {
				// no-op. Method retrieval failed.
			} catch (e: InvocationTargetException) {
			} catch (e: NoSuchMethodException) {
			}
			reflectionInitialized = true
		}
		// A null cached method is skipped by the safe calls, so an unresolved method does nothing.
		try {
			if (barrier) {
				reorderBarrierMethod?.invoke(canvas)
			}
			if (!barrier) {
				inOrderBarrierMethod?.invoke(canvas)
			}
		} catch (e: IllegalAccessException) {
		} catch (e: InvocationTargetException) {
		}
	}
}

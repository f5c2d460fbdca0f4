/*
 * Models exponential decay: velocity scales by exp(b times seconds), with time truncated to whole
 * milliseconds, and motion stops once speed falls to threshold a.
 */
package unnamed

class FloatExponentialDecaySpec(decay: Float, velocityThreshold: Float) : i21 {

    @JvmField
    val a: Float = Math.max(1e-07f, Math.abs(velocityThreshold))

    @JvmField
    val b: Float = Math.max(0.0001f, decay) * -4.2f

    override fun a(): Float {
        return a
    }

    override fun b(f: Float, timeNanos: Long): Float {
        return f * Math.exp((timeNanos / 1000000L / 1000.0f * b).toDouble()).toFloat()
    }

    override fun c(f: Float, f2: Float, timeNanos: Long): Float {
        val millis = timeNanos / 1000000L
        val rate = this.b
        // Position is the start value plus v/rate times (exp(rate*t) minus 1), which is the
        // integral of the velocity.
        return f2 / rate * Math.exp((rate * millis / 1000.0f).toDouble()).toFloat() + (f - f2 / rate)
    }

    override fun d(f: Float): Long {
        val absValue = Math.abs(f)
        // Example: a=0.1, b=-4.2 and speed 1000 give ln(1e-4)*1000/-4.2, about 2192 ms, returned
        // as nanoseconds.
        return (Math.log((a / absValue).toDouble()).toFloat() * 1000.0f / b).toLong() * 1000000L
    }

    override fun e(f: Float, f2: Float): Float {
        val absFlingVelocity = Math.abs(f2)
        val threshold = this.a
        // At or below the threshold there is no motion, so the value stays at its start.
        if (absFlingVelocity <= threshold) {
            return f
        }
        val log = Math.log(Math.abs(threshold / f2).toDouble())
        val rate = this.b
        return f2 / rate * Math.exp(rate * (log / rate * 1000) / 1000.0f).toFloat() + (f - f2 / rate)
    }
}

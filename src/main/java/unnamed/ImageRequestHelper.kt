/*
 * Prepares image request options, adjusting the bitmap config and premultiplied flag in the extras
 * to fit the request's transformations and hardware bitmap support. strategy is fixed once per
 * helper; buildRequest consults it through canEnter and fallbackToSoftware through isOpen. The
 * companion's allowHardware checks the request and its view target, and findLifecycle walks the
 * target's context chain.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build

class ImageRequestHelper(
    val scope: MemoryOwner,
    uc: WeakComponentCallbacks,
) {

    /**
     * Below API 26 or on blocklisted devices hardware bitmaps are refused; API 26 and 27 defer to
     * DiskSpaceCondition; later versions allow them.
     */
    val strategy: HardwareBitmapPolicy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !HardwareBitmapBlocklist.isBlocked) {
        when (Build.VERSION.SDK_INT) {
            26, 27 -> DiskSpaceCondition()
            else -> FixedBooleanFlag(true)
        }
    } else {
        FixedBooleanFlag(false)
    }

    /**
     * Builds the options for a request, falling back to ARGB_8888 where the requested config can't be used.
     */
    fun buildRequest(ym: ErrorContext, o: Size3): RequestOptions {
        val configKey = ImageKeys.bitmapConfigKey
        var config: Bitmap.Config? = ExtrasAccess.requestExtra(ym, configKey)
        val premultipliedKey = ImageKeys.premultipliedKey
        val premultiplied: Boolean = ExtrasAccess.requestExtra(ym, premultipliedKey)
        val transformationsKey = ImageKeys.transformationsKey
        // A config passes when there are no transformations or it is in SUPPORTED_CONFIGS; a
        // hardware config must also pass allowHardware and the strategy for this size. Failing
        // either check, for example one listed transformation with a config outside
        // SUPPORTED_CONFIGS, switches to ARGB_8888.
        val isConfigValidForTransformations = ExtrasAccess.requestExtra(ym, transformationsKey).isEmpty() ||
            ExtrasAccess.requestExtra(ym, configKey) in BitmapUtils3.SUPPORTED_CONFIGS
        val isConfigValidForHardware = if (BitmapConfigs.isHardware(ExtrasAccess.requestExtra(ym, configKey))) {
            allowHardware(ym, ExtrasAccess.requestExtra(ym, configKey)) && strategy.canEnter(o)
        } else {
            true
        }
        if (!isConfigValidForTransformations || !isConfigValidForHardware) {
            config = Bitmap.Config.ARGB_8888
        }

        // Premultiplied stays on only if requested, with no transformations and a config other
        // than ALPHA_8.
        val preferPremultiplied = premultiplied &&
            ExtrasAccess.requestExtra(ym, transformationsKey).isEmpty() && config != Bitmap.Config.ALPHA_8

        // Combine the default and request extras.
        val extras = (ym.defaults.extras.data + ym.extras.data).toMutableMap()
        // Request extras come after the defaults in the sum, so they win on shared keys; config
        // and premultiplied are rewritten only when the computed value differs, and a null config
        // removes the key.
        if (config != ExtrasAccess.requestExtra(ym, configKey)) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (preferPremultiplied != ExtrasAccess.requestExtra(ym, premultipliedKey)) {
            extras[premultipliedKey] = preferPremultiplied
        }

        return RequestOptions(
            context = ym.context,
            size = o,
            scale = ym.scale,
            precision = ym.precision,
            diskCacheKey = null,
            fileSystem = ym.fileSystem,
            memoryCachePolicy = ym.memoryCachePolicy,
            diskCachePolicy = ym.diskCachePolicy,
            networkCachePolicy = ym.networkCachePolicy,
            extras = RequestExtras(ReadOnlyMaps.copy(extras)),
        )
    }

    // Switches a hardware bitmap config to ARGB_8888 when the strategy is not open.
    fun fallbackToSoftware(xu: RequestOptions): RequestOptions {
        val configKey = ImageKeys.bitmapConfigKey
        // Returns the same options object when nothing changes; otherwise copies every field,
        // diskCacheKey included, replacing only the config extra.
        if (BitmapConfigs.isHardware(ExtrasAccess.optionsExtra(xu, configKey)) && !strategy.isOpen) {
            val extras = xu.extras.data.toMutableMap()
            extras[configKey] = Bitmap.Config.ARGB_8888
            return RequestOptions(
                context = xu.context,
                size = xu.size,
                scale = xu.scale,
                precision = xu.precision,
                diskCacheKey = xu.diskCacheKey,
                fileSystem = xu.fileSystem,
                memoryCachePolicy = xu.memoryCachePolicy,
                diskCachePolicy = xu.diskCachePolicy,
                networkCachePolicy = xu.networkCachePolicy,
                extras = RequestExtras(ReadOnlyMaps.copy(extras)),
            )
        }
        return xu
    }

    companion object {

        fun allowHardware(ym: ErrorContext, config: Bitmap.Config): Boolean {
            if (!BitmapConfigs.isHardware(config)) return true
            // A hardware config is refused when the allowConversionKey extra is false, or when the
            // target view is attached to a window but not hardware accelerated; a detached view
            // does not block it.
            if (!ExtrasAccess.requestExtra(ym, ImageKeys.allowConversionKey)) return false

            val target = ym.target
            if (target is ViewProvider) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
            }
            return true
        }

        fun findLifecycle(ym: ErrorContext): androidx.lifecycle.Lifecycle? {
            val target = ym.target
            var context: Context = if (target is ViewProvider) {
                target.view.context
            } else {
                ym.context
            }

            // Unwraps ContextWrapper layers until one implements LifecycleOwner2; a context that
            // is neither returns null.
            while (true) {
                when (context) {
                    is LifecycleOwner2 -> return context.lifecycle()
                    is ContextWrapper -> context = context.baseContext
                    else -> return null
                }
            }
        }
    }
}

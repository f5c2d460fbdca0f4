/*
 * Wraps an AssetFileDescriptor as a ResponseBody2.Wrapper, exposing it as a property.
 */
package unnamed

import android.content.res.AssetFileDescriptor

internal class AssetFileDescriptorSource(
    val fileDescriptor: AssetFileDescriptor
) : ResponseBody2.Wrapper()

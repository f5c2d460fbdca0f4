/*
 * Creates graphics layers for an AndroidComposeView and marks layers as pending, doing both under
 * one lock. On API 29 and up each layer is RenderNode-based. Below that it first tries a
 * view-based layer. Once that attempt throws, it clears the companion flag, so this and every
 * later call uses a fallback layer drawn through one container view added to the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView

internal class RenderLayerFactory(
  val ownerView: AndroidComposeView,
) : StateHolder3 {
  companion object {
    // Cleared once the view based layer could not be created
    var useFallbackLayer = true
  }

  val lock = Any()
  var fallbackView: NoClipContainer? = null

  override fun setState(layer: GraphicsLayerImpl) {
    synchronized(lock) {
      // A layer that is already marked pending is left alone, so its child layers are released
      // only once.
      if (layer.hasPendingDrawing) return

      layer.hasPendingDrawing = true
      layer.releaseChildLayers()
    }
  }

  override fun getState(): GraphicsLayerImpl = synchronized(lock) {
    val drawingId =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        // Views below API 29 have no unique drawing id, so -1 is used instead.
        UniqueDrawingIdProvider.getUniqueDrawingId(ownerView)
      else
        -1L
    val layer: LayerBackend = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> RenderNodeGraphicsLayer()
      useFallbackLayer -> try {
        ViewGraphicsLayer.probe
        ViewGraphicsLayer(ownerView, drawingId)
      } catch (noSuchMethodException: Throwable) {
        // Fall back to a layer drawn by a separate container view
        useFallbackLayer = false
        FallbackGraphicsLayer.probe

        // The container is created and added to the owner view once, then shared by every fallback
        // layer.
        if (fallbackView == null) {
          fallbackView = NoClipContainer(
            ownerView.context
          ).also { ownerView.addView(it, -1) }
        }
        FallbackGraphicsLayer(fallbackView!!)
      }
      else -> {
        FallbackGraphicsLayer.probe

        if (fallbackView == null) {
          fallbackView = NoClipContainer(
            ownerView.context
          ).also { ownerView.addView(it, -1) }
        }
        FallbackGraphicsLayer(fallbackView!!)
      }
    }

    GraphicsLayerImpl(layer)
  }

  object UniqueDrawingIdProvider {
    @JvmStatic
    fun getUniqueDrawingId(container: View): Long =
      container.uniqueDrawingId

  }
}

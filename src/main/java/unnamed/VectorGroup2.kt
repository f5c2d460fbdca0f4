/*
 * A vector group node that draws its children under its own transform and clip, and tracks whether
 * all of its content shares one solid tint. The matrix and clip path are rebuilt during drawing
 * only while their dirty flags are set. Each inserted child gets the group's update listener, so a
 * change in a child re-checks the tint and is passed on to this group's listener.
 */
package unnamed

class VectorGroup2 : Observable2() {
  var name = ""
  var rotation = 0f
  var pivotX = 0f
  var pivotY = 0f
  var translationX = 0f
  var translationY = 0f
  var scaleX = 1f
  var scaleY = 1f
  var matrix: FloatArray? = null
  var matrixDirty = true
  var invalidateListener: ((Observable2) -> Unit)? = null
  val children = mutableListOf<Observable2>()

  /**
   * Cleared once any fill, stroke or child group does not match the shared color; nothing in this
   * class sets it back to true.
   */
  var isSolid = true

  var tintColor = Color2.Presets.unspecified

  var clipPathData: List<PathNodeType> = EmptyItems
  var clipPath: Path2? = null
  var clipDirty = true

  override fun onEvent(scope: DrawScope) {
    if (matrixDirty) {
      var matrix = matrix
      if (matrix == null) {
        matrix = FloatHolder2.create()
        this.matrix = matrix
      } else {
        FloatHolder2.reset(matrix)
      }
      // Translate by translation plus pivot, rotate, scale, then translate back by the pivot. For
      // example, with pivot (10,10) and translation (5,0), the point (10,10) ends up at (15,10)
      // for any rotation or scale.
      FloatHolder2.translate(translationX + pivotX, translationY + pivotY, 0.0f, matrix)
      FloatHolder2.rotateZ(rotation, matrix)
      FloatHolder2.scale(scaleX, scaleY, 1.0f, matrix)
      FloatHolder2.translate(-pivotX, -pivotY, 0.0f, matrix)
      matrixDirty = false
    }
    if (clipDirty) {
      // With an empty list the old path is left as it is; it is not applied, because the clip step
      // also checks for emptiness.
      if (clipPathData.isNotEmpty()) {
        var clipPath = clipPath
        if (clipPath == null) {
          clipPath = PathDirections.createDefault()
          this.clipPath = clipPath
        }
        clipPathData.toPath(clipPath)
      }
      clipDirty = false
    }
    val drawContext = scope.drawContext
    val previousSize = drawContext.size
    // The finally block restores the canvas with the saved size even when a child throws.
    drawContext.canvas.save()
    try {
      val transform = drawContext.transform
      matrix?.let { transform.drawContext.canvas.concat(it) }
      val clipPath = clipPath
      if (clipPathData.isNotEmpty() && clipPath != null) {
        transform.clipPath(clipPath)
      }
      for (index in 0 until children.size) {
        children[index].onEvent(scope)
      }
    } finally {
      drawContext.restoreWithSize(previousSize)
    }
  }

  override var listener: ((Observable2) -> Unit)?
    get() {
      return invalidateListener
    }
    set(value) {
      invalidateListener = value
    }

  fun insertChild(index: Int, child: Observable2) {
    // An index inside the list replaces that child without shifting the others. Any larger index
    // appends, so index 5 on two children adds at position 2.
    if (index < children.size) {
      children[index] = child
    } else {
      children += child
    }
    updateTintFrom(child)
    child.listener = updateListener
    notifyListener()
  }

  /**
   * Keeps [tintColor] while all colors seen so far share red, green and blue; otherwise marks the
   * group as not solid.
   */
  fun updateTint(color: Long) {
    if (!isSolid) return
    // A color of 16 is ignored, and a current tint of 16 is replaced outright. Any other pair must
    // match in red, green and blue, so colors that differ only in alpha stay solid.
    if (color != 16.toLong()) {
      val current = tintColor
      if (current == 16.toLong()) {
        tintColor = color
      } else {
        val emptyNodes = EmptyItems
        if (Color2.red(current) != Color2.red(color) ||
          Color2.green(current) != Color2.green(color) ||
          Color2.blue(current) != Color2.blue(color)
        ) {
          isSolid = false
          tintColor = Color2.Presets.unspecified
        }
      }
    }
  }

  fun updateTintFrom(child: Observable2) {
    when (child) {
      is VectorPathNode -> {
        // Fill and stroke are checked one after the other; a null one is ignored, and a brush that
        // is not SolidColor ends solidity.
        val fill = child.fill
        if (isSolid) {
          if (fill != null) {
            if (fill is SolidColor) {
              updateTint(fill.value)
            } else {
              isSolid = false
              tintColor = Color2.Presets.unspecified
            }
          }
        }
        val stroke = child.stroke
        if (isSolid) {
          if (stroke != null) {
            if (stroke is SolidColor) {
              updateTint(stroke.value)
            } else {
              isSolid = false
              tintColor = Color2.Presets.unspecified
            }
          }
        }
      }
      is VectorGroup2 -> {
        // A child group passes its tint up only while both it and this group are still solid.
        if (child.isSolid && isSolid) {
          updateTint(child.tintColor)
        } else {
          isSolid = false
          tintColor = Color2.Presets.unspecified
        }
      }
    }
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder("VGroup: $name")
    for (i in 0 until children.size) {
      val child = children[i]
      stringBuilder.append("\t").append(child.toString()).append("\n")
    }
    return stringBuilder.toString()
  }

  val updateListener: (Observable2) -> Unit = object : (Observable2) -> Unit {
    override fun invoke(node: Observable2) {
      updateTintFrom(node)
      invalidateListener?.invoke(node)
    }
  }
}

/*
 * Reads Android vector drawable XML into a VectorImage.Builder tree. parseImageVector reads the
 * root tag's attributes (viewport, default size, tint, auto-mirror) into a new builder.
 * parseElement is then called once per parser event, and the group level it returns is passed into
 * the next call. It pushes a GroupNode for each group and clip-path start tag, adds a PathNode to
 * the group on top of the builder's stack, and on a group end tag pops groups into VectorGroup
 * children of their parent. After attribute reads, vectorParser.addConfig receives the
 * TypedArray's changing configurations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.TypedValue
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Throws XmlPullParserException when viewportWidth or viewportHeight is missing or not positive,
 * since both default to 0 here. Width and height are read in pixels and divided by the display
 * density, so a 96px height on a density-2.0 screen gives a default height of 48.
 */
@Throws(XmlPullParserException::class)
fun parseImageVector(
  vectorParser: AndroidVectorParser, res: Resources, theme: Resources.Theme?, attrs: AttributeSet,
): VectorImage.Builder {
  val a = AttributeUtils.obtainAttributes(res, theme, attrs, VectorAttributes.vector)
  vectorParser.addConfig(a.changingConfigurations)
  val parser = vectorParser.xmlParser
  // autoMirrored is read only when the attribute is actually present in the XML; otherwise it is
  // false.
  val autoMirror = if (AttributeUtils.hasAttribute(parser, "autoMirrored")) {
    a.getBoolean(5, false)
  } else {
    false
  }
  vectorParser.addConfig(a.changingConfigurations)
  val viewportWidth = vectorParser.getNamedFloat(a, "viewportWidth", 7, 0f)
  val viewportHeight = vectorParser.getNamedFloat(a, "viewportHeight", 8, 0f)
  // Width is tested before height, so when both are invalid the error names viewportWidth.
  if (viewportWidth <= 0) {
    throw XmlPullParserException(a.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
  } else if (viewportHeight <= 0) {
    throw XmlPullParserException(a.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
  }
  val width = a.getDimension(3, 0f)
  vectorParser.addConfig(a.changingConfigurations)
  val height = a.getDimension(2, 0f)
  vectorParser.addConfig(a.changingConfigurations)
  // A tint that is still an unresolved theme attribute (TYPE_ATTRIBUTE) gives Unspecified.
  // Otherwise the default colour of the color state list is used, and a null list also gives
  // Unspecified.
  val tintColor = if (a.hasValue(1)) {
    val value = TypedValue()
    a.getValue(1, value)
    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
      Color2.Unspecified
    } else {
      val tintCSL = AttributeUtils.getColorStateList(a, parser, theme)
      vectorParser.addConfig(a.changingConfigurations)
      if (tintCSL != null) {
        ColorConverter.fromColorInt(tintCSL.defaultColor)
      } else {
        Color2.Unspecified
      }
    }
  } else {
    Color2.Unspecified
  }
  // Maps the tint mode attribute to the blend mode value, falling back to 5
  val tintBlendMode = when (a.getInt(6, -1)) {
    3 -> 3
    5 -> 5
    9 -> 9
    14 -> 13
    15 -> 14
    16 -> 12
    else -> 5
  }
  vectorParser.addConfig(a.changingConfigurations)

  // Divide by the density to convert the dimensions from px to dp.
  val widthDp = width / res.displayMetrics.density
  val heightDp = height / res.displayMetrics.density

  // Recycled only after every read, because a recycled TypedArray must not be accessed again.
  a.recycle()
  return VectorImage.Builder(
    defaultWidth = widthDp,
    defaultHeight = heightDp,
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    tintColor = tintColor,
    tintBlendMode = tintBlendMode,
    autoMirror = autoMirror
  )
}

/**
 * Handles one parser event and returns the group level for the next call. A clip-path start tag
 * raises the level by one, a group end tag pops level + 1 nodes and returns 0, and every other
 * event keeps the level. Example: a group holding two clip-paths reaches level 2, so its end tag
 * pops three nodes, the two clip groups and the group itself.
 */
@SuppressLint("ResourceType")
fun parseElement(vectorParser: AndroidVectorParser, res: Resources, attrs: AttributeSet, theme: Resources.Theme?, builder: VectorImage.Builder, currentGroupLevel: Int): Int {
  val parser = vectorParser.xmlParser
  val eventType = parser.eventType

  // Path and end-tag handling call peek on this stack, so it must not be empty at those points.
  val stack = builder.groupStack
  return when (eventType) {
    XmlPullParser.START_TAG -> {
      when (parser.name) {
        "group" -> {
          val a = AttributeUtils.obtainAttributes(res, theme, attrs, VectorAttributes.group)
          vectorParser.addConfig(a.changingConfigurations)
          // The defaults here and below give an identity transform: rotation, pivot and
          // translation 0, and scale 1.
          val rotate = vectorParser.getNamedFloat(a, "rotation", 5, 0.0f)
          val pivotX = a.getFloat(1, 0.0f)
          vectorParser.addConfig(a.changingConfigurations)
          val pivotY = a.getFloat(2, 0.0f)
          vectorParser.addConfig(a.changingConfigurations)
          val scaleX = vectorParser.getNamedFloat(a, "scaleX", 3, 1.0f)
          val scaleY = vectorParser.getNamedFloat(a, "scaleY", 4, 1.0f)
          val translateX = vectorParser.getNamedFloat(a, "translateX", 6, 0.0f)
          val translateY = vectorParser.getNamedFloat(a, "translateY", 7, 0.0f)
          val groupName = a.getString(0) ?: ""
          vectorParser.addConfig(a.changingConfigurations)
          a.recycle()

          // Each change to the stack, here and in the other branches, comes after this consumed
          // check, so a builder that is already used up cannot be changed.
          if (builder.isConsumed) {
            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
          }
          val groupNode = VectorImage.Builder.GroupNode(
            groupName,
            rotate,
            pivotX,
            pivotY,
            scaleX,
            scaleY,
            translateX,
            translateY,
            EmptyPath
          )
          // A plain group start leaves the level unchanged, because its own end tag accounts for
          // it in the pop count.
          stack.push(groupNode)
          currentGroupLevel
        }

        "path" -> {
          val a = AttributeUtils.obtainAttributes(res, theme, attrs, VectorAttributes.path)
          vectorParser.addConfig(a.changingConfigurations)

          // Without a pathData attribute the whole parse fails with IllegalArgumentException. A
          // present value that reads as null still becomes EmptyPath.
          val hasPathData = AttributeUtils.hasAttribute(parser, "pathData")
          if (!hasPathData) {
            throw IllegalArgumentException("No path data available")
          }

          val name = a.getString(0) ?: ""
          vectorParser.addConfig(a.changingConfigurations)

          val pathData = a.getString(2)?.let {
            // Path strings are parsed using the buffer held by vectorParser.
            PathParser.parsePathString(vectorParser.buffer, it)
          } ?: EmptyPath
          vectorParser.addConfig(a.changingConfigurations)
          val fillColorResult = AttributeUtils.getColorValue(a, parser, theme, "fillColor", 1)
          vectorParser.addConfig(a.changingConfigurations)
          val fillColor = fillColorResult.color
          val fillShader = fillColorResult.shader
          val fillAlpha = vectorParser.getNamedFloat(a, "fillAlpha", 12, 1f)

          // Cap values 0 to 2 pass through. A missing attribute reads -1 and, like any other
          // value, becomes 0.
          val strokeLineCap = when (if (AttributeUtils.hasAttribute(parser, "strokeLineCap")) {
            a.getInt(8, -1)
          } else {
            -1
          }) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
          }
          vectorParser.addConfig(a.changingConfigurations)
          // Like the cap, a missing or unknown join value becomes 0.
          val strokeLineJoin = when (if (AttributeUtils.hasAttribute(parser, "strokeLineJoin")) {
            a.getInt(9, -1)
          } else {
            -1
          }) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
          }
          vectorParser.addConfig(a.changingConfigurations)
          val strokeMiterLimit = vectorParser.getNamedFloat(a, "strokeMiterLimit", 10, 1f)

          val strokeColorResult = AttributeUtils.getColorValue(a, parser, theme, "strokeColor", 3)

          vectorParser.addConfig(a.changingConfigurations)
          val strokeColor = strokeColorResult.color
          val strokeShader = strokeColorResult.shader
          val strokeAlpha = vectorParser.getNamedFloat(a, "strokeAlpha", 11, 1f)
          val strokeWidth = vectorParser.getNamedFloat(a, "strokeWidth", 4, 1f)
          // The trim defaults keep the whole path: start 0, end 1 and offset 0.
          val trimEndFraction = vectorParser.getNamedFloat(a, "trimPathEnd", 6, 1.0f)
          val trimOffsetFraction = vectorParser.getNamedFloat(a, "trimPathOffset", 7, 0.0f)
          val trimStartFraction = vectorParser.getNamedFloat(a, "trimPathStart", 5, 0.0f)
          val fillType = if (AttributeUtils.hasAttribute(parser, "fillType")) {
            a.getInt(13, 0)
          } else {
            0
          }
          vectorParser.addConfig(a.changingConfigurations)

          a.recycle()
          // A shader takes precedence over a colour, and a null brush means nothing is painted for
          // that part of the path.
          val fillBrush = if (fillShader != null) {
            ShaderBrush2(fillShader)
          } else if (fillColor != 0) {
            SolidColor(ColorConverter.fromColorInt(fillColor))
          } else { // no fill shader and a transparent fill color
            null
          }
          val strokeBrush = if (strokeShader != null) {
            ShaderBrush2(strokeShader)
          } else if (strokeColor != 0) {
            SolidColor(ColorConverter.fromColorInt(strokeColor))
          } else { // no stroke shader and a transparent stroke color
            null
          }
          // Any non-zero fillType becomes 1: 0 stays 0, and 1 or 2 become 1.
          val pathFillType = if (fillType == 0) 0 else 1
          if (builder.isConsumed) {
            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
          }
          // A path is attached to whichever group is on top of the stack, and that may be a
          // clip-path group.
          stack.peek().children.add(
            PathNode(
              name,
              pathData,
              pathFillType,
              fillBrush, fillAlpha,
              strokeBrush, strokeAlpha, strokeWidth,
              strokeLineCap, strokeLineJoin, strokeMiterLimit,
              trimStartFraction, trimEndFraction, trimOffsetFraction
            )
          )

          currentGroupLevel
        }

        "clip-path" -> {
          val a = AttributeUtils.obtainAttributes(res, theme, attrs, VectorAttributes.clipPath)
          vectorParser.addConfig(a.changingConfigurations)

          val name = a.getString(0) ?: ""
          vectorParser.addConfig(a.changingConfigurations)
          val pathData = a.getString(1)?.let {
            PathParser.parsePathString(vectorParser.buffer, it)
          } ?: EmptyPath
          vectorParser.addConfig(a.changingConfigurations)
          a.recycle()
          if (builder.isConsumed) {
            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
          }
          // Each clip-path opens an extra group that is closed together with the enclosing group.
          val vectorGroup = VectorImage.Builder.GroupNode(
            name,
            0.0f,
            0.0f,
            0.0f,
            1.0f,
            1.0f,
            0.0f,
            0.0f,
            pathData
          )
          stack.push(vectorGroup)
          // This extra level is what makes the enclosing group's end tag pop this node as well.
          currentGroupLevel + 1
        }

        else -> {
          currentGroupLevel
        }
      }
    }

    XmlPullParser.END_TAG -> {
      if ("group" == parser.name) {
        // Close the group and every clip-path group opened inside it.
        var level = currentGroupLevel + 1
        // Because of the post-decrement the body runs exactly currentGroupLevel + 1 times; for
        // example, level 0 pops once.
        while (level-- > 0) {
          if (builder.isConsumed) {
            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
          }
          // Each popped node becomes a VectorGroup that is added to its parent, the new top, so
          // the parent must still be on the stack.
          val vectorGroup = stack.pop()
          stack.peek().children.add(
            VectorGroup(
              vectorGroup.name,
              vectorGroup.rotate,
              vectorGroup.pivotX, vectorGroup.pivotY,
              vectorGroup.scaleX, vectorGroup.scaleY,
              vectorGroup.translateX, vectorGroup.translateY,
              vectorGroup.clipPathData,
              vectorGroup.children
            )
          )
        }
        0
      } else {
        currentGroupLevel
      }
    }

    else -> {
      currentGroupLevel
    }
  }
}

/**
 * Reports whether parsing has finished. Reading eventType may throw XmlPullParserException, hence
 * the annotation.
 */
@Throws(XmlPullParserException::class)
fun XmlResourceParser.isAtEndOfDocument() = eventType == XmlPullParser.END_DOCUMENT ||
  // Or the closing tag of the root element.
  (depth < 1 && eventType == XmlPullParser.END_TAG)

/**
 * Skips whatever precedes the first start tag, such as the XML declaration or whitespace, so that
 * the parser rests on the root element. Throws if the document ends first.
 */
fun XmlResourceParser.seekToStartTag() {
  var type: Int
  // next() runs before the first check, so a parser that already sits on a start tag moves past
  // it.
  while (next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
    // Empty loop
  }
  if (type != XmlPullParser.START_TAG) {
    throw XmlPullParserException("No start tag found")
  }
}

/** The parser functions above under the facade name that XmlThemeParser calls them by. */
object VectorDrawableParser {
  /**
   * The fully qualified call reaches the top-level function instead of recursing into this member
   * of the same name.
   */
  fun parseImageVector(vectorParser: AndroidVectorParser, res: Resources, theme: Resources.Theme?, attrs: AttributeSet): VectorImage.Builder =
    unnamed.parseImageVector(vectorParser, res, theme, attrs)

  fun parseElement(vectorParser: AndroidVectorParser, res: Resources, attrs: AttributeSet, theme: Resources.Theme?, builder: VectorImage.Builder, currentGroupLevel: Int): Int =
    unnamed.parseElement(vectorParser, res, attrs, theme, builder, currentGroupLevel)

  fun isAtEndOfDocument(parser: XmlResourceParser): Boolean = parser.isAtEndOfDocument()
}

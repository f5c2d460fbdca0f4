/*
 * Reads float attributes from a vector XML resource parser, returning the given default when
 * hasNamedAttribute finds no attribute of that name, and ORs together the changing-configuration
 * bits of every TypedArray it reads. Equality and hashing use only the parser and that accumulated
 * mask.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

internal class AndroidVectorParser(private val xmlParser: XmlResourceParser) {

  @JvmField
  internal val buffer = tz2().apply {
    a = FloatArray(64)
  }
  private var config = 0

  fun getNamedFloat(
    array: TypedArray,
    name: String,
    index: Int,
    defaultValue: Float
  ): Float = if (hasNamedAttribute(xmlParser, name)) {
    array.getFloat(index, defaultValue)
  } else {
    defaultValue
  }.also {
    // Bits are added even when the default is returned, so the mask only grows.
    addConfig(array.changingConfigurations)
  }

  fun addConfig(configChanges: Int) {
    config = config or configChanges
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidVectorParser) return false

    if (xmlParser != other.xmlParser) return false
    if (config != other.config) return false

    return true
  }

  override fun hashCode(): Int {
    var result = xmlParser.hashCode()
    result = 31 * result + config
    return result
  }

  override fun toString(): String =
    "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"

}

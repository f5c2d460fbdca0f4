/*
 * Derives a qualified name one level deeper by appending name as an identifier segment under
 * parent.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

public object FqNameUtils {
  @JvmStatic
  public fun childFqName(name: String, path: String, parent: FqName): FqName {
    val nameValue = Name.identifier(name)
    return parent.child(nameValue)
  }
}

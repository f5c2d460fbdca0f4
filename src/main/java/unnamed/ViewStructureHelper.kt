/*
 * Thin static pass-throughs to ViewStructure for adding children, creating a child node, and
 * setting a node's dimensions and resource id.
 */
package unnamed

import android.view.ViewStructure

object ViewStructureHelper {

  fun addChildCount(structure: ViewStructure, count: Int) = structure.addChildCount(count)

  fun newChildNode(structure: ViewStructure, index: Int): ViewStructure? =
    structure.newChild(index)


  fun setDimensions(
    structure: ViewStructure,
    left: Int,
    top: Int,
    scrollX: Int,
    scrollY: Int,
    width: Int,
    height: Int,
  ) {
    // As ViewStructure.setDimens defines them, left and top are relative to the parent, and
    // scrollX and scrollY are the node's scroll offsets.
    structure.setDimens(left, top, scrollX, scrollY, width, height)
  }

  fun setId(
    structure: ViewStructure,
    id: Int,
    packageName: String?,
    typeName: String?,
    entryName: String?,
  ) {
    structure.setId(
      id,
      packageName,
      typeName,
      entryName,
    )
  }

}

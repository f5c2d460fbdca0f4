/*
 * Connects the session's node map to the platform autofill framework. populateStructure adds one
 * virtual child to the given ViewStructure for each node. fillAutofillValues walks the values sent
 * back, which are keyed by the same node ids, and branches on each value's kind; kinds matching no
 * branch are passed over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.SparseArray
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

fun fillAutofillValues(w: AutofillBinding, values: SparseArray<AutofillValue>) {

    val count = values.size()
    for (i in 0 until count) {
        val id = values.keyAt(i)
        val value = values[id]
        when {
            AutofillHelper.isTextValue(value) -> {
                val tree = w.session
                AutofillHelper.getTextValue(value).toString()
                tree.nodes[id]
            }
            AutofillHelper.isDateValue(value) -> {
                TODO("b/138604541: Add onFill() callback for date")
            }
            AutofillHelper.isListValue(value) -> {
                TODO("b/138604541: Add onFill() callback for list")
            }
            AutofillHelper.isToggleValue(value) -> {
                TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
    }
}

fun populateStructure(w: AutofillBinding, root: ViewStructure) {

    var offset = ViewStructureHelper.addChildCount(root, w.session.nodes.size)
    for ((id, _) in w.session.nodes) {
        // offset++ runs before the null check, so a node whose child comes back null still uses up
        // its index. For example, with a start of 3 and a null child at 3, the next node gets 4.
        val child = ViewStructureHelper.newChildNode(root, offset++) ?: continue
        // The root's autofill id anchors every virtual child. The !! throws if the root has no id.
        val tag: AutofillId = AutofillHelper.getAutofillId(root)!!

        AutofillHelper.setDimensions(child, tag, id)
        ViewStructureHelper.setId(
            child,
            id,
            w.view.context.packageName,
            null,
            null
        )
        AutofillHelper.setVisible(child, 1)
    }
}

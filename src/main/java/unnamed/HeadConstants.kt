@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier

object HeadConstants {
    /**
     * One shared node with its aggregate child kind set all ones (-1) at creation, printed as "<Head>".
     */
    val HEAD: Modifier.Node = object : Modifier.Node() {
        override fun toString(): kotlin.String = "<Head>"
    }.apply { Modifier.Node::class.java.getMethod("setAggregateChildKindSet\$ui_release", Int::class.javaPrimitiveType).invoke(this, -1) }
}

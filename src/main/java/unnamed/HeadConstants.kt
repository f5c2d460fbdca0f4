package unnamed

import androidx.compose.ui.Modifier

object HeadConstants {
    /**
     * One shared node with d set to -1 at creation, printed as "<Head>".
     */
    val HEAD: Modifier.Node = object : Modifier.Node() {
        override fun toString(): kotlin.String = "<Head>"
    }.apply { d = -1 }
}

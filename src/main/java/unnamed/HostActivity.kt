package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the app's screens (plugin fragments, dialogs and bottom sheets). */
open class HostActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)

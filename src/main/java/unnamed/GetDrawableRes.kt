package unnamed

import android.graphics.drawable.Drawable

/** This drawable resource id's drawable, in the receiver form the snack bar builders call ([StringResources.getDrawableRes]). */
fun Int.getDrawableRes(): Drawable? = StringResources.getDrawableRes(this)

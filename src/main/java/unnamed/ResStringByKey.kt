package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** [resString] with the resource named `key`, as ButtonComposables calls it (`resString(key = ...)`). */
@Composable
fun resStringByKey(@StringRes key: Int): String = resString(key)

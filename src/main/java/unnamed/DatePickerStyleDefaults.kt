@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's date picker colours. */
object DatePickerStyleDefaults {

    /**
     * Material 3's date picker colours with [containerColor] as the picker's background, [selectedDayColor]
     * behind the picked day and [todayBorderColor] around today.
     */
    @Composable
    fun colors(containerColor: Color, selectedDayColor: Color, todayBorderColor: Color): DatePickerColors =
        DatePickerDefaults.colors(
            containerColor = containerColor,
            selectedDayContainerColor = selectedDayColor,
            todayDateBorderColor = todayBorderColor,
            selectedYearContainerColor = selectedDayColor,
        )
}

/*
 * When invoked, copies the date picker's selected date into the validUntil value of a
 * DateRangeSelectionState and then sets a Boolean mutable state to false.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LastSyncInitializer implements Function0 {
    public final DateRangeSelectionState lastSync;
    public final androidx.compose.runtime.MutableState isLoading;
    public final DatePickerState preferences;

    public LastSyncInitializer(DatePickerState datePickerState, androidx.compose.runtime.MutableState mutableValue, DateRangeSelectionState dateRangeSelectionState) {
        this.preferences = datePickerState;
        this.isLoading = mutableValue;
        this.lastSync = dateRangeSelectionState;
    }

    @Override
    public final Object invoke() {
        Long selectedDateMillis = preferences.getSelectedDateMillis();
        // Each null along the way skips only the date update: no selection, or a conversion that
        // yields no Instant.
        if (selectedDateMillis != null) {
            Instant instant = DateTimeUtils.instantFromMillis(selectedDateMillis);
            if (instant != null) {
                lastSync.getValidUntil().setValue(instant);
            }
        }

        // This runs whatever the selection is, so the flag is cleared even when no date was
        // chosen.
        Boolean initialValue = Boolean.FALSE;
        isLoading.setValue(initialValue);
        return Unit.INSTANCE;
    }
}

/*
 * Slider callback that stores the raw value, shows the label at the rounded index, and reports
 * that index to onChange.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class SliderValueChangeHandler3 implements Function1 {

	public final Function1 onChange;

	public final MutableState sliderValue;

	public final ArrayList labels;

	public final MutableState displayLabel;

	public SliderValueChangeHandler3(
		ArrayList labels,
		Function1 onChange,
		MutableState sliderValue,
		MutableState displayLabel) {
		this.labels = labels;
		this.onChange = onChange;
		this.sliderValue = sliderValue;
		this.displayLabel = displayLabel;
	}

	@Override
    public final Object invoke(Object obj) {
		Float value = (Float) obj;
		float floatValue = value;
		sliderValue.setValue(value);
		// Rounding picks the nearest label: 1.6 gives index 2, and with only two labels getOrNull
		// returns null, so the display shows a question mark.
		int index = MathKt.roundToInt(floatValue);
		String label = (String) CollectionsKt.getOrNull(labels, index);
		if (label == null) {
			label = "?";
		}
		displayLabel.setValue(label);
		onChange.invoke(Integer.valueOf(MathKt.roundToInt(floatValue)));
		return Unit.INSTANCE;
	}
}

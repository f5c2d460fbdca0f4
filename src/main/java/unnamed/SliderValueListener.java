/*
 * Slider value callback for DownloadDialogFragment. Each Float goes through PercentUtils.toPercent
 * into the binding's progress view, with true as the second argument of setProgress. A null
 * binding drops the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueListener implements Function1 {

    public final DownloadDialogFragment owner;

    public SliderValueListener(DownloadDialogFragment downloadDialogFragment) {
        this.owner = downloadDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = ((Float) obj).floatValue();
        DownloadDialogBinding binding = this.owner.getBinding();
        if (binding != null) {
            binding.progressView.setProgress(PercentUtils.toPercent(value), true);
        }
        return Unit.INSTANCE;
    }
}

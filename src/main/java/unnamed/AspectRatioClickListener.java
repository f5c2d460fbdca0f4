/*
 * Click handler for an aspect-ratio option in a UCropActivity. It takes the AspectRatioTextView
 * that is child 0 of the clicked wrapper, passes its x value to setTargetAspectRatio on the
 * activity's a0, then calls setImageToWrapCropBounds(true) on a0. It also keeps the selected flags
 * of the wrappers in i0 in step with the click.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public final class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onClick(View aspectRatioWrapper) {
        UCropActivity uCropActivity = this.activity;
        Cg0 viewBinder = uCropActivity.a0;
        // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView, or a
        // ClassCastException follows.
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) aspectRatioWrapper).getChildAt(0);
        if (aspectRatioWrapper.isSelected()) {
            // x is aspect ratio
            if (aspectRatioTextView.x != 0.0F) {
                float oldAspectRatioX = aspectRatioTextView.z;
                aspectRatioTextView.z = aspectRatioTextView.A;
                aspectRatioTextView.A = oldAspectRatioX;
                aspectRatioTextView.x = aspectRatioTextView.z / oldAspectRatioX;
            }
            aspectRatioTextView.s();
        }
        viewBinder.setTargetAspectRatio(aspectRatioTextView.x);
        uCropActivity.a0.setImageToWrapCropBounds(true);
        // A new selection marks only the clicked wrapper in i0 as selected and clears all the
        // others; clicking the selected option again leaves selection as it is.
        if (!aspectRatioWrapper.isSelected()) {
            for (ViewGroup wrapper : uCropActivity.i0) {
                wrapper.setSelected(wrapper == aspectRatioWrapper);
            }
        }
    }
}

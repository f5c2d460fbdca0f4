package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that scrolls to a requested position with a smooth scroller.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

  public SmoothScrollLayoutManager(int orientation) {
    super(orientation);
  }

  @Override
  public final void E0(RecyclerView recyclerView, int position) {
    // A new scroller is built on every call, using the RecyclerView's context.
    SmoothScroller smoothScroller =
        new SmoothScroller(recyclerView.getContext());
    // position is passed through unchecked.
    smoothScroller.targetPosition = position;
    F0(smoothScroller);
  }
}

package unnamed;

import android.view.ViewGroup;

/**
 * Where an ad is shown: the view group it goes into, if any.
 */
public class AdContainer {
    /**
     * Null until setContainer; the ad then has no view group.
     */
    private ViewGroup containerView;

    public void setContainer(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }
}

package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: forwards each click with its source id to the
 * binding that created it.
 */
public final class ClickListenerImpl implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListenerImpl(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}

package base;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.galnelix.R;

/**
 * State of the progress include (layout_progress): its visibility and the loader's color resource.
 * The screen starts with the loader hidden.
 */
public class ProgressState {

    private final ObservableInt visibility = new ObservableInt(View.GONE);

    private final ObservableInt loaderColor = new ObservableInt(R.color.progress_bar);

    public ObservableInt getVisibility() {
        return visibility;
    }

    public ObservableInt getProgressVisibility() {
        return visibility;
    }

    public ObservableInt progress() {
        return visibility;
    }

    public ObservableInt getLoaderColor() {
        return loaderColor;
    }
}

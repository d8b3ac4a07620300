/*
 * Holds observable header values that data-bound layouts read and screens write: two text fields,
 * eight visibilities and three icon ids. Each observable is final and handed out by its getter, so
 * a screen changes the header by calling set on the returned object, which notifies every bound
 * view; the objects themselves are never replaced.
 */
package toolbar;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Header model of the screens: the title and the line under it. A screen may set its title
 * through text, which is the same field.
 */
public class ToolbarState {

    /**
     * Starts as an empty string, not null, so a bound text view shows nothing until a screen sets
     * a title.
     */
    private final ObservableField<String> title = new ObservableField<>("");

    private final ObservableField<String> subTitle1 = new ObservableField<>("");

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubTitle1() {
        return subTitle1;
    }

    /**
     * Since getText and text() both return title, a layout bound to either updates together with
     * one bound to getTitle.
     */
    public ObservableField<String> getText() {
        return title;
    }

    public ObservableField<String> text() {
        return title;
    }

    // The shop screens' header and empty-state views: visibilities and icon resources.
    private final ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);

    /**
     * All eight visibilities start at View.VISIBLE, so nothing is hidden by default and a screen
     * hides a part by setting View.GONE or View.INVISIBLE on it.
     */
    public ObservableInt getTitleVisibility() {
        return titleVisibility;
    }

    private final ObservableInt subtitleVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getSubtitleVisibility() {
        return subtitleVisibility;
    }

    private final ObservableInt backVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getBackVisibility() {
        return backVisibility;
    }

    private final ObservableInt menuVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getMenuVisibility() {
        return menuVisibility;
    }

    private final ObservableInt startIconVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getStartIconVisibility() {
        return startIconVisibility;
    }

    private final ObservableInt endIconVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getEndIconVisibility() {
        return endIconVisibility;
    }

    private final ObservableInt imageVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getImageVisibility() {
        return imageVisibility;
    }

    private final ObservableInt actionVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getActionVisibility() {
        return actionVisibility;
    }

    /**
     * Icon ids start at 0, which Android never assigns to a resource, so a binding has no drawable
     * to show until a screen sets one.
     */
    private final ObservableInt startIcon = new ObservableInt(0);

    public ObservableInt getStartIcon() {
        return startIcon;
    }

    private final ObservableInt endIcon = new ObservableInt(0);

    public ObservableInt getEndIcon() {
        return endIcon;
    }

    private final ObservableInt menuIcon = new ObservableInt(0);

    public ObservableInt getMenuIcon() {
        return menuIcon;
    }
}

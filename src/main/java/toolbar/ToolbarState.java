package toolbar;

import androidx.databinding.ObservableField;

/**
 * Header model of the screens: the title and the line under it. A screen may set its title
 * through text, which is the same field.
 */
public class ToolbarState {

    private final ObservableField<String> title = new ObservableField<>("");

    private final ObservableField<String> subTitle1 = new ObservableField<>("");

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubTitle1() {
        return subTitle1;
    }

    public ObservableField<String> getText() {
        return title;
    }

    public ObservableField<String> text() {
        return title;
    }
}

// Stand-in for soup.neumorphism.NeumorphCardView (neumorphism library, not served): a plain frame
// that shows its children.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

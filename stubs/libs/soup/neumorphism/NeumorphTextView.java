// Stand-in for soup.neumorphism.NeumorphTextView (neumorphism library, not served): a plain text view.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NeumorphTextView extends AppCompatTextView {
    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for soup.neumorphism.NeumorphButton (neumorphism library, not served): a plain button
// that shows its text and takes clicks.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NeumorphButton extends AppCompatButton {
    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

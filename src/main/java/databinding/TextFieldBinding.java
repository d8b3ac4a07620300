package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The layouts' binding expressions for the hand-made bindings: a text field two-way bound to a
 * view model's text (typing updates it and tells the view model; a text set by the view model
 * shows), and views that follow an observable text or visibility.
 */
public final class TextFieldBinding {

    public interface OnChanged {
        void afterTextChanged(Editable s);
    }

    private TextFieldBinding() {
    }

    /** text may be null when the view model keeps no text of its own. */
    public static void bind(final ObservableField<String> text, final EditText field, final OnChanged onChanged) {
        if (text != null) {
            field.setText(text.get());
            text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    String value = text.get() == null ? "" : text.get();
                    if (!value.equals(field.getText().toString())) {
                        field.setText(value);
                    }
                }
            });
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text != null) {
                    text.set(s.toString());
                }
                onChanged.afterTextChanged(s);
            }
        });
    }

    public static void showText(final ObservableField<String> text, final TextView view) {
        view.setText(text.get());
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(text.get());
            }
        });
    }

    public static void showVisibility(final ObservableInt visibility, final View view) {
        view.setVisibility(visibility.get());
        visibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(visibility.get());
            }
        });
    }
}

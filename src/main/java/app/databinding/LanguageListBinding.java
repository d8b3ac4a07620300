/*
 * Gives a language-choice screen typed access to its submit button, container, included header
 * binding and language list, along with the LanguageNewVM it binds to. The constructor only stores
 * the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.LanguageNewVM;

public abstract class LanguageListBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final LinearLayoutCompat container;
    public final AppHeaderBinding header;
    public final RecyclerView languageList;
    /**
     * The constructor does not take this field, so it is null until assigned.
     */
    public LanguageNewVM viewModel;

    public LanguageListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnSubmit, LinearLayoutCompat container, AppHeaderBinding header, RecyclerView rvLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = btnSubmit;
        this.container = container;
        this.header = header;
        this.languageList = rvLanguage;
    }
}

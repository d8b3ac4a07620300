/*
 * Abstract holder of the five view references of a list dialog layout. They are set once in the
 * constructor and never changed, and a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    public final View viewLine;
    
    public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ImageView ivClose
        , RecyclerView recyclerView
        , TextView tvTitle
        , View viewLine
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}

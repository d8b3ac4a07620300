/*
 * Abstract binding that holds typed, non-null references to a layout's views and two included
 * bindings, plus a nullable MyProductVM variable. A subclass supplies these objects and does all
 * reading and updating; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.MyProductVM;

public abstract class MyProductBinding extends ViewDataBinding {
    @NonNull
    public final AppHeaderBinding header;
    @NonNull
    public final AppCompatImageView addMoreImage;
    /**
     * Held as a binding rather than a view, like header, so its own views are reached through it.
     */
    @NonNull
    public final LoadingBinding layoutProgress;
    @NonNull
    public final FrameLayout productFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout listDataLayout;
    @NonNull
    public final RelativeLayout noProductLayout;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView emptyView;
    // variables
    @Nullable
    public MyProductVM viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
     * register. The views are stored as passed, without checks, and viewModel is not set here, so
     * it starts as null.
     */
    public MyProductBinding(Object bindingComponent, View root, int localFieldCount
        , AppHeaderBinding header
        , AppCompatImageView addMoreImage
        , LoadingBinding layoutProgress
        , FrameLayout productFrame
        , ProgressBar progressBar
        , RelativeLayout listDataLayout
        , RelativeLayout noProductLayout
        , RecyclerView productList
        , TextView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.addMoreImage = addMoreImage;
        this.layoutProgress = layoutProgress;
        this.productFrame = productFrame;
        this.progressBar = progressBar;
        this.listDataLayout = listDataLayout;
        this.noProductLayout = noProductLayout;
        this.productList = productList;
        this.emptyView = emptyView;
    }

}

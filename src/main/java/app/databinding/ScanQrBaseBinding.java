/*
 * Holds the views of the scan_qr_base layout, including a SurfaceView, plus a presenter slot set
 * through an abstract setter. inflate supplies the default component and inflates the layout with
 * no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

import verify.VerifyViewModel;

public abstract class ScanQrBaseBinding extends ViewDataBinding {
    public final soup.neumorphism.NeumorphCardView cvBack;
    public final android.widget.FrameLayout frame;
    public final androidx.constraintlayout.widget.ConstraintLayout llHead;
    public final android.view.SurfaceView scanSurface;
    public final android.widget.TextView titleOr;
    public final android.widget.TextView tvManually;
    /**
     * Not assigned in this class; it stays null until something sets it.
     */
    public VerifyViewModel mPresenter;

    public ScanQrBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , soup.neumorphism.NeumorphCardView cvBack
        , android.widget.FrameLayout frame
        , androidx.constraintlayout.widget.ConstraintLayout llHead
        , android.view.SurfaceView scanSurface
        , android.widget.TextView titleOr
        , android.widget.TextView tvManually
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBack = cvBack;
        this.frame = frame;
        this.llHead = llHead;
        this.scanSurface = scanSurface;
        this.titleOr = titleOr;
        this.tvManually = tvManually;
    }


    /**
     * Each concrete subclass decides how the presenter is kept and how the views are rebound.
     */
    public abstract void setPresenter(VerifyViewModel presenter);

    public static ScanQrBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ScanQrBaseBinding inflateWithComponent(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached and its root
        // layout parameters are not applied.
        return (ScanQrBaseBinding)inflateInternal(inflater, R.layout.scan_qr_base, null, false, component);
    }

}

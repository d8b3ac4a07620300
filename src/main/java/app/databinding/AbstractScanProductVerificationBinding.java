/*
 * Collects the views of a product scan layout: a NeumorphCardView, a FrameLayout, an included
 * LoadingBinding, a header ConstraintLayout, a SurfaceView and two text views. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding first, then stores
 * each view in a final field. The ScanProductVerificationVM field is left null for later
 * assignment.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ScanProductVerificationVM;

import soup.neumorphism.NeumorphCardView;

public abstract class AbstractScanProductVerificationBinding extends ViewDataBinding {

  public final NeumorphCardView cvBack;

  public final FrameLayout frameLayout;

  public final LoadingBinding layoutProgress;

  public final ConstraintLayout llHead;

  /**
   * Only the reference is kept here; nothing in this class draws on the surface or handles its
   * lifecycle.
   */
  public final SurfaceView surfaceView;

  public final TextView titleOr;

  public final TextView tvManually;

  public ScanProductVerificationVM viewModel;


  public AbstractScanProductVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NeumorphCardView cvBack
      , FrameLayout frameLayout
      , LoadingBinding layoutProgress
      , ConstraintLayout llHead
      , SurfaceView surfaceView
      , TextView titleOr
      , TextView tvManually
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.frameLayout = frameLayout;
    this.layoutProgress = layoutProgress;
    this.llHead = llHead;
    this.surfaceView = surfaceView;
    this.titleOr = titleOr;
    this.tvManually = tvManually;
  }
}

/*
 * Shows a full-screen dialog that runs a back-camera QR scanner on a SurfaceView and passes
 * decoded text to a CamerOptionsClickListener. The reader is built and started as soon as the view
 * is inflated. onPause releases it and sets a flag, which onResume reads to start it again on the
 * same surface. Each detection is posted to the UI thread, handed to the listener, and then the
 * reader is stopped.
 */
package com.galnelix.com.fragments;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galnelix.R;
import com.galnelix.com.camerautils.RuntimePermissionUtil;
import com.galnelix.com.interfaces.CamerOptionsClickListener;

import github.nisrulz.qreader.QRDataListener;
import github.nisrulz.qreader.QREader;

import java.util.Objects;

public class MyDialogFragmentCameraOption extends DialogFragment {
    public CamerOptionsClickListener listener;
    public QREader qrReader =null;
    public SurfaceView surfaceView =null;
    /**
     * True only between a release in onPause and the restart in onResume; a reader that was only
     * stopped after a detection is not restarted.
     */
    private boolean qrReaderReleased = false;
    public static MyDialogFragmentCameraOption newInstance() {
        return new MyDialogFragmentCameraOption();

    }

    public void setListener(CamerOptionsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_camera, container, false);
        surfaceView = view.findViewById(R.id.camera_view);
        startQrReader();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The release happens only when camera permission is granted and a reader exists;
            // otherwise the flag stays false and onResume does nothing.
            if (RuntimePermissionUtil.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
                if (qrReader != null) {
                    qrReader.releaseAndCleanup();
                    qrReaderReleased = true;
                }
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A reader released in onPause is started again on the same surface.
            if (qrReaderReleased && qrReader != null) {
                qrReader.initAndStart(surfaceView);
                qrReaderReleased = false;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

    }

    public final void startQrReader() {
        // The builder sets the back camera and autofocus, and takes its size from the surface's
        // dimensions at the moment this method runs; initAndStart then begins capture at once.
        qrReader = new QREader.Builder(getActivity(), surfaceView, new QRDataListener() {
            @Override
            public void onDetected(final String text) {
                // requireNonNull throws if the fragment has no activity when the callback fires.
                Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // listener is read without a null check, so setListener must be called
                        // before any code can be detected.
                        listener.onCameraOptionClick(text);
                        if (qrReader != null) {
                            try {
                                // Exceptions from stop are only logged.
                                qrReader.stop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }
        }).facing(QREader.BACK_CAM)
                .enableAutofocus(true)
                .height(surfaceView.getHeight())
                .width(surfaceView.getWidth())
                .build();

        // Init and Start with SurfaceView
        qrReader.initAndStart(surfaceView);
    }
}

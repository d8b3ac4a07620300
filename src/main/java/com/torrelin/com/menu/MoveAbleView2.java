/*
 * Makes a view draggable by touch and, after a drag ends, animates it to the nearest screen edge.
 * The constructor reads the screen size, creates a five-second timer and installs the touch
 * listener. A press records where the finger is, and moves reposition the view while dragLocked is
 * false. A release either lets a short tap through unconsumed or snaps the view to an edge.
 * topInset and statusBarHeight stay 0 until adjustForStatusBar runs, so call it before
 * placeInitialPosition or any dragging.
 */
package com.torrelin.com.menu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.galnelix.com.utils.MarginSetting;

public class MoveAbleView2 {

    public float screenHeight, screenWidth;
    public float viewY, viewX;
    /**
     * Finger position inside the view at the press. It is subtracted from raw coordinates so the
     * view keeps the same spot under the finger instead of jumping its corner there.
     */
    public float touchOffsetX, touchOffsetY;
    public MyCountDownTimer countDownTimer;
    /**
     * clickPending stays true from a press until the finger moves more than 10 px on either axis.
     * dragLocked is only changed from outside; while true it stops both moving and snapping.
     */
    public boolean clickPending = false,dragLocked=false;
    public float downRawX, downRawY;
    public long pressStartTime;
    public long pressDuration;
    public int topInset;
    public int statusBarHeight;

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    public View view;

    public MoveAbleView2(Activity activity, View view) {
        this.view = view;
        screenHeight = MarginSetting.getScreenHeight(activity);
        screenWidth = MarginSetting.getScreenWidth(activity);
        // The timer is cancelled on each press and started after each snap; its callbacks do
        // nothing here.
        countDownTimer = new MyCountDownTimer(5000, 1000);
        initTouchListener();
    }


    public final void initTouchListener() {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOffsetX = event.getX();
                        touchOffsetY = event.getY();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        clickPending = true;
                        pressStartTime = System.currentTimeMillis();
                        countDownTimer.cancel();
                        break;
                    case MotionEvent.ACTION_MOVE:

                      if(clickPending){
                          float dx = Math.abs(downRawX - event.getRawX());
                          float dy = Math.abs(downRawY - event.getRawY());
                          // For example, a press at raw (200, 300) followed by a move to (205,
                          // 312) ends the pending click, because dy is 12.
                          if (dx > 10 || dy > 10) {
                              clickPending = false;
                          }
                      }

                        if (!dragLocked) {
                            viewY = event.getRawY() - touchOffsetY;
                            viewX = event.getRawX() - touchOffsetX;

                            MoveAbleView2.this.view.setX(viewX);
                            // Raw coordinates are relative to the screen, so the inset is
                            // subtracted. For example, rawY 500, offset 20 and inset
                            // 24 give Y 456.
                            MoveAbleView2.this.view.setY(viewY - topInset);

                            // Returning true consumes the move so the view keeps getting the rest
                            // of the gesture.
                            return true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        pressDuration = System.currentTimeMillis() - pressStartTime;
                        // A release under 250 ms with no move past 10 px returns false, leaving
                        // the tap unconsumed, and no snap happens.
                        if (clickPending && pressDuration < 250) {
                            return false;
                        }
                        if (!dragLocked) {
                            animateToEdge();
                            countDownTimer.start();
                        }

                        return true;
                }
                return false;
            }
        });
    }

    public void adjustForStatusBar(Activity activity){
      topInset= getStatusBarHeight(activity);
        // screenHeight is reduced in place, so each extra call subtracts the inset again.
        screenHeight = screenHeight-topInset;
      statusBarHeight= getStatusBarHeight(activity);
    }


    /**
     * Returns 0 for left, 1 for top, 2 for right and 3 for bottom. For example, x 100 and y 800 on
     * a 1080 by 1900 area give distances 100, 800, 980 and 1100, so it returns 0.
     */
    public final int getNearestEdge(float x, float y) {
        float distLeft = x - 0;
        float distTop = y - 0;
        float distRight = screenWidth - x;
        float distBottom = screenHeight - y;

        float[] distances = {distLeft, distTop, distRight, distBottom};

        for (int i = 0; i < distances.length; i++) {
            System.out.println("pos 1 = "+ distances[i]);
        }

        int postiotn= indexOfMin(distances);
        System.out.println("postiotn = "+ postiotn);
     return postiotn;
    }


    /**
     * Posting defers the placement until after layout, when getWidth and getHeight are known.
     */
    public void placeInitialPosition() {
        MoveAbleView2.this.view.post(new Runnable() {
            @Override
            public void run() {
                // For example, height 1900, inset 24 and view height 150 give Y 1702.
                view.setY(screenHeight - (topInset * 2 + view.getHeight()));
                view.setX(screenWidth - view.getWidth() - 10);

            }
        });

    }

    public final void animateToEdge() {
        // The view's center decides the edge, not its top-left corner.
        int edge = this.getNearestEdge(view.getX() + view.getWidth() / 2, view.getY() + view.getHeight() / 2);


        PropertyValuesHolder p1 = null;
        PropertyValuesHolder p2 = null;
        switch (edge) {
            case 0:
                System.out.println("Move Left");
                p1 = PropertyValuesHolder.ofFloat("x", 0);
                p2 = PropertyValuesHolder.ofFloat("y", view.getY());
                break;
            case 1:
                System.out.println("Move UP");
                // Snapping to the top also shifts the view 20 px to the left.
                p1 = PropertyValuesHolder.ofFloat("x", view.getX()-20);
                p2 = PropertyValuesHolder.ofFloat("y", statusBarHeight);
                break;
            case 2:
                System.out.println("Move Right");
                p1 = PropertyValuesHolder.ofFloat("x", screenWidth - view.getWidth());
                p2 = PropertyValuesHolder.ofFloat("y", view.getY());
                break;
            case 3:
                System.out.println("Move Down");
                p1 = PropertyValuesHolder.ofFloat("x", view.getX());
                // Bottom placement leaves one topInset of space below the view.
                p2 = PropertyValuesHolder.ofFloat("y", screenHeight - (view.getHeight() + topInset));
                break;
        }


        Animator animator = ObjectAnimator.ofPropertyValuesHolder(this.view, p1, p2);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Needs a non-empty array. The strict less-than keeps the first index on ties, so equal left
     * and top distances pick left.
     */
    public static int indexOfMin(float[] array) {
        int index = 0;
        float min = array[0];

        for (int i = 1; i < array.length; i++) {
            if (array[i] < min) {
                min = array[i];
                index = i;
            }
        }
        return index;
    }

    /**
     * Returns 0 when the platform dimension is absent or reading it throws.
     */
    public final int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = activity.getResources().getDimensionPixelSize(resourceId);
                }
            } else {
                resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = activity.getResources().getDimensionPixelSize(resourceId);
                }
            }
        } catch (Exception e) {
            // fall back to 0 when the resource cannot be read
        }
        return result;
    }

}

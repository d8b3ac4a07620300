/*
 * Makes a view draggable by finger across the screen and, on release, animates it to whichever
 * screen edge its center is closest to. The constructor reads the screen size and installs the
 * touch listener. A tap with no movement that lasts under 250 ms is passed on instead of being
 * snapped. initStatusBarOffset and bottomMargin shrink the usable area. Both should be set before
 * the first snap, because maxY and the bottom placement read them.
 */
package com.galnelix.com.menu;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

public class MoveAbleView {

    // touch coords in motion event
    public float touchOffsetX;
    /**
     * Holds the touch point inside the view at ACTION_DOWN. Subtracting it from raw coordinates
     * keeps the grab point under the finger instead of jumping the view's corner there.
     */
    public float touchOffsetY;

    // view x y
    public float viewX, viewY;

    // max values
    public float maxY, maxX;

    // view
    public View view;

    /**
     * True from ACTION_DOWN until any movement. Together with pressDuration, it decides whether
     * ACTION_UP counts as a tap.
     */
    public boolean mayBeClick = false;
    public float downRawX;
    public float downRawY;
    /**
     * When true, moves neither drag nor snap the view.
     */
    public boolean isLocked = false;
    /**
     * Stays 0 until initStatusBarOffset runs. Left and right snaps keep the view's top at or below
     * it.
     */
    public int statusBarHeight = 0;

    public long downTime;
    public long pressDuration;

    // margins when snapping
    public int bottomMargin = 0;

    /**
     * The screen size is read once here, so a later rotation or resize leaves maxX and maxY
     * unchanged.
     */
    public MoveAbleView(Activity activity, View _view) {
        view = _view;
        maxY = getScreenHeight(activity);
        maxX = getScreenWidth(activity);
        setupTouchListener();
    }

    // Animate to nearest parent edge on drag released
    public static void snapToEdge(MoveAbleView _rmfab) {
        _rmfab.animateToNearestEdge();
    }

    // Gets the height of the user's devices
    public static int getScreenHeight(Activity _activity) {
        Display display = _activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    // Gets the width of the user's devices
    public static int getScreenWidth(Activity _activity) {
        Display display = _activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    // Checks which index has the min value in array
    public static int indexOfMin(float[] arr) {
        float min = arr[0];
        int minIndex = 0;

        for (int i = 1; i < arr.length; ++i) {
            if (arr[i] < min) {
                min = arr[i];
                minIndex = i;
            }
        }

        return minIndex;
    }

    // Drags the view with the finger and snaps it to the nearest edge on release
    public final void setupTouchListener() {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Even a one-pixel difference cancels the tap, since the test is greater
                        // than 0.
                        if (mayBeClick && (Math.abs(downRawX - event.getRawX()) > 0 || Math.abs(downRawY - event.getRawY()) > 0)) {
                            mayBeClick = false;
                        }
                        if (!isLocked) {
                            viewY = event.getRawY() - touchOffsetY;
                            viewX = event.getRawX() - touchOffsetX;

                            MoveAbleView.this.view.setX(viewX);
                            MoveAbleView.this.view.setY(viewY);
                            // Consuming moves keeps them from the view's own touch handling while
                            // dragging.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the view, while the raw values are
                        // relative to the screen.
                        touchOffsetX = event.getX();
                        touchOffsetY = event.getY();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        mayBeClick = true;
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        pressDuration = System.currentTimeMillis() - downTime;
                        // Returning false lets the view's own handling receive the up event, so an
                        // unmoved tap can act as a click. For example, a 180 ms tap passes
                        // through, while a 300 ms press snaps.
                        if (mayBeClick && pressDuration < 250L) {
                            return false;
                        } else if (!isLocked) {
                            snapToEdge(MoveAbleView.this);
                        }
                        return true;
                }
                return false;
            }
        });
    }

    // Subtracts the status bar height from the usable screen height
    public void initStatusBarOffset(Activity _act) {
        // Each call subtracts again, so it should run once.
        statusBarHeight = getStatusBarHeight(_act);
        maxY -= statusBarHeight;
    }

    // Find the nearest parent edge
    public final int nearestEdgeIndex(float x, float y) {
        // Distances to the left, top, right and bottom edges, in that order, which fixes the case
        // numbers in animateToNearestEdge. With maxX 1080, maxY 1920 and center (100, 900), the
        // values are [100, 900, 980, 1020], giving index 0, left.
        float[] vals = {
                x - 0,
                y - 0,
                maxX - x,
                maxY - y
        };

        return indexOfMin(vals);
    }

    // Places the view at the bottom right corner
    public void placeAtBottomRight(){
        // Posted so it runs after layout, when getWidth and getHeight hold measured sizes rather
        // than 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setY(maxY - (view.getHeight() + bottomMargin));
                view.setX(maxX - (view.getWidth()));

            }
        });

    }

    // Animate to nearest parent edge on drag released
    public final void animateToNearestEdge() {
        int edgeIndex;
        PropertyValuesHolder holderX, holderY;
        // The edge choice uses the view's center. Width and height are ints, so the halves round
        // down.
        edgeIndex = nearestEdgeIndex(view.getX() + view.getWidth() / 2, view.getY() + view.getHeight() / 2);

        float viewX;
        float viewY;
        switch (edgeIndex) {
            case 0: // left
                holderX = PropertyValuesHolder.ofFloat("x", 0);
                // First raises y to statusBarHeight, then lowers it if the bottom would pass maxY
                // minus bottomMargin. When both limits conflict, the bottom limit wins.
                float y = view.getY() < statusBarHeight ? statusBarHeight : view.getY();
                if ((view.getY() + view.getHeight()) + bottomMargin > maxY) {
                    y = maxY - (view.getHeight() + bottomMargin);
                }
                holderY = PropertyValuesHolder.ofFloat("y", y);
                break;
            case 1: // top
                // The top snap clamps x into 0 to maxX minus width and sets y to 0, not
                // statusBarHeight.
                viewX = view.getX() < 0 ? 0 : view.getX();
                if ((view.getX() + view.getWidth()) > this.maxX) {
                    viewX = maxX - view.getWidth();
                }
                holderX = PropertyValuesHolder.ofFloat("x", viewX);
                holderY = PropertyValuesHolder.ofFloat("y", 0);
                break;
            case 2: // right
                holderX = PropertyValuesHolder.ofFloat("x", maxX - view.getWidth());
                viewY = view.getY() < statusBarHeight ? statusBarHeight : view.getY();
                if ((view.getY() + view.getHeight()) + bottomMargin > this.maxY) {
                    viewY = maxY - (view.getHeight() + bottomMargin);
                }
                holderY = PropertyValuesHolder.ofFloat("y", viewY);
                break;
            case 3: // bottom
            default:
                viewX = view.getX() < 0 ? 0 : view.getX();
                if ((view.getX() + view.getWidth()) > this.maxX) {
                    viewX = this.maxX - view.getWidth();
                }
                holderX = PropertyValuesHolder.ofFloat("x", viewX);
                // The bottom snap leaves bottomMargin pixels below the view.
                holderY = PropertyValuesHolder.ofFloat("y", maxY - (view.getHeight() + bottomMargin));
                break;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
        // Animates the same x and y properties that setX and setY change while dragging.
        animator.setDuration(200);
        animator.start();
    }

    // Gets the height of the status bar, 0 if it cannot be read
    public final int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId;

        try {
            // Both branches read the platform dimen status_bar_height. A missing id or any
            // exception leaves the result at 0.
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
        }

        return result;
    }

}

/*
 * Turns raw touch events on a view into three callbacks: touch down, swipe and pinch. One-pointer
 * events record where the finger went down and, on release, report a swipe when it moved more than
 * 100 pixels on either axis. Two-pointer events report the previous and current distance between
 * the fingers. The pinching flag links the two paths, so the release that ends a pinch does not
 * also count as a swipe. Every event is consumed.
 */
package free.camera.goldenpro.g;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public abstract class TouchListener implements View.OnTouchListener {

    // variables positions
    private float downX, downY, upX, upY;

    private float lastDistance = 0;
    private boolean pinching = false;

    /**
     * Reads pointer indices 0 and 1, so it is called only when exactly two pointers are down.
     */
    private float distance(MotionEvent event) {

        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);

        return (float)Math.sqrt(dx * dx + dy * dy);

    }

    public abstract void onSwipe(float deltaX, float deltaY);
    public abstract void onTouchDown(MotionEvent event);
    public abstract void onPinch(float distance0, float distance1);

    public boolean onTouch(View v, MotionEvent event) {

        try {

            // Any count other than two, including three or more fingers, takes the single-pointer
            // path. getAction is not masked, so pointer down and up events that carry a pointer
            // index match neither case.
            if(event.getPointerCount() != 2) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        try {
                            // A failure in the subclass callback is ignored so the down position
                            // below is still recorded.
                            onTouchDown(event);
                        } catch (Throwable t) {
                        }
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if(pinching) {
                            pinching = false;
                            // The next pinch starts afresh, with no earlier distance.
                            lastDistance = 0;
                        }
                        else {
                            upX = event.getX();
                            upY = event.getY();

                            float deltaX = upX - downX;
                            float deltaY = upY - downY;

                            // Example: down at (0, 0) and up at (150, 20) gives deltaX 150, which
                            // is over 100, so onSwipe(150, 20) fires; up at (80, 90) fires
                            // nothing.
                            if (Math.abs(deltaX) > 100 || Math.abs(deltaY) > 100) {

                                onSwipe(deltaX, deltaY);

                            }
                        }
                        break;
                }
            }

            else {
                float d = distance(event);
                // The first two-finger event only records a distance; later ones pass old and new,
                // e.g. 200 then 250 for fingers spreading apart.
                if(lastDistance != 0 && d != 0) {
                    onPinch(lastDistance, d);
                }
                lastDistance = d;
                pinching = true;
            }

            // Returning true keeps the later events of the same gesture coming to this listener.
            return true;
        }

        catch(Exception e) {
            e.printStackTrace();
            Log.d("CameraTouchListener", "onTouch() ERROR");
        }

        return true;
    }

}

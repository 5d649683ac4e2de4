/*
 * Converts touches on a view into tap, swipe and scroll callbacks: onTouch feeds every event to
 * one GestureDetector, whose inner adapter sorts out gestures and calls the abstract hooks.
 */
package app.lansalor.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns raw touches into tap and swipe callbacks through a GestureDetector; subclasses supply
 * onTap, onSwipeRight and onSwipeLeft.
 */
public abstract class GestureTouchListener
    implements View.OnTouchListener
{

    public final GestureDetector detector;

    public GestureTouchListener(final Context context)
    {
        detector = new GestureDetector(context, new GestureAdapter());
    }


    public abstract void onTap();

    public abstract void onSwipeRight(final float distance);

    public abstract void onSwipeLeft(final float distance);

    public boolean onScrollDistance(float distanceX, float distanceY)
    {
        return false;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        return detector.onTouchEvent(event);
    }

    /**
     * Forwards detected gestures to the callbacks of the outer listener.
     */
    private final class GestureAdapter
        extends GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onDown(MotionEvent event)
        {
            // onTouch returns this value, so returning false here would stop the view from
            // delivering the rest of the gesture, and no fling or tap would be seen.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
            onScrollDistance(distanceX, distanceY);
            // Scroll distances are passed on, but false is returned whatever onScrollDistance
            // says, so scrolling never consumes the event.
            return false;
        }


        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY)
        {
            float distanceX = event2.getX() - event1.getX();
            float distanceY = event2.getY() - event1.getY();
            // A fling counts as a swipe only if it is mostly horizontal and both its horizontal
            // travel and speed exceed 100; for example dx=150, dy=40, vx=300 qualifies, but dx=80
            // does not.
            if (!(Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > 100 && Math.abs(velocityX) > 100))
                return false;
            else {
                if(distanceX > 0) {
                    onSwipeRight(distanceX);
                } else {
                    // Left swipes get the signed distance, for example -150, not its size.
                    onSwipeLeft(distanceX);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onTap();
            return true;
        }

        /**
         * A double tap also calls onTap, so single and double taps reach the same hook.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onTap();
            return true;
        }
    }

}

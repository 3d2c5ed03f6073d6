// Stand-in for Ramotion's CircleMenuView: no animation; a FrameLayout whose child views are its
// buttons in order, tapping button i reports onButtonClickAnimationStart then
// onButtonClickAnimationEnd with i.
package com.ramotion.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleMenuView extends FrameLayout {

    private EventListener eventListener;

    public CircleMenuView(Context context) {
        super(context);
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onButtonClickAnimationStart(this, index);
                    eventListener.onButtonClickAnimationEnd(this, index);
                }
            });
        }
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /**
     * Nothing in this stub ever calls the four menu open and close callbacks, unlike the library's
     * view, which calls them as its menu opens and closes.
     */
    public abstract static class EventListener {

        public void onMenuOpenAnimationStart(CircleMenuView view) {
        }

        public void onMenuOpenAnimationEnd(CircleMenuView view) {
        }

        public void onMenuCloseAnimationStart(CircleMenuView view) {
        }

        public void onMenuCloseAnimationEnd(CircleMenuView view) {
        }

        public void onButtonClickAnimationStart(CircleMenuView view, int index) {
        }

        public void onButtonClickAnimationEnd(CircleMenuView view, int index) {
        }
    }
}

/*
 * Map fragment that lays a transparent, full-size frame over the map view so it sees touches
 * before the map handles them. On each press and release the frame stops the scroll view of
 * ClipRoom2Activity from intercepting the gesture and sets that activity's locationPending flag,
 * then dispatches as usual. The activity is reached through touchListener, which must be a
 * ReminderWorkStarter whose worker is a ClipRoom2Activity and must be set before the first touch.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.listeners.ReminderWorkStarter;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.google.android.gms.maps.SupportMapFragment;

public class CustomMapFragment extends SupportMapFragment {

    /**
     * Empty; it serves only as the declared type of touchListener.
     */
    public interface MapTouchListener {
    }

    public MapTouchListener touchListener;

    public final class MapTouchInterceptLayout extends FrameLayout {
        public MapTouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP are handled; moves and other actions pass straight
            // through.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    ((ClipRoom2Activity) ((ReminderWorkStarter) touchListener).worker)
                            .binding
                            .scrollView
                            .requestDisallowInterceptTouchEvent(true);
                    ((ClipRoom2Activity) ((ReminderWorkStarter) touchListener).worker)
                            .locationPending = true;
            }
            // Always forwarded to normal dispatch, so the map still receives every touch.
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map's root view must be a ViewGroup, since the overlay is added to it as a full-size
        // child.
        final View originalView = super.onCreateView(inflater, container, savedInstanceState);
        originalView.setClickable(true);
        // Uses the fragment's activity as context, so this needs the fragment to be attached.
        final View mapTouchInterceptLayout = new MapTouchInterceptLayout(this.getActivity());
        mapTouchInterceptLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) originalView).addView(mapTouchInterceptLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return originalView;
    }
}

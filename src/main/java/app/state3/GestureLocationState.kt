/*
 * Holds a nullable map position and an integer gesture state that callers change in place.
 */
package app.state3

import com.google.android.gms.maps.model.LatLng

data class GestureLocationState( var latLng: LatLng?, var gestureState: Int
    ) {

        companion object {
            const val GESTURE_STATE_1: Int = 1
            const val GESTURE_STATE_2: Int = 2
            const val GESTURE_STATE_3: Int = 3
            const val GESTURE_STATE_4: Int = 4
    }
    /**
     * Accepts any Int, not only the four constants.
     */
    fun setGestureStateValue(gesState: Int) {
        gestureState = gesState
    }

}

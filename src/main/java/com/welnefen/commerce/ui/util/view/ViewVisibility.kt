package com.welnefen.commerce.ui.util.view

/** Which of a swiped row's action buttons SwipeController shows: none, the left one or the right one. */
enum class ViewVisibility {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}

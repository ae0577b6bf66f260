package com.cyrera.mobile.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row whose last child (the row itself) a horizontal swipe slides aside to show the drag
 * item: the child with the id drag_item, which lies behind it. A swipe back, or a tap on the row
 * while it is open, closes it. setEnabledSwipe(false) keeps the row in place.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var swipeEnabled = true
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val surface: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private val dragItem: View?
        get() = findViewById(context.resources.getIdentifier("drag_item", "id", context.packageName))

    fun setEnabledSwipe(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) close()
    }

    val isOpen: Boolean
        get() = (surface?.translationX ?: 0f) != 0f

    fun open() {
        // The row slides towards the start of the line by the drag item's width.
        val width = (dragItem?.width ?: 0).toFloat()
        // Under right-to-left a positive offset moves the row towards the start.
        surface?.translationX = if (layoutDirection == LAYOUT_DIRECTION_RTL) width else -width
    }

    fun close() {
        surface?.translationX = 0f
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                // Only a move past the slop and more sideways than vertical counts, so vertical
                // scrolls reach the list.
                if (abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) {
                    dragging = true
                    // Keeps the list from taking over the gesture once the row is dragging.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning true takes the rest of the gesture from the children, so onTouchEvent gets the
        // UP.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // Claiming DOWN when no child took it keeps the later events coming here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                val towardsStart = if (layoutDirection == LAYOUT_DIRECTION_RTL) dx > 0 else dx < 0
                // A move within the slop (a tap) leaves the row as it was.
                if (dragging && abs(dx) > touchSlop) {
                    if (towardsStart) open() else close()
                }
                dragging = false
                return true
            }
        }
        return true
    }
}

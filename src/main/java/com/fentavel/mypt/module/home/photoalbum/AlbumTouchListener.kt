/*
 * Watches touches on the album grid without taking them. A GestureDetector, built on the first
 * event, looks for a single tap, finds the child under it, and passes the child, its AlbumAdapter
 * item and its position to the adapter's callback.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Turns a tap on a cell of the adapter's grid into callback.onClick(cell, cell, work, position). */
class AlbumTouchListener(private val adapter: AlbumAdapter) : RecyclerView.OnItemTouchListener {
    private var recyclerView: RecyclerView? = null
    private var detector: GestureDetector? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Kept in a field for the gesture listener, which has no RecyclerView parameter of its
        // own.
        recyclerView = rv
        val gestures = detector ?: GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                val list = recyclerView ?: return false
                val child = list.findChildViewUnder(event.x, event.y) ?: return false
                val position = list.getChildAdapterPosition(child)
                // NO_POSITION means the child is not bound to an adapter item, for example during
                // a layout change, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return false
                adapter.callback?.onClick(child, child, adapter.items[position], position)
                return true
            }
        }).also { detector = it }
        gestures.onTouchEvent(e)
        // Returning false keeps scrolling and the children's own touch handling working.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

package com.valrolor.collegeconnect.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The short animations of the course player's floating action menu: the menu slides up and fades
 * in or out, and the button turns to a cross while the menu is open.
 */
object ViewAnimation {

    private const val DURATION = 200L

    /**
     * Puts the view in its hidden place, below its spot and transparent, without animating.
     */
    fun initShowOut(v: View) {
        v.visibility = View.GONE
        v.translationY = v.height.toFloat()
        v.alpha = 0f
    }

    fun showIn(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 0f
        v.translationY = v.height.toFloat()
        v.animate()
            .setDuration(DURATION)
            .translationY(0f)
            .alpha(1f)
            .setListener(null)
            .start()
    }

    /**
     * Slides the view down while fading it out; it is gone once the animation ends.
     */
    fun showOut(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 1f
        v.translationY = 0f
        v.animate()
            .setDuration(DURATION)
            .translationY(v.height.toFloat())
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * Turns the view to 135 degrees when [rotate] is true, back to 0 otherwise, and returns
     * [rotate] so the caller can keep the state.
     */
    fun rotateFab(v: View, rotate: Boolean): Boolean {
        v.animate()
            .setDuration(DURATION)
            .rotation(if (rotate) 135f else 0f)
            .start()
        return rotate
    }
}

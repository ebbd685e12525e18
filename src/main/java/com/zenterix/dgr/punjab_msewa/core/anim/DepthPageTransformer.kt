package com.zenterix.dgr.punjab_msewa.core.anim

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Pages shrink to 75% of full size when they reach position 1, one full page to the right.
 */
private const val MIN_SCALE = 0.75f

class DepthPageTransformer: ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width

            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                position <= 0 -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    alpha = 1f
                    // Reset what the (0,1] branch changes, so a page that slides back into [-1,0]
                    // shows at full size, in place and in front.
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    alpha = 1 - position

                    // Counteract the default slide transition
                    translationX = pageWidth * -position
                    // Move it behind the left page
                    translationZ = -1f

                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = (MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }

}

/*
 * Builds a two-level view tree inside the given FrameLayout. It clears the container, adds a
 * full-size content layer, places a MitangPlayerView in that layer using overridable layout
 * params, and registers itself as the view's callback. Play, pause, resume and position calls pass
 * straight to the view. Release frees the player and empties the outer container. Subclasses
 * override the layout params, playback methods and callback methods to add their own behavior.
 */
package com.teldalio.mitangtv.player

import android.view.View
import android.widget.FrameLayout
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo

abstract class BaseVideoPlayerContainer(videoContainer: FrameLayout) : MitangPlayerView.MitangPlayerCallback {
    val playerView: MitangPlayerView
    private val rootContainer: FrameLayout = videoContainer
    private val contentContainer: FrameLayout

    init {
        videoContainer.removeAllViews()
        contentContainer = FrameLayout(videoContainer.context)
        videoContainer.addView(contentContainer, FrameLayout.LayoutParams(-1, -1))
        playerView = MitangPlayerView(videoContainer.context)
        // createLayoutParams runs here, during base construction and before subclass properties
        // are initialized, so overrides may rely only on static values such as companion
        // constants.
        contentContainer.addView(playerView, createLayoutParams())
        // Set before any subclass init runs, so the callback is already in place when a subclass
        // calls attachPlayer.
        playerView.mitangPlayerCallback = this
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onPaused() {
    }

    override fun onResumed() {
    }

    fun addToContainer(view: View) {
        contentContainer.addView(view)
    }

    open fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    fun getPositionMs2(): Long {
        return playerView.getPositionMs()
    }

    open fun pause() {
        playerView.pause()
    }

    open fun resume() {
        playerView.resume()
    }

    open fun play(item: MoviePlayBo, playWhenReady: Boolean) {
        playerView.play(item, playWhenReady)
    }

    open fun release() {
        playerView.release()
        // Clears the whole root, including views a subclass added to it directly, so the same
        // FrameLayout can host a new container afterwards.
        rootContainer.removeAllViews()
    }
}

/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i, the
 * video-player interface of the Moloco ads SDK (its name is obfuscated), which the registry does
 * not serve. A piece of the SDK merged into the app (BlurBackgroundVideoPlayer) implements it,
 * with a suspend member, so it is written in Kotlin. These are the members that the app's files
 * call or implement.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m
import kotlinx.coroutines.flow.StateFlow

interface i {
    /** Waits until the player is ready. */
    suspend fun a()

    /** Sets the media to play. */
    fun a(mediaUrl: String?)

    /** Seeks to a position in milliseconds. */
    fun b(position: Long)

    /** Mutes (true) or unmutes the player. */
    fun b(value: Boolean)

    /** The view the video is drawn on. */
    fun c(): View

    fun f(): StateFlow<Any?>

    fun isPlaying(): StateFlow<d>

    fun p(): StateFlow<m>

    fun play()

    fun pause()

    fun destroy()
}

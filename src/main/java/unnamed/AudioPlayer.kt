package unnamed

import android.media.MediaPlayer
import android.net.Uri
import com.blankj.utilcode.util.Utils

/**
 * Plays one sound at a time through the platform's MediaPlayer: an http(s) URL, a file or an
 * android.resource:// URI.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null

    /**
     * Plays [url] from the start in place of what played before. [onComplete] runs when it has
     * played to the end or could not play (as MediaPlayer does after an error). [async] prepares
     * without blocking the caller, as a streamed source needs.
     */
    fun play(url: String, onComplete: (MediaPlayer) -> Unit, async: Boolean) {
        // The old player goes first, so only one sound plays at a time.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        // Set before preparing, so even a very short sound reports its end.
        mediaPlayer.setOnCompletionListener { onComplete(it) }
        try {
            mediaPlayer.setDataSource(Utils.getApp(), Uri.parse(url))
            if (async) {
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.prepareAsync()
            } else {
                mediaPlayer.prepare()
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            // A source that cannot be set or prepared counts as finished, so the caller still gets
            // onComplete.
            onComplete(mediaPlayer)
        }
    }

    /** Stops the sound, also one still being prepared; play() starts again. */
    fun stop() {
        val mediaPlayer = player ?: return
        // Clearing the listener keeps an async prepare that ends after stop() from starting
        // playback.
        mediaPlayer.setOnPreparedListener(null)
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
    }

    fun release() {
        player?.release()
        player = null
    }
}

package common;

/**
 * The players' playback callback: DramaDetailPlayer and DramaDrawPlayer forward the playing,
 * paused and completed states to it.
 */
public interface PlaybackListener {
    void onPlaying();

    void onPaused();

    void onCompleted();
}

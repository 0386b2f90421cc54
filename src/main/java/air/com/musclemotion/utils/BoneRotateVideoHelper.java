/*
 * Owns one lazily built ExoPlayer for a bone's rotation video; player() builds it and attaches the
 * internal listener plus any video listener. showUri loads a video paused at its start. moveTo,
 * moveToFinish and moveToStart run rotation steps, and each cancels any pending step first. onStop
 * saves the position and releases the player. resetPlayerOnStart builds a new player and reloads
 * the last uri at the saved position. id and the BoneArea list are only stored here for the
 * caller.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Nullable;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a bone's rotation video: shows it, plays it, moves it between rotation stops, and keeps
 * the bone's tap areas. The player is released on stop and built again on start, where the video
 * was.
 */
public class BoneRotateVideoHelper {

    @Nullable
    private String id;
    private Context context;
    @Nullable
    private ExoPlayer player;
    @Nullable
    private Player.Listener videoListener;
    @Nullable
    private Uri uri;
    /**
     * Saved by onStop and reset to 0 by showUri. resetPlayerOnStart uses it when it reloads the
     * video.
     */
    private long resumePosition;
    private List<BoneArea> images = new ArrayList<>();
    @Nullable
    private PlayerMessage stopMessage;
    @Nullable
    private ActionCallback endCallback;
    @Nullable
    private ResultCallback<Format> formatCallback;

    /**
     * READY reports the current video format each time playback becomes ready. ENDED fires the
     * pending finish callback once.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_READY && formatCallback != null && player != null) {
                formatCallback.onResult(player.getVideoFormat());
            } else if (playbackState == Player.STATE_ENDED && endCallback != null) {
                // The field is cleared before the call, so a callback that starts a new move can
                // set a new endCallback without it being wiped.
                final ActionCallback callback = endCallback;
                endCallback = null;
                callback.onResult();
            }
        }
    };

    public BoneRotateVideoHelper(@Nullable String id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void attachData(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    /**
     * Moves the listener from the old one to the new one on a live player. Without a player,
     * player() adds it when the player is built.
     */
    public void setVideoListener(Player.Listener listener) {
        if (player != null && videoListener != null) {
            player.removeListener(videoListener);
        }
        videoListener = listener;
        if (player != null) {
            player.addListener(listener);
        }
    }

    public List<BoneArea> getImages() {
        return images;
    }

    public void setImages(List<BoneArea> images) {
        this.images = images;
    }

    /**
     * Puts the video in the view, paused at its start.
     */
    public void showUri(Uri uri, PlayerView playerView) {
        this.uri = uri;
        // A new video starts from 0, discarding any saved position.
        resumePosition = 0;
        final ExoPlayer exoPlayer = player();
        playerView.setPlayer(exoPlayer);
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        // prepare without setPlayWhenReady leaves the video paused at its start until play().
        exoPlayer.prepare();
    }

    public void play() {
        player().setPlayWhenReady(true);
    }

    /**
     * Puts the player (built again after onStop, with the video where it was) in the view. The
     * view throws IllegalArgumentException for a player it cannot take.
     */
    public void resetPlayerOnStart(PlayerView playerView, ResultCallback<Format> formatCallback) {
        this.formatCallback = formatCallback;
        final ExoPlayer exoPlayer = player();
        playerView.setPlayer(exoPlayer);
        // Reloads only when the player is empty, which is the case for a player built after
        // onStop. A live player keeps its item, and before any showUri there is no uri, so nothing
        // is loaded.
        if (uri != null && exoPlayer.getMediaItemCount() == 0) {
            exoPlayer.setMediaItem(MediaItem.fromUri(uri), resumePosition);
            exoPlayer.prepare();
        }
    }

    /**
     * Plays from currentTime until toTime, pauses there and calls back. A move of no time ends at
     * once.
     */
    public void moveTo(int currentTime, int passedTime, int toTime, ActionCallback callback) {
        cancelMove();
        // A zero or negative span calls back at once, without seeking or playing.
        if (passedTime <= 0) {
            callback.onResult();
            return;
        }
        final ExoPlayer exoPlayer = player();
        exoPlayer.seekTo(currentTime);
        // The message fires on the main looper when playback reaches toTime; it pauses the player
        // and calls back. Because it is deleted after delivery, it fires only once.
        stopMessage = exoPlayer.createMessage((messageType, payload) -> {
                    stopMessage = null;
                    exoPlayer.setPlayWhenReady(false);
                    callback.onResult();
                })
                .setLooper(Looper.getMainLooper())
                .setPosition(toTime)
                .setDeleteAfterDelivery(true)
                .send();
        // Playback starts only after the stop message is registered, so the stop point cannot be
        // passed before it exists.
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Plays to the end of the video and calls back there.
     */
    public void moveToFinish(ActionCallback callback) {
        cancelMove();
        final ExoPlayer exoPlayer = player();
        // An ended player does not report ENDED again, so the callback runs at once.
        if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
            callback.onResult();
            return;
        }
        // playerListener calls this callback when playback reaches ENDED.
        endCallback = callback;
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Rewinds to the start, paused, and calls back.
     */
    public void moveToStart(ActionCallback callback) {
        cancelMove();
        final ExoPlayer exoPlayer = player();
        // Pausing before the seek keeps the video still at 0 when the callback runs.
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.seekTo(0);
        callback.onResult();
    }

    public void onStop() {
        // A pending move is dropped, and its callback is never called.
        cancelMove();
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    public void onDestroy() {
        // Releases the player, then drops the format and video listeners; uri and the saved
        // position are kept.
        onStop();
        formatCallback = null;
        videoListener = null;
    }

    private void cancelMove() {
        // Cancelling the message stops a pending moveTo from pausing the player or calling back.
        if (stopMessage != null) {
            stopMessage.cancel();
            stopMessage = null;
        }
        endCallback = null;
    }

    /**
     * Builds the player on first use after construction or onStop, attaching the internal listener
     * and then the video listener if one is set.
     */
    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.addListener(playerListener);
            if (videoListener != null) {
                player.addListener(videoListener);
            }
        }
        return player;
    }
}

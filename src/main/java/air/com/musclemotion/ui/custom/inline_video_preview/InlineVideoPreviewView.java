/*
 * Shows a thumbnail until the view is made active, then plays the media URL in an ExoPlayer inside
 * a PlayerView, optionally with a second ExoPlayer for a separate audio URL that follows the
 * video's seeks and start. Position is tracked by wall clock rather than read from the players:
 * savedPositionMs plus the time elapsed since playStartTimeMs while isPlaying, capped at
 * previewLimitMs. previewLimitMs is the largest of the video duration, the secondary duration and
 * 30 s, so a shorter video loops to fill the limit. Control enters through setMediaUrls, setActive
 * and the lifecycle callbacks; startPreview builds and prepares players only when the view is
 * active, attached and resumed, and startPlaybackIfReady seeks and starts them only once the
 * durations are set. Reaching the limit runs finishPreview, which reports state to the listeners
 * and returns the view to idle through setViewToIdleState.
 */
package air.com.musclemotion.ui.custom.inline_video_preview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ScrubbingModeParameters;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import air.com.musclemotion.anatomy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import unnamed.BoundViews;
import unnamed.BufferAllocator;
import unnamed.ClippingBuilder;
import unnamed.ClippingProps;
import unnamed.ContextSupplier;
import unnamed.DelayedViewAction;
import unnamed.ErrorUtils;
import unnamed.ImageLoaderRef;
import unnamed.ImageLoaders;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestCallback;
import unnamed.ImmutableItems;
import unnamed.LiveBuilder;
import unnamed.LiveProps;
import unnamed.LocalConfig;
import unnamed.MainPlayerListener;
import unnamed.PlayerBuilder;
import unnamed.PlayerEventListener;
import unnamed.PlayerIds;
import unnamed.PlayerRenderersFactory;
import unnamed.PostedViewAction;
import unnamed.PreviewLoadControl;
import unnamed.PreviewMediaItem;
import unnamed.PreviewMediaSourceFactory;
import unnamed.PreviewMetadata;
import unnamed.PreviewPlaybackState;
import unnamed.RenderersSupplier;
import unnamed.RequestInfo;
import unnamed.ScrubbingParametersBuilder;
import unnamed.SecondaryPlayerListener;
import unnamed.SubtitleConfig;
import unnamed.SubtitleConfigBuilder;
import unnamed.TimeBarScrubListener;
import unnamed.ViewLookup;

/**
 * On attach it registers itself as an observer of the ViewTreeLifecycleOwner, so pause, stop and
 * resume of the owner drive playback.
 */
public final class InlineVideoPreviewView extends FrameLayout implements DefaultLifecycleObserver {
    public static final int STABLE_FLAGS;
    /**
     * Lower bound for previewLimitMs; a preview runs at least this long even when both media are
     * shorter, by looping the video.
     */
    private static final long DEFAULT_PREVIEW_DURATION_MS = 30_000L;
    /**
     * Sentinel for durations and the limit while they are unknown; it is a large negative value,
     * so every use compares against it before doing arithmetic or clamping.
     */
    private static final long TIME_UNSET = C.TIME_UNSET;
    /**
     * Delay for hideProgressRunnable, posted each time startPreview shows the player view; the
     * runnable is removed first, so only one is ever pending.
     */
    private static final long THUMBNAIL_HIDE_DELAY_MS = 2_500L;

    static {
        STABLE_FLAGS = 0;
    }

    /**
     * Slots hold the inflated children: first the player view, second the progress indicator,
     * third the subtitle text, fourth the thumbnail, fifth the time bar; UI methods cast the slots
     * back to these types.
     */
    public final BoundViews views;
    /**
     * Video player created in startPreview and set to null in releasePlayer; the null checks
     * throughout cover the idle and released states.
     */
    public ExoPlayer mainPlayer;
    /**
     * Player for the separate audio URL; it exists only when audioUrl was non-null at the time
     * startPreview built the players.
     */
    public ExoPlayer secondaryPlayer;
    public final PreviewMediaSourceFactory mediaSourceProvider;
    public final DelayedViewAction hideProgressRunnable;
    /**
     * Posted after playback starts or after a seek while resumed; it is always removed before
     * posting, so at most one is queued, and it is removed again on idle and on a URL change.
     */
    public final PostedViewAction seekRunnable;
    /**
     * Added to both players by buildPlayer, so both release methods remove it; the same instances
     * are reused for every player so removeListener finds them.
     */
    public final PlayerEventListener playerListener;
    public final MainPlayerListener seekListener;
    public final SecondaryPlayerListener secondaryListener;
    /**
     * Last received cues, kept so that re-enabling subtitles can redraw them; cleared whenever the
     * URLs change.
     */
    public ArrayList<Cue> subtitleCues;
    /**
     * The three URLs are stored as null when blank, so a null check is enough to tell whether each
     * is present.
     */
    public String mediaUrl;
    public String audioUrl;
    public String subtitleUrl;
    public Function2 onVideoStarted;
    public Function1 onSaveState;
    public Function1 onFinished;
    /**
     * TIME_UNSET until known; also the modulus used by wrapPosition while looping.
     */
    public long videoDurationMs;
    /**
     * Duration of the secondary player's media; resetPlaybackState sets it to 0 when there is no
     * audio URL and to TIME_UNSET otherwise.
     */
    public long subtitleDurationMs;
    /**
     * Length of the whole preview, fixed in startPlaybackIfReady; setTimeBarPosition, seekTo and
     * getBufferedPositionMs do nothing or return 0 while it is TIME_UNSET.
     */
    public long previewLimitMs;
    /**
     * Wall-clock start of the current playing interval; read only while isPlaying is true.
     */
    public long playStartTimeMs;
    /**
     * Watched time accumulated from finished intervals; getWatchedTimeMs adds the running one.
     */
    public long watchedMs;
    /**
     * Absolute preview position at the last stop or seek, and the base of
     * getAbsolutePlaybackPositionMs.
     */
    public long savedPositionMs;
    /**
     * Position drawn on the time bar of an idle view, set through setTimeBarDuration and reset to
     * 0 when the preview finishes.
     */
    public Long pendingPosition;
    /**
     * Reported as startPositionMs in saved states; set by setActive and restoreState, cleared on
     * URL change, deactivation and finish.
     */
    public Long savedPositionOverride;
    public long lastSeekMs;
    /**
     * True while a wall-clock interval is running; saveWatchedTime folds the interval into
     * watchedMs and savedPositionMs before clearing it.
     */
    public boolean isPlaying;
    public boolean isLooping;
    /**
     * Set once startPlaybackIfReady has started the players; it keeps a second call from seeking
     * and starting again.
     */
    public boolean isPreviewRunning;
    /**
     * Makes finishPreview run only once per media; cleared by setMediaUrls, setActive(true),
     * resetPlaybackState and restoreState.
     */
    public boolean finished;
    public boolean subtitleHidden;
    public boolean audioEnabled;
    public boolean subtitlesEnabled;
    /**
     * Counts toward hasAudio in notifyPlaybackState; cleared when the players are released.
     */
    public boolean secondaryReady;
    /**
     * Whether the preview should play; cleared by setViewToIdleState unless keepActive is passed.
     */
    public boolean isActive;
    /**
     * Whether the lifecycle owner is resumed; startPreview and startPlaybackIfReady do nothing
     * while it is false.
     */
    public boolean isResumed;

    public InlineVideoPreviewView(Context context) {
        this(context, null, 0);
    }

    public InlineVideoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InlineVideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added, so the layout root becomes a child of
        // this view and is the root searched below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_inline_video_preview, this, false);
        addView(view);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingViewId = R.id.exo_subtitles_layout;
        // Each required child is looked up in turn, and missingViewId is advanced before each
        // lookup, so on the first null the error names exactly that id; the subtitles layout is
        // only checked, not kept.
        if ((FrameLayout) ViewLookup.findChildViewById(R.id.exo_subtitles_layout, view) != null) {
            missingViewId = R.id.media_container;
            ShapeableFrameLayout mediaContainer =
                    (ShapeableFrameLayout) ViewLookup.findChildViewById(R.id.media_container, view);
            if (mediaContainer != null) {
                missingViewId = R.id.player_view;
                PlayerView playerView = (PlayerView) ViewLookup.findChildViewById(R.id.player_view, view);
                if (playerView != null) {
                    missingViewId = R.id.progress;
                    CircularProgressIndicator progressIndicator =
                            (CircularProgressIndicator) ViewLookup.findChildViewById(R.id.progress, view);
                    if (progressIndicator != null) {
                        missingViewId = R.id.subtitle_view;
                        TextView subtitleView = (TextView) ViewLookup.findChildViewById(R.id.subtitle_view, view);
                        if (subtitleView != null) {
                            missingViewId = R.id.thumbnail_view;
                            ShapeableImageView thumbnailView =
                                    (ShapeableImageView) ViewLookup.findChildViewById(R.id.thumbnail_view, view);
                            if (thumbnailView != null) {
                                missingViewId = R.id.time_bar_view;
                                DefaultTimeBar timeBar =
                                        (DefaultTimeBar) ViewLookup.findChildViewById(R.id.time_bar_view, view);
                                if (timeBar != null) {
                                    Object marker = BoundViews.MARKER;
                                    // The layout root must be a FrameLayout, or this cast throws.
                                    ViewGroup root = (FrameLayout) view;
                                    BoundViews boundViews = new BoundViews();
                                    boundViews.first = playerView;
                                    boundViews.second = progressIndicator;
                                    boundViews.third = subtitleView;
                                    boundViews.fourth = thumbnailView;
                                    boundViews.fifth = timeBar;
                                    this.views = boundViews;
                                    // Clipping is turned off on this view and on the layout root,
                                    // so children may draw beyond the bounds of both.
                                    setClipChildren(false);
                                    setClipToPadding(false);
                                    root.setClipChildren(false);
                                    root.setClipToPadding(false);
                                    // The container's shape comes from the attributes and default
                                    // style passed to this view, so its corners can be set from
                                    // XML.
                                    mediaContainer.setShapeAppearanceModel(
                                            ShapeAppearanceModel.builder(context, attrs, defStyleAttr, 0).build());
                                    Context applicationContext = context.getApplicationContext();
                                    // The data source factory gets the application context rather
                                    // than the view's context.
                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(applicationContext);
                                    this.mediaSourceProvider = new PreviewMediaSourceFactory(dataSourceFactory);
                                    // All three start unknown, so startPlaybackIfReady does not
                                    // start and setTimeBarPosition draws nothing until durations
                                    // are set.
                                    this.videoDurationMs = TIME_UNSET;
                                    this.subtitleDurationMs = TIME_UNSET;
                                    this.previewLimitMs = TIME_UNSET;
                                    this.subtitleCues = new ArrayList<>();
                                    this.hideProgressRunnable = new DelayedViewAction(this, 20);
                                    this.seekRunnable = new PostedViewAction(this, 13);
                                    TimeBarScrubListener scrubListener = new TimeBarScrubListener(this);
                                    // The scrub listener is added once for the view's lifetime,
                                    // unlike the player listeners, which are added to each new
                                    // player.
                                    timeBar.addListener(scrubListener);
                                    // The time bar starts with an empty buffered range.
                                    clearTimeBarBuffer();
                                    this.playerListener = new PlayerEventListener(this);
                                    this.seekListener = new MainPlayerListener(this);
                                    this.secondaryListener = new SecondaryPlayerListener(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the throw after it ends this path, so the final
        // fields need no assignment here.
        ErrorUtils.throwNullPointer(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        throw null;
    }

    /**
     * Moves the time bar thumb to the live wall-clock position; setTimeBarPosition clamps it and
     * does nothing until the limit is known.
     */
    public static void syncTimeBarPosition(InlineVideoPreviewView view) {
        view.setTimeBarPosition(view.getAbsolutePlaybackPositionMs());
    }

    public static final long absolutePlaybackPositionOf(InlineVideoPreviewView view) {
        return view.getAbsolutePlaybackPositionMs();
    }

    /**
     * Plays the secondary player only while the preview runs and its own duration has not been reached.
     */
    public static final void syncSecondaryPlayback(InlineVideoPreviewView view, boolean playWhenReady) {
        ExoPlayer player = view.secondaryPlayer;
        if (player != null) {
            boolean shouldPlay;
            // Example: subtitleDurationMs 20000 and position 25000 gives false, so the audio stops
            // past its own end while a looping video goes on; while the duration is TIME_UNSET the
            // comparison is always false.
            if (playWhenReady && view.isPreviewRunning
                    && view.getAbsolutePlaybackPositionMs() < view.subtitleDurationMs) {
                shouldPlay = true;
            } else {
                shouldPlay = false;
            }
            // setPlayWhenReady is called only when getPlayWhenReady() differs, so repeated calls
            // with the same outcome do nothing.
            if (player.getPlayWhenReady() != shouldPlay) {
                player.setPlayWhenReady(shouldPlay);
            }
        }
    }

    public static void resetToIdle(InlineVideoPreviewView view) {
        // Unlike the pause and stop paths, this clears isActive.
        view.setViewToIdleState(false);
    }

    public final void setMediaUrls(String mediaUrl, String audioUrl, String subtitleUrl) {
        // Blank and null are made equal, so a blank string and null count as the same URL in the
        // comparison below.
        if (mediaUrl == null || StringsKt.isBlank(mediaUrl)) {
            mediaUrl = null;
        }
        if (audioUrl == null || StringsKt.isBlank(audioUrl)) {
            audioUrl = null;
        }
        if (subtitleUrl == null || StringsKt.isBlank(subtitleUrl)) {
            subtitleUrl = null;
        }

        // With the same three URLs nothing is torn down, so rebinding unchanged data keeps the
        // current player and position.
        if (Objects.equals(this.mediaUrl, mediaUrl)
                && Objects.equals(this.audioUrl, audioUrl)
                && Objects.equals(this.subtitleUrl, subtitleUrl)) {
            return;
        }

        // The queued seek action and both players are dropped before the new URLs are stored.
        removeCallbacks(this.seekRunnable);
        releasePlayer();
        // The override and the finished flag belong to the old media; clearing finished lets the
        // new media finish again.
        this.savedPositionOverride = null;
        this.mediaUrl = mediaUrl;
        this.audioUrl = audioUrl;
        this.subtitleUrl = subtitleUrl;
        this.finished = false;
        this.subtitleCues.clear();
        clearSubtitles();

        // An active view starts the new media from 0; an inactive one is put idle, which leaves
        // isActive false.
        if (this.isActive) {
            startPreview(0L);
        } else {
            setViewToIdleState(false);
        }
    }

    /**
     * Receives (player view visible while active, has audio) from notifyPlaybackState, which
     * setViewToIdleState and releasePlayer call.
     */
    public final void setOnVideoStartedPlayingListener(Function2<? super Boolean, ? super Boolean, Unit> listener) {
        this.onVideoStarted = listener;
    }

    /**
     * Sets the listener invoked when playback state should be persisted (on pause, on stop or when the preview finishes).
     *
     * @param listener callback receiving the current playback state; pass null to clear the listener
     */
    public final void setOnPlaybackStateSaveListener(Function1<? super PreviewPlaybackState, Unit> listener) {
        this.onSaveState = listener;
    }

    /**
     * Receives the state captured at the end position, before finishPreview zeroes the position
     * fields.
     */
    public final void setOnPreviewFinishedListener(Function1<? super PreviewPlaybackState, Unit> listener) {
        this.onFinished = listener;
    }

    public final void setAudioEnabled(boolean enabled) {
        // Applied at once to existing players; players built later get it from startPreview and
        // startPlaybackIfReady through updateVolumes.
        this.audioEnabled = enabled;
        updateVolumes();
    }

    /**
     * Enables or disables subtitle rendering.
     *
     * When enabled, subtitles are used only if a subtitle URL is present; when disabled, subtitles are cleared.
     *
     * @param enabled `true` to enable subtitles, `false` to disable
     */
    public final void setSubtitlesEnabled(boolean enabled) {
        this.subtitlesEnabled = enabled;
        if (enabled) {
            updateSubtitles(this.subtitleCues);
        } else {
            clearSubtitles();
        }
    }

    public final void setThumbnail(String thumbnailUrl) {
        ShapeableImageView shapeableImageView = (ShapeableImageView) this.views.fourth;
        // The request is enqueued on the shared image loader with the thumbnail view as target, so
        // the image appears asynchronously; the callback is bound to this view.
        ImageLoaderRef imageLoader = ImageLoaders.get(shapeableImageView.getContext());
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
        requestBuilder.data = thumbnailUrl;
        requestBuilder.target(shapeableImageView);
        requestBuilder.listener = new ImageRequestCallback(this, 19);
        imageLoader.enqueue(requestBuilder.build());
    }

    public final void setActive(long startPositionMs, boolean isActive) {
        // A repeated call with the same flag is ignored, so startPositionMs is used only on a
        // change from inactive to active.
        if (this.isActive == isActive) {
            return;
        }

        this.isActive = isActive;
        if (isActive) {
            this.finished = false;
            // Reported later as startPositionMs of saved states.
            this.savedPositionOverride = startPositionMs;
            startPreview(startPositionMs);
            return;
        }

        // setViewToIdleState folds the running interval into watchedMs before it is zeroed here;
        // the players are paused, not released.
        setViewToIdleState(false);
        this.watchedMs = 0L;
        this.savedPositionOverride = null;
    }

    public final void setTimeBarDuration(long positionMs, long durationMs) {
        // Meant for an idle view: updateTimeBar ignores the call while active, but pendingPosition
        // is kept and drawn at the next idle transition.
        this.pendingPosition = positionMs;
        updateTimeBar(positionMs, durationMs);
    }

    /**
     * Seeks absolute playback position in the preview.
     *
     * This implementation clamps the requested absolute position to [0, previewLimitMs].
     * If the preview limit is not set (TIME_UNSET) the call is ignored.
     *
     * @param view               the preview view to seek
     * @param absolutePositionMs target position in milliseconds relative to the start of preview
     */
    public static final void seekTo(InlineVideoPreviewView view, long absolutePositionMs) {
        long previewLimitMs = view.previewLimitMs;
        if (previewLimitMs == TIME_UNSET) {
            return;
        }
        long clampedPosition = RangesKt.coerceIn(absolutePositionMs, 0L, previewLimitMs);
        view.savedPositionMs = clampedPosition;
        view.setTimeBarPosition(clampedPosition);
        // Seeking to the limit itself counts as the end: with limit 30000, a target of 45000
        // clamps to 30000 and finishes instead of seeking.
        if (clampedPosition >= view.previewLimitMs) {
            view.finishPreview();
            return;
        }
        ExoPlayer mainPlayer = view.mainPlayer;
        if (mainPlayer != null) {
            // wrapPosition maps into the looping video: with a 12000 ms video, absolute 25000
            // seeks the video to 1000.
            mainPlayer.seekTo(view.wrapPosition(clampedPosition));
        }
        ExoPlayer secondaryPlayer = view.secondaryPlayer;
        if (secondaryPlayer != null) {
            long subtitleDurationMs = view.subtitleDurationMs;
            // TIME_UNSET or any negative duration becomes 0, so the audio seek never goes below 0;
            // past its end the audio is parked at its duration, e.g. duration 20000 and target
            // 25000 seeks audio to 20000.
            if (subtitleDurationMs < 0L) {
                subtitleDurationMs = 0L;
            }
            secondaryPlayer.seekTo(clampedPosition > subtitleDurationMs ? subtitleDurationMs : clampedPosition);
        }
        view.updateVolumes();
        // Only a resumed view restarts playback; while paused, a seek just updates the stored
        // position and the time bar for the next resume.
        if (view.isResumed) {
            ExoPlayer player = view.mainPlayer;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            PostedViewAction seekRunnable = view.seekRunnable;
            view.removeCallbacks(seekRunnable);
            view.post(seekRunnable);
        }
    }

    /**
     * Transitions the view to an idle state: pauses the players, hides the player view and shows the thumbnail.
     *
     * @param keepActive whether the view stays marked as active, so playback can resume later
     */
    private final void setViewToIdleState(boolean keepActive) {
        // A pending progress-hide is cancelled and the indicator hidden at once.
        removeCallbacks(this.hideProgressRunnable);
        setProgressVisible(false);
        // Pause and stop pass true so onResume can restart the preview.
        if (!keepActive) this.isActive = false;
        ExoPlayer exoPlayer = this.mainPlayer;
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
        ExoPlayer secondary = this.secondaryPlayer;
        if (secondary != null) secondary.setPlayWhenReady(false);
        ExoPlayer main = this.mainPlayer;
        if (main != null) main.setScrubbingModeEnabled(false);
        this.isPreviewRunning = false;
        PlayerView playerView = (PlayerView) this.views.first;
        ShapeableImageView thumbnailView = (ShapeableImageView) this.views.fourth;

        playerView.setVisibility(View.GONE);

        // With a known limit the bar shows pendingPosition (or 0) over the limit; updateTimeBar
        // returns at once while isActive, so this draws only when keepActive was false or the view
        // was already inactive.
        if (this.previewLimitMs != TIME_UNSET) {
            Long pending = this.pendingPosition;
            updateTimeBar(pending != null ? pending.longValue() : 0L, previewLimitMs);
        }

        // saveWatchedTime freezes savedPositionMs at the live value and stops the wall-clock
        // interval, so later readers see a fixed position.
        removeCallbacks(this.seekRunnable);
        saveWatchedTime();

        // Cancelling a running fade and forcing alpha to 1 shows the thumbnail fully even when an
        // animation was in progress.
        thumbnailView.animate().cancel();
        thumbnailView.setAlpha(1.0f);
        thumbnailView.setVisibility(View.VISIBLE);

        // Sent after the player view is hidden, so the listener always receives false for
        // visibility here.
        notifyPlaybackState();
    }

    /**
     * Starts observing the lifecycle of the view's owner and records whether it is already resumed.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // Set before addObserver; a LifecycleRegistry delivers the events up to its
                // current state to a new observer, so onResume may run right away.
                isResumed = lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                lifecycle.addObserver(this);
            }
        }
    }

    /**
     * Stops observing the owner's lifecycle once it is destroyed.
     *
     * @param owner the lifecycle owner being destroyed
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The observer is removed first so no lifecycle callback can restart playback during
        // teardown.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // Order matters: the idle transition saves watched time and notifies while players still
        // exist, then players are released and state reset; the URLs are cleared so a later
        // setMediaUrls with the same URLs is not skipped as unchanged.
        isResumed = false;
        setViewToIdleState(false);
        releasePlayer();
        resetPlaybackState();
        mediaUrl = null;
        audioUrl = null;
        subtitleUrl = null;
        super.onDetachedFromWindow();
    }

    /**
     * Resumes the preview from the saved position when the view is active.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        isResumed = true;
        if (isActive) {
            // savedPositionMs holds the position frozen at the last pause or stop by
            // saveWatchedTime.
            startPreview(savedPositionMs);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        isResumed = false;
        // State is captured before the idle transition, while the running interval is still
        // counted in position and watched time.
        Function1 saveState = this.onSaveState;
        if (saveState != null) saveState.invoke(getPreviewPlaybackState());
        // keepActive true leaves isActive set, so onResume restarts from savedPositionMs.
        setViewToIdleState(true);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        isResumed = false;
        Function1 saveState = this.onSaveState;
        // Same steps as onPause; after a pause the second save sees the interval already folded
        // in, so it reports the same position.
        if (saveState != null) saveState.invoke(getPreviewPlaybackState());
        setViewToIdleState(true);
    }

    /**
     * Configure the main preview player and start playback when available.
     *
     * Stores the start position, then does nothing unless the view is active, attached and resumed. If no media URL
     * is set, forces the view into an idle state. If a main player already exists, delegates to
     * startPlaybackIfReady(). Otherwise resets playback state, builds the main player and, when an audio URL exists,
     * a secondary player for it, sets their media sources and prepares them.
     */
    public final void startPreview(long startPositionMs) {
        // Negative starts become 0; the value is stored even when the checks below return early,
        // so a later onResume starts from it.
        savedPositionMs = Math.max(startPositionMs, 0L);
        if (!isActive || !isAttachedToWindow()) return;
        if (!isResumed) return;
        String mediaUrl = this.mediaUrl;
        if (mediaUrl == null || StringsKt.isBlank(mediaUrl)) {
            setViewToIdleState(false);
            return;
        }
        BoundViews views = this.views;
        // The player view is shown before any player exists or plays.
        views.first.setVisibility(View.VISIBLE);
        DelayedViewAction runnable = this.hideProgressRunnable;
        removeCallbacks(runnable);
        postDelayed(runnable, THUMBNAIL_HIDE_DELAY_MS);

        // An existing player keeps its loaded media; only the seek and start are redone.
        if (mainPlayer != null) {
            startPlaybackIfReady();
            return;
        }

        // Durations and flags are reset so startPlaybackIfReady waits until the new media's
        // durations are set.
        resetPlaybackState();
        ExoPlayer exoPlayer = buildPlayer(seekListener, true);
        ((PlayerView) views.first).setPlayer(exoPlayer);

        // Subtitles go with the audio source when there is a secondary player, else with the
        // video: video+audio+subtitles puts them on the audio player, video+subtitles on the video
        // player.
        exoPlayer.setMediaSource(buildMediaSource(mediaUrl, this.audioUrl != null ? null : this.subtitleUrl));
        exoPlayer.prepare();
        this.mainPlayer = exoPlayer;

        String audioUrl = this.audioUrl;
        if (audioUrl != null) {
            ExoPlayer secondary = buildPlayer(secondaryListener, false);
            secondary.setMediaSource(buildMediaSource(audioUrl, this.subtitleUrl));
            secondary.prepare();
            this.secondaryPlayer = secondary;
        }

        // The main player is muted whenever an audio URL exists.
        updateVolumes();
    }

    /**
     * Releases the main and secondary players, clears the player view, removes listeners, and updates readiness/UI state.
     *
     * After releasing, notifies the playback state observer so any listeners can react to the player being detached.
     */
    public final void releasePlayer() {
        BoundViews views = this.views;
        ((PlayerView) views.first).setPlayer(null);

        ExoPlayer exoPlayer = this.mainPlayer;
        if (exoPlayer != null) {
            exoPlayer.setScrubbingModeEnabled(false);
        }

        ExoPlayer exoPlayer2 = this.mainPlayer;
        if (exoPlayer2 != null) {
            exoPlayer2.setScrubbingModeEnabled(false);
        }
        ExoPlayer main = this.mainPlayer;
        if (main != null) {
            // Listeners are removed before release so no event from the released player reaches
            // this view.
            main.removeListener(this.seekListener);
        }
        ExoPlayer player = this.mainPlayer;
        if (player != null) player.removeListener(this.playerListener);

        ExoPlayer releasedPlayer = this.mainPlayer;
        if (releasedPlayer != null) {
            releasedPlayer.release();
        }
        this.mainPlayer = null;

        // secondaryReady is cleared before notifying, so hasAudio then depends only on audioUrl.
        this.secondaryReady = false;
        releaseSecondaryPlayer();
        notifyPlaybackState();
    }

    public final void resetPlaybackState() {
        this.videoDurationMs = TIME_UNSET;
        // With no audio URL the secondary duration counts as a known 0; with one it stays unknown
        // until set.
        this.subtitleDurationMs = (this.audioUrl == null) ? 0L : TIME_UNSET;
        this.previewLimitMs = TIME_UNSET;
        this.playStartTimeMs = 0L;
        this.watchedMs = 0L;
        this.isPlaying = false;
        this.isLooping = false;
        this.isPreviewRunning = false;
        this.finished = false;
        this.subtitleHidden = false;

        ExoPlayer player = this.mainPlayer;
        if (player != null) {
            player.setScrubbingModeEnabled(false);
        }
        this.lastSeekMs = 0L;
    }

    public final void releaseSecondaryPlayer() {
        ExoPlayer exoPlayer = this.secondaryPlayer;
        // Both listeners are removed because buildPlayer added playerListener to every player, not
        // only the main one.
        if (exoPlayer != null) exoPlayer.removeListener(this.secondaryListener);
        ExoPlayer secondary = this.secondaryPlayer;
        if (secondary != null) secondary.removeListener(this.playerListener);
        ExoPlayer releasedPlayer = this.secondaryPlayer;
        if (releasedPlayer != null) releasedPlayer.release();

        this.secondaryPlayer = null;
    }

    /**
     * Builds a media source for the given URL, attaching a SubRip subtitle track when a non-blank subtitle URL is given.
     */
    public final MediaSource buildMediaSource(String videoUrl, String subtitleUrl) {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        LiveBuilder liveBuilder = new LiveBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        String nonBlankSubtitleUrl = null;
        Uri uri;
        // A null URL gives no local configuration, so the item carries no URI.
        if (videoUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(videoUrl);
        }
        List subtitles;
        if (subtitleUrl != null) {
            if (!StringsKt.isBlank(subtitleUrl)) {
                nonBlankSubtitleUrl = subtitleUrl;
            }
            if (nonBlankSubtitleUrl != null) {
                SubtitleConfigBuilder subtitleConfiguration = new SubtitleConfigBuilder(Uri.parse(nonBlankSubtitleUrl));
                // The subtitle format is fixed to SubRip; the URL's extension is not consulted.
                subtitleConfiguration.mimeType = MimeTypes.normalizeMimeType("application/x-subrip");
                // The default selection flag marks the subtitle track for automatic selection.
                subtitleConfiguration.selectionFlags = C.SELECTION_FLAG_DEFAULT;
                subtitles = Collections.singletonList(new SubtitleConfig(subtitleConfiguration));
            } else {
                subtitles = Collections.emptyList();
            }
        } else {
            subtitles = Collections.emptyList();
        }
        ImmutableItems subtitleList = ImmutableItems.copyOf(subtitles);
        LocalConfig localConfig = uri != null
                ? new LocalConfig(uri, null, null, streamKeys, null, subtitleList, TIME_UNSET)
                : null;
        PreviewMediaItem mediaItem = new PreviewMediaItem(
                "", new ClippingProps(clippingBuilder), localConfig, new LiveProps(liveBuilder),
                PreviewMetadata.EMPTY, requestInfo);
        return mediaSourceProvider.createMediaSource(mediaItem);
    }

    public final ExoPlayer buildPlayer(Player.Listener listener, boolean simulatePosition) {
        Context applicationContext = getContext().getApplicationContext();
        Context rendererContext = getContext().getApplicationContext();
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(rendererContext);
        renderersFactory.decoderFallbackEnabled = true;
        RenderersSupplier renderersSupplier = new RenderersSupplier(renderersFactory, 3);
        ContextSupplier contextSupplier = new ContextSupplier(applicationContext, 1);
        PlayerBuilder builder = new PlayerBuilder(applicationContext, renderersSupplier, contextSupplier);
        HashMap map = new HashMap<>();
        map.put(PlayerIds.DEFAULT.name, 144179200);
        // Each check compares two literal buffer values, e.g. minBufferMs 1000 against
        // bufferForPlaybackMs 250; with these constants every check holds.
        PreviewLoadControl.assertGreaterOrEqual("backBufferDurationMs", "0", 5000, 0);
        PreviewLoadControl.assertGreaterOrEqual("bufferForPlaybackMs", "0", 250, 0);
        PreviewLoadControl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", "0", 1000, 0);
        PreviewLoadControl.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackMs", 1000, 250);
        PreviewLoadControl.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackAfterRebufferMs", 1000, 1000);
        PreviewLoadControl.assertGreaterOrEqual("maxBufferMs", "minBufferMs", 30000, 1000);
        BufferAllocator allocator = new BufferAllocator();
        builder.setLoadControl(new PreviewLoadControl(
                allocator, 1000, 1000, 30000, 30000, 250, 250, 1000, false, 5000, true, map));
        ExoPlayer exoPlayer = builder.build();
        // Only the main player (startPreview passes true for it) gets scrubbing parameters and
        // CLOSEST_SYNC seeking, which lands seeks on the nearest sync frame.
        if (simulatePosition) {
            ScrubbingParametersBuilder parametersBuilder = new ScrubbingParametersBuilder();
            parametersBuilder.shouldIncreaseCodecOperatingRate = true;
            parametersBuilder.allowSkippingMediaCodecFlush = true;
            parametersBuilder.shouldEnableDynamicScheduling = true;
            ScrubbingModeParameters parameters = parametersBuilder.build();
            // New parameters are sent only when they differ from the current ones.
            if (!exoPlayer.getScrubbingModeParameters().equals(parameters)) {
                exoPlayer.setScrubbingModeParameters(parameters);
            }
            SeekParameters seekSettings = SeekParameters.CLOSEST_SYNC;
            if (seekSettings == null) {
                seekSettings = SeekParameters.DEFAULT;
            }
            if (!exoPlayer.getSeekParameters().equals(seekSettings)) {
                exoPlayer.setSeekParameters(seekSettings);
            }
        }
        // listener is the role-specific one; playerListener is shared by both players.
        exoPlayer.addListener(listener);
        exoPlayer.addListener(playerListener);
        // Every player leaves here with setPlayWhenReady(false). Starting happens later, in startPlaybackIfReady
        // or seekTo.
        exoPlayer.setPlayWhenReady(false);
        return exoPlayer;
    }

    public final void updateTimeBar(long positionMs, Long durationMs) {
        // Draws only for an inactive view; an active preview moves the bar through
        // setTimeBarPosition.
        if (this.isActive) return;
        BoundViews views = this.views;

        // A position of 0 or less resets and hides the bar, so an unwatched item shows no
        // progress.
        if (positionMs <= 0L) {
            DefaultTimeBar timeBar = (DefaultTimeBar) views.fifth;
            timeBar.setDuration(0L);
            timeBar.setPosition(0L);
            clearTimeBarBuffer();
            views.fifth.setVisibility(View.GONE);
            return;
        }

        // durationMs is unboxed here, so callers pass a non-null value.
        if (durationMs <= 0L) {
            clearTimeBarBuffer();
            views.fifth.setVisibility(View.GONE);
            return;
        }

        // Example: position 40000 over duration 30000 draws a full bar at 30000.
        long clampedPosition = RangesKt.coerceIn(positionMs, 0L, durationMs.longValue());
        DefaultTimeBar timeBar = (DefaultTimeBar) views.fifth;
        timeBar.setDuration(durationMs);
        timeBar.setPosition(clampedPosition);
        timeBar.setVisibility(View.VISIBLE);

        clearTimeBarBuffer();
    }

    public final void clearTimeBarBuffer() {
        ((DefaultTimeBar) views.fifth).setBufferedPosition(0L);
    }

    public final void setTimeBarPosition(long positionMs) {
        // Ignored until the limit is known; e.g. limit 30000 and position -50 draws 0.
        if (this.previewLimitMs == TIME_UNSET) {
            return;
        }
        long clampedPosition = RangesKt.coerceIn(positionMs, 0L, this.previewLimitMs);
        ((DefaultTimeBar) this.views.fifth).setPosition(clampedPosition);
    }

    public final void showTimeBar() {
        this.views.fifth.setVisibility(View.VISIBLE);
        // The buffered range is cleared only while subtitleHidden is false.
        if (!subtitleHidden) {
            clearTimeBarBuffer();
        }
    }

    /**
     * Applies the audio setting: the main player is muted whenever a separate audio player exists.
     */
    public final void updateVolumes() {
        boolean mainHasAudio = (this.audioUrl != null);
        ExoPlayer main = this.mainPlayer;
        if (main != null) {
            float volume = 0.0F;
            // Example: an audio URL with audioEnabled gives main 0 and secondary 1; no audio URL
            // with audioEnabled gives main 1; audioEnabled false mutes both.
            if (!mainHasAudio && this.audioEnabled) {
                volume = 1.0F;
            }
            main.setVolume(volume);
        }
        ExoPlayer secondary = this.secondaryPlayer;
        if (secondary != null) {
            secondary.setVolume(this.audioEnabled ? 1.0F : 0.0F);
        }
    }

    public final void setProgressVisible(boolean visible) {
        this.views.second.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts the prepared players once the durations are known, or finishes the preview if the saved position is
     * already past its limit.
     */
    public final void startPlaybackIfReady() {
        // A detached or non-resumed view drops to idle, keeping isActive so playback can restart
        // later.
        if (this.isAttachedToWindow() && this.isResumed) {
            if (isActive && !isPreviewRunning) {
                long videoDurationMs = this.videoDurationMs;
                // The video duration is always required; the secondary duration only when there is
                // an audio URL.
                if (videoDurationMs != TIME_UNSET && (audioUrl == null || subtitleDurationMs != TIME_UNSET)) {
                    // Example: video 12000 and audio 20000 give a limit of 30000 with looping on;
                    // video 45000 and audio 20000 give 45000 with no loop.
                    long limitMs = Math.max(videoDurationMs, Math.max(subtitleDurationMs, DEFAULT_PREVIEW_DURATION_MS));
                    previewLimitMs = limitMs;
                    isLooping = this.videoDurationMs < limitMs;
                    // A saved position at or past the limit goes straight to finishPreview instead
                    // of playing.
                    if (limitMs > 0L && savedPositionMs < limitMs) {
                        ((DefaultTimeBar) views.fifth).setDuration(limitMs);
                        setTimeBarPosition(getAbsolutePlaybackPositionMs());
                        showTimeBar();

                        ExoPlayer player = mainPlayer;
                        if (player != null) {
                            player.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                            // The video seeks to the wrapped position and the audio to the
                            // absolute one, keeping both aligned inside the loop.
                            player.seekTo(wrapPosition(savedPositionMs));
                        }

                        ExoPlayer secondary = secondaryPlayer;
                        if (secondary != null) {
                            secondary.seekTo(savedPositionMs);
                        }

                        updateVolumes();
                        // Set before starting so a second call while running is ignored.
                        isPreviewRunning = true;
                        ExoPlayer startedPlayer = mainPlayer;
                        if (startedPlayer != null) startedPlayer.setPlayWhenReady(true);
                        PostedViewAction seekAction = seekRunnable;
                        removeCallbacks(seekAction);
                        post(seekAction);
                        return;
                    }
                    finishPreview();
                }
            }
            // Durations still unknown: nothing happens yet.
            return;
        }
        setViewToIdleState(isActive);
    }

    /**
     * Wall-clock estimate, not a player position: e.g. saved 5000 and 3000 ms of playing give
     * 8000, or 6000 with a limit of 6000; a negative elapsed time adds 0.
     */
    private long getAbsolutePlaybackPositionMs() {
        long positionMs = savedPositionMs;
        if (isPlaying) {
            positionMs += Math.max(System.currentTimeMillis() - playStartTimeMs, 0L);
        }
        if (previewLimitMs != TIME_UNSET && positionMs > previewLimitMs) {
            return previewLimitMs;
        }
        return positionMs;
    }

    public final long wrapPosition(long positionMs) {
        // Applies only while looping with a positive video length; e.g. a 12000 ms video maps
        // 30000 to 6000.
        return (isLooping && this.videoDurationMs > 0L) ? (positionMs % this.videoDurationMs) : positionMs;
    }

    /**
     * Update the internal watched time and playback position when playback is active.
     *
     * If playback is not active this function does nothing. When playing, increments
     * the accumulated watched time by the elapsed playback interval since the last
     * resume and stores the current absolute playback position. Playback is marked
     * as stopped/paused after the position has been recorded.
     */
    public final void saveWatchedTime() {
        if (!isPlaying) return;
        // Both values are read before isPlaying is cleared, since both helpers add the running
        // interval only while it is true.
        watchedMs = getWatchedTimeMs();
        savedPositionMs = getAbsolutePlaybackPositionMs();
        isPlaying = false;
    }

    /**
     * Computes the total watched time in milliseconds by adding any currently active playback interval.
     *
     * @return total watched milliseconds (`watchedMs` plus the elapsed time since `playStartTimeMs` if the preview is playing, otherwise `watchedMs`)
     */
    private long getWatchedTimeMs() {
        // Clock going backwards adds 0 rather than reducing the total.
        long currentSessionMs = isPlaying ? Math.max(System.currentTimeMillis() - playStartTimeMs, 0L) : 0L;
        return watchedMs + currentSessionMs;
    }

    /**
     * Computes the furthest buffered playback position in milliseconds for the main and secondary players.
     *
     * The returned position is clamped to the range [0, previewLimitMs]. If no preview limit is set,
     * this returns 0. When a secondary audio URL is present and its duration is positive,
     * the larger buffered position (main vs secondary) is considered as the effective buffered position.
     *
     * @return the clamped buffered position in milliseconds
     */
    private long getBufferedPositionMs() {
        if (previewLimitMs == TIME_UNSET) {
            return 0L;
        }
        long video = (mainPlayer != null) ? mainPlayer.getBufferedPosition() : 0L;
        long audio = (secondaryPlayer != null) ? secondaryPlayer.getBufferedPosition() : 0L;

        long effectiveBuffered = video;
        // Audio buffering counts only when an audio URL exists and its duration is positive.
        if (this.audioUrl != null && this.subtitleDurationMs > 0L) {
            effectiveBuffered = Math.max(video, audio);
        }
        return RangesKt.coerceIn(effectiveBuffered, 0L, previewLimitMs);
    }

    /**
     * Finalizes the preview when playback reaches its end or preview limit.
     *
     * If the preview was already finished, this is a no-op. Otherwise it captures the
     * playback state at the end position, marks the preview as finished, clears the
     * pending and saved positions, invokes the onFinished listener with the captured
     * state, saves the current playback state via the save listener, transitions the
     * view to its idle presentation, and resets watched time and the saved-position override.
     */
    public final void finishPreview() {
        if (finished) return;
        // Without a known limit the live position is used as the end.
        savedPositionMs =
                (previewLimitMs == TIME_UNSET) ? getAbsolutePlaybackPositionMs() : previewLimitMs;

        // Captured while finished is still false, so the finished listener sees the end position.
        PreviewPlaybackState finalPlaybackState = getPreviewPlaybackState();

        // Once finished is set, the second state reports position 0, so the save listener stores a
        // restart-from-zero state.
        finished = true;
        pendingPosition = 0L;
        savedPositionMs = 0L;

        Function1 onFinished = this.onFinished;
        if (onFinished != null) onFinished.invoke(finalPlaybackState);

        Function1 onSaveState = this.onSaveState;
        if (onSaveState != null) onSaveState.invoke(getPreviewPlaybackState());

        // setViewToIdleState clears isActive here, so finishing fully deactivates the view.
        setViewToIdleState(false);
        watchedMs = 0L;
        savedPositionOverride = null;
    }

    public final void clearSubtitles() {
        ((TextView) this.views.third).setText(null);
        this.views.third.setVisibility(View.GONE);
    }

    public final void updateSubtitles(ArrayList<Cue> cues) {
        // Disabled subtitles or a missing subtitle URL clear the text even when cues are given.
        if (!subtitlesEnabled || subtitleUrl == null || StringsKt.isBlank(subtitleUrl)) {
            clearSubtitles();
            return;
        }

        ArrayList<String> cuesText = new ArrayList<>();
        // Null or blank cue texts are skipped; the rest are joined one per line.
        for (Cue cue : cues) {
            CharSequence charSequence = cue.text;
            String cueText = null;
            if (charSequence != null) {
                String text = charSequence.toString();
                if (text != null && !StringsKt.isBlank(text)) {
                    cueText = text;
                }
            }
            if (cueText != null) {
                cuesText.add(cueText);
            }
        }

        String joinedText = String.join("\n", cuesText);

        ((TextView) this.views.third).setText(joinedText);
        // Text is set even when hidden; it shows only when non-blank, the view is active, the
        // player view is visible and subtitleHidden is false.
        this.views.third.setVisibility(
                (!StringsKt.isBlank(joinedText)) && isActive && this.views.first.getVisibility() == View.VISIBLE
                        && !subtitleHidden ? View.VISIBLE : View.GONE);
    }

    public final void notifyPlaybackState() {
        boolean previewVisible = this.isActive && ((PlayerView) this.views.first).getVisibility() == View.VISIBLE;
        // hasAudio is true once an audio URL is configured, even before the secondary player
        // reports ready.
        boolean hasAudio = this.secondaryReady || (this.audioUrl != null && !StringsKt.isBlank(this.audioUrl));

        Function2 onVideoStartedPlaying = this.onVideoStarted;
        if (onVideoStartedPlaying != null) {
            onVideoStartedPlaying.invoke(previewVisible, hasAudio);
        }
    }

    public final PreviewPlaybackState getPreviewPlaybackState() {
        // Returns null without media or a main player, so a save after release receives null.
        if (mediaUrl == null || StringsKt.isBlank(mediaUrl) || mainPlayer == null) {
            return null;
        }

        // After finishing, the position is reported as 0.
        long rawPositionMs = finished ? 0L : getAbsolutePlaybackPositionMs();
        long wrappedPositionMs = isLooping ? wrapPosition(rawPositionMs) : rawPositionMs;
        long startPositionMs = savedPositionOverride != null ? savedPositionOverride.longValue() : 0L;
        // muted is null for an inactive view.
        Boolean muted = isActive ? Boolean.valueOf(!audioEnabled) : null;
        long watchedTimeMs = getWatchedTimeMs();
        long previewLimitMs = this.previewLimitMs;
        // An unknown limit is reported as 0.
        if (previewLimitMs == TIME_UNSET) {
            previewLimitMs = 0L;
        }
        return new PreviewPlaybackState(rawPositionMs, muted, startPositionMs, wrappedPositionMs, rawPositionMs, watchedTimeMs, previewLimitMs);
    }

    /**
     * Applies previously saved playback state to the view.
     *
     * Updates internal saved playback position (clamped to >= 0), saved position
     * override, watched time, and marks playback as not finished.
     *
     * @param state the saved playback state to restore
     */
    public final void restoreState(PreviewPlaybackState state) {
        // Only stored: onResume starts from savedPositionMs, while setActive and startPreview
        // overwrite it with their own start position.
        this.savedPositionMs = Math.max(state.positionMs, 0L);
        this.savedPositionOverride = state.startPositionMs;
        this.watchedMs = state.watchedTimeMs;
        this.finished = false;
    }
}

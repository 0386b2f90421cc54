package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

/**
 * The first card of the theory feed plays its clip inline through media3, with its
 * controls.
 */
@RunWith(RobolectricTestRunner.class)
public class InlineVideoPreviewTest {

    @Test
    public void previewPlaysItsClipAndItsControlsChangeState() {
        AnatomyMainActivity main = TheoryTestSupport.openTheoryTab();
        RecyclerView row = TheoryTestSupport.previews(main, 0);
        View card = TheoryTestSupport.row(row, 0);
        InlineVideoPreviewView preview = card.findViewById(R.id.preview);
        Screens.waitFor(() -> preview.isPreviewRunning && preview.mainPlayer.isPlaying());

        // A 2 s clip with a 3 s sound track: the preview runs for 30 s, looping the clip.
        PlayerView playerView = preview.findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertSame(preview.mainPlayer, playerView.getPlayer());
        assertTrue(preview.mainPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/clip-blue.mp4"));
        assertEquals(30_000L, preview.previewLimitMs);
        assertEquals(Player.REPEAT_MODE_ONE, preview.mainPlayer.getRepeatMode());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.time_bar_view).getVisibility());

        // Sound: off at first; on, it comes from the separate sound player, the video stays muted.
        TextView sound = card.findViewById(R.id.btn_sound);
        assertEquals("Sound off", sound.getText().toString());
        assertEquals(0f, preview.secondaryPlayer.getVolume(), 0f);
        sound.performClick();
        assertEquals("Sound on", sound.getText().toString());
        assertEquals(1f, preview.secondaryPlayer.getVolume(), 0f);
        assertEquals(0f, preview.mainPlayer.getVolume(), 0f);

        // Subtitles: on, the cues of the subtitle file show over the video.
        TextView subtitlesButton = card.findViewById(R.id.btn_subtitles);
        subtitlesButton.performClick();
        assertEquals("Subtitles on", subtitlesButton.getText().toString());
        TextView subtitles = preview.findViewById(R.id.subtitle_view);
        Screens.waitFor(() -> subtitles.getVisibility() == View.VISIBLE);
        assertTrue(subtitles.getText().toString().startsWith("The sagittal plane"));

        // Dragging the time bar to its end finishes the preview: the thumbnail is back.
        DefaultTimeBar timeBar = preview.findViewById(R.id.time_bar_view);
        drag(timeBar, timeBar.getWidth() / 2f, timeBar.getWidth() - 1f);
        assertFalse(preview.isActive);
        assertEquals(View.GONE, playerView.getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.thumbnail_view).getVisibility());
        assertEquals(View.GONE, sound.getVisibility());

        // The next card has no sound of its own: once it plays, its sound button says so.
        swipeLeft(row, card.getWidth());
        View next = row.findViewHolderForAdapterPosition(1).itemView;
        InlineVideoPreviewView nextPreview = next.findViewById(R.id.preview);
        Screens.waitFor(() -> nextPreview.isPreviewRunning);
        next.findViewById(R.id.btn_sound).performClick();
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("This video doesn't have sound"));
    }

    /** A slow swipe that leaves the list at rest, without a fling. */
    private static void swipeLeft(View view, float distance) {
        float from = view.getWidth() - 10f;
        drag(view, from, from - distance);
    }

    private static void drag(View view, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2_000, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2_000, MotionEvent.ACTION_UP, toX, y, 0));
        Screens.settle(100);
    }
}

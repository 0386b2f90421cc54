/*
 * A frame that holds one centred, wrap-content ProgressBar. The spinner is added in the
 * constructor, so it exists whether the frame is built in code or inflated.
 */
package air.com.musclemotion.ui.custom.mm_progress_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A centred spinner over the screen; shown while a request runs.
 */
public class MMProgressBar extends FrameLayout {

    public MMProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public MMProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Being clickable, the frame consumes touches, so views beneath it cannot be tapped while
        // it shows.
        setClickable(true);
    }
}

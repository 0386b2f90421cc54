/*
 * Check box with three states held in state: -1 indeterminate, 0 unchecked and 1 checked.
 * updateButtonDrawable picks and tints the icon from state. setState stores a value, syncs the
 * checked flag for 0 and 1, then redraws. Each constructor starts at state 0, draws, then installs
 * a CheckedChangeListener.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.anatomy.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.CheckedChangeListener;

public final class TriStateCheckBox extends AppCompatCheckBox {

    /**
     * 0 is the unchecked state.
     */
    public static final int defaultState = 0;

    public int state;

    public TriStateCheckBox(Context context) {
        super(context);
        // State is set before drawing because updateButtonDrawable reads it.
        this.state = defaultState;
        this.updateButtonDrawable();
        // Installed after the first draw, so the initial state and any checked value from XML are
        // set without it.
        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

    public TriStateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.state = defaultState;
        this.updateButtonDrawable();
        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

    public TriStateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.state = defaultState;
        this.updateButtonDrawable();
        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

    public final void updateButtonDrawable() {
        // -1 is the indeterminate state; unknown states also use the indeterminate icon
        int drawableResId = R.drawable.ic_checkbox_indeterminate;
        switch (this.state) {
            case -1:
                drawableResId = R.drawable.ic_checkbox_indeterminate;
                break;
            case 0:
                drawableResId = R.drawable.ic_check_box_unchecked;
                break;
            case 1:
                drawableResId = R.drawable.ic_checkbox_checked;
                break;
            default:
                break;
        }

        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), drawableResId);
        Drawable mutated;
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so the tint below does not change
            // other users of the same resource.
            mutated = drawable.mutate();
        } else {
            mutated = null;
        }

        int color;
        // Tint: the primary color for indeterminate and checked, white for unchecked and any other
        // value.
        switch (this.state) {
            case -1:
                color = this.getContext().getColor(R.color.primary_color);
                break;
            case 0:
                color = this.getContext().getColor(R.color.white);
                break;
            case 1:
                color = this.getContext().getColor(R.color.primary_color);
                break;
            default:
                color = this.getContext().getColor(R.color.white);
        }

        // If the drawable cannot be loaded, the previous button image stays.
        if (mutated != null) {
            mutated.setTint(color);
            this.setButtonDrawable(mutated);
        }
    }

    public final int getState() {
        return this.state;
    }

    /**
     * Any int is stored as it is; values other than -1, 0 and 1 are tinted white.
     */
    public final void setState(int value) {
        this.state = value;
        // For -1 the checked flag keeps its previous value; for 0 and 1, setChecked notifies the
        // installed listener when the flag changes, before the redraw below.
        switch (this.state) {
            case 0:
                this.setChecked(false);
                break;
            case 1:
                this.setChecked(true);
                break;
            default:
                break;
        }
        this.updateButtonDrawable();
    }
}

/*
 * A MaterialButton subclass that adds no behaviour of its own. Its two constructors pass the
 * context and the XML attributes straight to MaterialButton, so it can be built in code or
 * inflated like the base button.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * The app's button: a material button with its ripple.
 */
public class CustomRippleMaterialButton extends MaterialButton {

    public CustomRippleMaterialButton(@NonNull Context context) {
        super(context);
    }

    public CustomRippleMaterialButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A MaterialToolbar subclass with no added behaviour. Its two constructors forward the context and
 * the XML attributes, so it can be created in code or inflated from layouts.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app's toolbar.
 */
public class MMToolbar extends MaterialToolbar {

    public MMToolbar(@NonNull Context context) {
        super(context);
    }

    public MMToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

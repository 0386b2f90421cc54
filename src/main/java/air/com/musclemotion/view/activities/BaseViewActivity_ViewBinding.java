package air.com.musclemotion.view.activities;

import android.app.Activity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Base of the activities' view bindings; the shared activity views it would bind are not used by
 * the activities in this build.
 */
public class BaseViewActivity_ViewBinding implements Unbinder {

    @UiThread
    public BaseViewActivity_ViewBinding(Activity target, View source) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}

package air.com.musclemotion.utils;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the older screens.
 */
public final class AppModernDialogBuilder {

    private AppModernDialogBuilder() {
    }

    /**
     * Explains why the book needs storage access; the answer (true for allow, false for not now or
     * back) goes to the callback.
     */
    public static void showEbookPermissionDialog(Activity activity, ResultCallback<Boolean> callback) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ebook_permission_title)
                .setMessage(R.string.ebook_permission_message)
                .setPositiveButton(R.string.allow, (dialog, which) -> callback.onResult(true))
                .setNegativeButton(R.string.not_now, (dialog, which) -> callback.onResult(false))
                .setOnCancelListener(dialog -> callback.onResult(false))
                .show();
    }
}

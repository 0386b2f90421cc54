/*
 * Inflates the change-password screen and resolves, once, every view the fragment drives: three
 * password inputs, each with its input layout, edit text and hint label, plus a progress view and
 * two buttons.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import air.com.musclemotion.anatomy.R;

/**
 * View binding of fragment_change_password.xml.
 */
public final class FragmentChangePasswordBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final View progress;
    @NonNull
    public final View buttonNext;
    @NonNull
    public final View buttonForgotPassword;
    @NonNull
    public final TextInputLayout inputLayoutCurrentPassword;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final TextInputLayout inputLayoutConfirmPassword;
    @NonNull
    public final TextInputEditText editTextCurrentPassword;
    @NonNull
    public final TextInputEditText editTextPassword;
    @NonNull
    public final TextInputEditText editTextConfirmPassword;
    @NonNull
    public final TextView tvHintCurrentPassword;
    @NonNull
    public final TextView tvHintValidPassword;
    @NonNull
    public final TextView tvHintValidConfirmPassword;

    /**
     * All twelve lookups run here against the inflated tree, so the fields stay fixed for the
     * binding's life. Each result is cast to its field's declared type at the assignment, so a
     * view of another class under one of these ids throws ClassCastException while the binding is
     * built.
     */
    private FragmentChangePasswordBinding(@NonNull FrameLayout root) {
        this.root = root;
        progress = root.findViewById(R.id.progress);
        buttonNext = root.findViewById(R.id.button_next);
        buttonForgotPassword = root.findViewById(R.id.button_forgot_password);
        inputLayoutCurrentPassword = root.findViewById(R.id.input_layout_current_password);
        inputLayoutPassword = root.findViewById(R.id.input_layout_password);
        inputLayoutConfirmPassword = root.findViewById(R.id.input_layout_confirm_password);
        editTextCurrentPassword = root.findViewById(R.id.edit_text_current_password);
        editTextPassword = root.findViewById(R.id.edit_text_password);
        editTextConfirmPassword = root.findViewById(R.id.edit_text_confirm_password);
        tvHintCurrentPassword = root.findViewById(R.id.tv_hint_current_password);
        tvHintValidPassword = root.findViewById(R.id.tv_hint_valid_password);
        tvHintValidConfirmPassword = root.findViewById(R.id.tv_hint_valid_confirm_password);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflation always passes attachToRoot false, so the inflater returns the layout's own root;
     * with true it would return parent and the FrameLayout cast would fail. Parent still supplies
     * the LayoutParams. When attachToParent is true, the root is added to parent afterwards by
     * hand, after its existing children.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentChangePasswordBinding((FrameLayout) root);
    }
}

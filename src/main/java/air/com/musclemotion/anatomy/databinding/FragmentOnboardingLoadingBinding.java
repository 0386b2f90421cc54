/*
 * Inflates the onboarding loading screen, whose root view is a media3 PlayerView.
 */
package air.com.musclemotion.anatomy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import air.com.musclemotion.anatomy.R;

/**
 * View binding of fragment_onboarding_loading.xml.
 */
public final class FragmentOnboardingLoadingBinding {

    @NonNull
    private final PlayerView root;
    @NonNull
    public final PlayerView playerView;

    /**
     * root and playerView are the same object, since the layout's root is the player view itself.
     * No lookup is needed, and the cast in inflate fails if the layout root is any other class.
     */
    private FragmentOnboardingLoadingBinding(@NonNull PlayerView root) {
        this.root = root;
        this.playerView = root;
    }

    @NonNull
    public PlayerView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_onboarding_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOnboardingLoadingBinding((PlayerView) root);
    }
}

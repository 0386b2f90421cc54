package air.com.musclemotion.ui.settings.my_profile

/** One-shot events of the profile screen. */
sealed class EditProfileEvent {
    class NavigateToSubscriptionScreen(val source: String) : EditProfileEvent()
    object NavigateToOrganizationScreen : EditProfileEvent()
    object NavigateToMainActivity : EditProfileEvent()
}

/*
 * Copies a Firebase configuration snapshot into the state held by a PositiveExperienceProvider,
 * reached through the listener's provider and the provider's static accessors. It reads, in order:
 * the rating models under ratingsKey, the incentive screen's options, plans and attempts under
 * incentiveKey, the general and subscription positive-event maps, the Android kill switch,
 * deep-link redirects and follow/invite links. The options list and both event maps are cleared
 * and refilled, so they mirror the snapshot. Once everything is written, the emitter sends one
 * Completable and then completes.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.Attempts;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;
import air.com.musclemotion.entities.Option;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.PositiveEvent;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FirebaseSnapshotParserSubscriber implements ObservableOnSubscribe<Completable> {

    public final PositiveExperienceProvider.FirebaseSnapshotEventListener listener;
    public final DataSnapshot snapshot;
    /**
     * Child key of the snapshot that holds the general, high_rating and low_rating rating models.
     */
    public final String ratingsKey;
    /**
     * Child key of the snapshot under which incentive_screen, with its options, plans and
     * attempts, is found.
     */
    public final String incentiveKey;

    public FirebaseSnapshotParserSubscriber(PositiveExperienceProvider.FirebaseSnapshotEventListener listener, DataSnapshot snapshot, String ratingsKey, String incentiveKey) {
        this.listener = listener;
        this.snapshot = snapshot;
        this.ratingsKey = ratingsKey;
        this.incentiveKey = incentiveKey;
    }

    @Override
    public final void subscribe(ObservableEmitter<Completable> e) {
        // Ratings (General, High, Low)
        DataSnapshot ratingSnapshot = snapshot.child(ratingsKey);
        // Each rating model is replaced directly by the parsed child value. A missing child gives
        // a null value from getValue, which then overwrites the earlier model.
        DataSnapshot generalSnapshot = ratingSnapshot.child("general");
        PositiveExperienceProvider.getRatingModel(listener.provider).setGeneral(generalSnapshot.getValue(GeneralRatingModel.class));
        PositiveExperienceProvider.getRatingModel(listener.provider).setHighRating(ratingSnapshot.child("high_rating").getValue(HighRatingModel.class));
        PositiveExperienceProvider.getRatingModel(listener.provider).setLowRating(ratingSnapshot.child("low_rating").getValue(LowRatingModel.class));

        // Parse incentive_screen
        DataSnapshot snapshotIncentiveScreen = snapshot.child(incentiveKey).child("incentive_screen");

        // Get incentive options.
        DataSnapshot optionsSnapshot = snapshotIncentiveScreen.child("options");

        // Get incentive plans.
        DataSnapshot plansSnapshot = snapshotIncentiveScreen.child("plans");

        // The list is cleared first so options removed from the backend disappear. Children that
        // parse to null are skipped rather than added.
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).getOptions().clear();
        Iterable<DataSnapshot> optionsList = optionsSnapshot.getChildren();
        for (DataSnapshot data : optionsList) {
            Option optionModel = data.getValue(Option.class);
            if (optionModel != null) {
                PositiveExperienceProvider.getIncentiveScreen(listener.provider).getOptions().add(optionModel);
            }
        }

        // The four plans are read from fixed child keys under plans. Like the ratings, each one is
        // set even when its child is absent.
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).setMonthly(plansSnapshot.child("monthly").getValue(PlanIncentive.class));
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).setAnnual(plansSnapshot.child("annual").getValue(PlanIncentive.class));
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).setThreeYears(plansSnapshot.child("3years").getValue(PlanIncentive.class));
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).setOnetime(plansSnapshot.child("onetime").getValue(PlanIncentive.class));
        PositiveExperienceProvider.getIncentiveScreen(listener.provider).setAttempts(snapshotIncentiveScreen.child("attempts").getValue(Attempts.class));

        // Get positive experiences events
        Iterable<DataSnapshot> eventsIterable = snapshot.child("positive_experience_events").getChildren();
        // Events are stored under their Firebase child key, so a later snapshot replaces the whole
        // map and drops events that no longer exist. Null-parsed events are skipped.
        PositiveExperienceProvider.getPositiveEvents(listener.provider).clear();
        for (DataSnapshot data : eventsIterable) {
            PositiveEvent event = data.getValue(PositiveEvent.class);
            if (event != null) {
                PositiveExperienceProvider.getPositiveEvents(listener.provider).put(data.getKey(), event);
            }
        }

        // Get positive experiences events for subscription
        DataSnapshot subscriptionEventsSnapshot = snapshot.child("positive_experience_for_subscription");
        // Subscription events live in their own map, separate from the general events above, and
        // are cleared and refilled in the same way.
        PositiveExperienceProvider.getSubscriptionEvents(listener.provider).clear();
        for (DataSnapshot data : subscriptionEventsSnapshot.getChildren()) {
            PositiveEvent event = data.getValue(PositiveEvent.class);
            if (event != null) {
                PositiveExperienceProvider.getSubscriptionEvents(listener.provider).put(data.getKey(), event);
            }
        }

        // Get kill switch
        Boolean killSwitch = snapshot.child("kill_switches").child("android_experiences_kill_switch").getValue(Boolean.class);
        // The kill switch is only updated when the snapshot has a value, so an absent key keeps
        // whatever value the provider already has.
        if (killSwitch != null) {
            PositiveExperienceProvider.setKillSwitch(listener.provider, killSwitch);
        }

        // Parse deep links
        PositiveExperienceProvider.setDeepLinkRedirects(listener.provider, snapshot.child("deep_link_redirect").getChildren());

        // Parse follow_invite_links
        PositiveExperienceProvider.setFollowInviteLinks(listener.provider, snapshot.child("follow_invite_links").getValue(FollowInviteLinks.class));

        // Exactly one item is emitted, and only after every section has been written, so a
        // subscriber reacting to it sees the fully updated provider.
        e.onNext(Completable.complete());
        e.onComplete();
    }
}

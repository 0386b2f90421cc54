/*
 * Counts clicks for a subscription positive experience and emits the event's option id once the
 * click count reaches the event's required clicks. subscribe fetches the event from the
 * subscription events and rejects a missing, inactive or option-less event with an error.
 * Otherwise it creates the SubscriptionTrackingModel for the experience key with 1, or increments
 * it, in one Realm transaction. The emitter is completed after the threshold check.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;

import android.text.TextUtils;

import app.util.StringRealmHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

//*************************** Subscription Click ***********************//

public final class SubscriptionClickTrackingSubscriber implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;

    public SubscriptionClickTrackingSubscriber(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
        this.realisationsManager = manager;
        this.experience = experience;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> e) throws Exception {
        PositiveEvent positiveEvent = realisationsManager.getPositiveSubscriptionEvent(experience.getKey());
        if (positiveEvent == null) {
            StringRealmHelpers.emitError("positiveEvent == null", e);
            return;
        }
        if (!positiveEvent.active) {
            StringRealmHelpers.emitError("Not active", e);
            return;
        }
        // The option id is the item this observable emits, so an empty one is rejected before the
        // Realm is opened or any count changes.
        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            StringRealmHelpers.emitError("Option id == null or empty", e);
            return;
        }

        Realm realm = StringRealmHelpers.getRefreshedRealm();

        SubscriptionTrackingModel model = StringRealmHelpers.findByExperienceKey(experience, realm.where(SubscriptionTrackingModel.class), "key");
        realm.beginTransaction();
        if (model == null) {
            model = new SubscriptionTrackingModel(experience.getKey(), 1);
            realm.insert(model);

        } else {
            // Each call counts one click; there is no per-day limit or reset.
            model.setValue(model.getValue() + 1);
        }
        realm.commitTransaction();

        // The test is >=. With 5 required clicks, the fifth call emits the option id, and every
        // later call emits it again because the count keeps growing.
        if (model.getValue() >= positiveEvent.getClicks()) {
            e.onNext(positiveEvent.getOptionId());
        }

        StringRealmHelpers.closeRealmAndComplete(realm, e);
    }
}

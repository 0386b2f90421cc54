/*
 * Counts app launches by a paying user for one positive experience and emits a Completable once
 * the count reaches the event's launch threshold. subscribe stops with an error if the event is
 * missing or inactive, or if the premium flag in shared preferences is not set. Otherwise the
 * TrackingModel for the experience key is created with 1 or incremented, in one Realm transaction.
 * After the threshold check the emitter is completed. Unlike the daily tracker there is no date
 * check, so every call counts.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.TrackingModel;

import app.util.StringRealmHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

//******************************* Paid Launches *************************************//


public final class PremiumLaunchTrackingSubscriber implements ObservableOnSubscribe<Completable> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;

    public PremiumLaunchTrackingSubscriber(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
        this.realisationsManager = manager;
        this.experience = experience;
    }

    @Override
    public final void subscribe(ObservableEmitter<Completable> e) throws Exception {
        PositiveEvent positiveEvent = realisationsManager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            StringRealmHelpers.emitError("positiveEvent == null", e);
            return;
        }
        if (!positiveEvent.active) {
            StringRealmHelpers.emitError("Not active", e);
            return;
        }

        // The premium flag defaults to false, so a user with no stored flag is treated as not
        // paid, and nothing is counted.
        boolean isPaid = realisationsManager.sharedPreferences.getBoolean("sp_premium", false);
        if (!isPaid) {
            StringRealmHelpers.emitError("User is not paid", e);
            return;
        }

        Realm realm = StringRealmHelpers.getRefreshedRealm();
        TrackingModel model = (TrackingModel) StringRealmHelpers.findByExperienceKey(experience, realm.where(TrackingModel.class), "key");
        realm.beginTransaction();
        if (model == null) {
            model = new TrackingModel(experience.getKey(), 1);
            realm.insert(model);

        } else {
            // Each call adds one with no date check, so several launches on the same day all
            // count.
            model.setValue(model.getValue() + 1);
        }
        realm.commitTransaction();

        // The test is >=. With a threshold of 3, the third paid launch emits, and so does every
        // later one.
        if (model.getValue() >= positiveEvent.getLaunches()) {
            e.onNext(Completable.complete());
        }

        StringRealmHelpers.closeRealmAndComplete(realm, e);
    }
}

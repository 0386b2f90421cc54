/*
 * Tracks how many days in a row the app is launched for one positive experience, and emits one
 * Completable when that streak reaches the event's required day count. subscribe looks up the
 * event by the experience key and stops with an error if the event is missing or inactive. It then
 * loads or creates the DailyLaunchTrackingModel for that key in one Realm transaction. The model's
 * value holds the streak and its lastLaunch holds the date of the previous call. The emitter is
 * completed after the check, whether or not an item was sent.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;

import app.util.StringRealmHelpers;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

//************************* Daily Launch **************************//


public final class DailyLaunchTrackingSubscriber implements ObservableOnSubscribe<Completable> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;

    public DailyLaunchTrackingSubscriber(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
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

        Realm realm = StringRealmHelpers.getRefreshedRealm();
        DailyLaunchTrackingModel model = StringRealmHelpers.findByExperienceKey(experience, realm.where(DailyLaunchTrackingModel.class), "key");
        // Creation and update both happen inside this transaction, so the value and lastLaunch are
        // committed together.
        realm.beginTransaction();
        if (model == null) {
            model = new DailyLaunchTrackingModel(experience.getKey(), 1, realisationsManager.getCurrentDate());
            realm.insert(model);

        } else {
            // A gap of 1 day extends the streak: a value of 3 with a launch yesterday becomes 4. A
            // gap of 2 or more restarts the streak at 1. A gap of 0 (same day) or a negative gap
            // leaves the value as it is, so several launches on one day count once.
            int days = realisationsManager.getDaysFrom(model.getLastLaunch());
            if (days > 0) {
                if (days == 1) model.setValue(model.getValue() + 1);
                else model.setValue(1);
            }
            model.setLastLaunch(realisationsManager.getCurrentDate());
        }
        realm.commitTransaction();
        // The test is >=, so once the target is reached, every later launch in the same streak
        // emits again. A new model starts at 1, so a required count of 1 emits on the first call.
        if (model.getValue() >= positiveEvent.getDays()) {
            e.onNext(Completable.complete());
        }

        StringRealmHelpers.closeRealmAndComplete(realm, e);
    }
}

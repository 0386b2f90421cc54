/*
 * Counts consecutive daily launches for a subscription positive experience, and emits that event's
 * option id once the streak reaches the required number of days. The event comes from the
 * manager's subscription events. The call stops with an error if the event is missing, inactive or
 * has no option id. Otherwise the DailyLaunchesSubModel for the experience key is loaded or
 * created and updated in one Realm transaction. Its value is the streak length and its lastLaunch
 * is the date of the previous call. After the threshold check the emitter is completed, with or
 * without an emitted id.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;

import android.text.TextUtils;

import app.util.StringRealmHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

//******************************************** Daily launches ****************************************//

public final class DailyLaunchesSubTrackingSubscriber implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;

    public DailyLaunchesSubTrackingSubscriber(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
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

        // The option id is the item this observable emits, so an event without one is rejected
        // before any Realm work is done.
        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            StringRealmHelpers.emitError("Option id == null or empty", e);
            return;
        }

        Realm realm = StringRealmHelpers.getRefreshedRealm();
        DailyLaunchesSubModel model = StringRealmHelpers.findByExperienceKey(experience, realm.where(DailyLaunchesSubModel.class), "key");
        // The insert of a new model and the update of an existing one are committed together in
        // this single transaction.
        realm.beginTransaction();
        if (model == null) {
            model = new DailyLaunchesSubModel(experience.getKey(), 1, realisationsManager.getCurrentDate());
            realm.insert(model);

        } else {
            // Streak rule: 1 day since the last launch adds one (2 becomes 3). More than 1 day
            // resets the value to 1. A gap of 0 or less keeps the value, so repeated launches on
            // the same day don't inflate it. lastLaunch is refreshed in every case.
            int days = realisationsManager.getDaysFrom(model.getLastLaunch());
            if (days > 0) {
                if (days == 1) model.setValue(model.getValue() + 1);
                else model.setValue(1);
            }
            model.setLastLaunch(realisationsManager.getCurrentDate());
        }
        realm.commitTransaction();
        // A fresh model starts at 1. With a required day count of 3, the id is emitted on the
        // third consecutive day and again on each later day while the streak continues.
        if (model.getValue() >= positiveEvent.getDays()) {
            e.onNext(positiveEvent.getOptionId());
        }

        StringRealmHelpers.closeRealmAndComplete(realm, e);
    }
}

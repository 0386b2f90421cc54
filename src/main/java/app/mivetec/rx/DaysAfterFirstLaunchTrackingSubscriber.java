/*
 * Decides whether a subscription offer should be shown, based on how long ago the app was first
 * launched, how many distinct videos were watched and how often the pricing menu was opened.
 * subscribe checks that the subscription event exists, is active and has an option id, and that a
 * first-launch date is stored in shared preferences. Each call records the given video (if any)
 * and the pricing-menu visit in the DaysAfterFirstLaunchModel for the experience key, inside one
 * Realm transaction. Calls coming from the pricing menu only record data. Other calls emit the
 * option id when all three thresholds are met. The emitter is completed at the end.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.realm.RealmString;

import android.text.TextUtils;

import app.util.StringRealmHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Iterator;

//***************************************** Days After First Launch ************************************************//

public final class DaysAfterFirstLaunchTrackingSubscriber implements ObservableOnSubscribe<String> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;
    /**
     * Video identifier to record for this call; null or empty means no video is recorded.
     */
    public final String video;
    /**
     * True when the call comes from the pricing menu. Such a call counts one pricing-menu visit
     * and never emits.
     */
    public final boolean fromPricingMenu;

    public DaysAfterFirstLaunchTrackingSubscriber(BasePositiveEventsRealisationsManager manager, PositiveExperience experience, String video, boolean fromPricingMenu) {
        this.realisationsManager = manager;
        this.experience = experience;
        this.video = video;
        this.fromPricingMenu = fromPricingMenu;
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

        // Get first launch
        String firstLaunch = realisationsManager.sharedPreferences.getString("sp_first_launch_date", null);
        if (TextUtils.isEmpty(firstLaunch)) {
            StringRealmHelpers.emitError("firstLaunch == 0", e);
            return;
        }

        if (TextUtils.isEmpty(positiveEvent.getOptionId())) {
            StringRealmHelpers.emitError("Option id == null or empty", e);
            return;
        }

        Realm realm = StringRealmHelpers.getRefreshedRealm();

        DaysAfterFirstLaunchModel model = StringRealmHelpers.findByExperienceKey(experience, realm.where(DaysAfterFirstLaunchModel.class), "key");
        realm.beginTransaction();
        // A new model starts with the current video (when non-empty) and with a pricing-menu count
        // of 1 only if this call came from the pricing menu.
        if (model == null) {
            RealmList<RealmString> list = new RealmList<>();
            if (!TextUtils.isEmpty(video)) list.add(new RealmString(video));

            model = new DaysAfterFirstLaunchModel(experience.getKey(), fromPricingMenu ? 1 : 0, list);
            realm.insert(model);

        } else {
            // Scans the stored videos and appends the current one only if no stored entry equals
            // it, so the list holds distinct videos and watching the same video twice counts once.
            if (!TextUtils.isEmpty(video)) {
                boolean alreadyHasVideo = false;
                Iterator<RealmString> iterator = model.getVideos().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getValue().equals(video)) {
                        alreadyHasVideo = true;
                        break;
                    }
                }
                if (!alreadyHasVideo) model.getVideos().add(new RealmString(video));
            }

            if (fromPricingMenu) {
                model.setPricingMenuWatch(model.getPricingMenuWatch() + 1);
            }
        }
        realm.commitTransaction();

        // All three tests must pass, and two of them are strict. Take an event with 3 days, 2
        // videos and 1 pricing-menu watch: it emits on day 4 after first launch with 3 distinct
        // videos and 1 menu visit. It does not emit on day 3 or with only 2 videos.
        if (!fromPricingMenu) {
            if (realisationsManager.getDaysFrom(firstLaunch) > positiveEvent.getDays() && model.getVideos().size() > positiveEvent.getVideos() && model.getPricingMenuWatch() >= positiveEvent.getPricingMenuWatch()) {
                e.onNext(positiveEvent.getOptionId());
            }
        }

        StringRealmHelpers.closeRealmAndComplete(realm, e);
    }
}

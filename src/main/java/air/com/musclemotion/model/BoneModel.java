/*
 * Looks up a stored bone by id in Realm and passes it to the presenter synchronously, before
 * loadBone returns.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.realm.RealmHelper;

import io.realm.Realm;

/**
 * Reads a bone from the local store.
 */
public class BoneModel extends BaseModel<IBonePA.MA> implements IBoneMA {

    public BoneModel(IBonePA.MA presenter) {
        super(presenter);
    }

    @Override
    public void loadBone(String boneId) {
        final Realm realm = RealmHelper.get().getRealm();
        // findFirst gives null when no bone has this id, and that null is passed on to the
        // presenter as is.
        final AssetBoneCJ bone = realm.where(AssetBoneCJ.class).equalTo("id", boneId).findFirst();
        RealmHelper.get().closeRealm(realm);
        getPresenter().boneLoaded(bone);
    }
}

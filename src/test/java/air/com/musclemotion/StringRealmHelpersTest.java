/*
 * Stores objects through StringRealmHelpers' transaction helper, then checks its lookups, link
 * insertion, table and key naming, Rx completion and error helpers, and bundle helper against
 * those stored objects.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import app.util.StringRealmHelpers;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.internal.Row;

/**
 * The helpers the Java code calls, on objects kept in the local store.
 */
@RunWith(RobolectricTestRunner.class)
public class StringRealmHelpersTest {

    @Test
    public void helpersFindLinkAndCloseOnTheStoredObjects() {
        Gson gson = new Gson();
        // Gson parses these single-quoted strings leniently; radius starts with one sub-muscle.
        AssetBoneCJ radius = gson.fromJson("{'id':'radius','name':'Radius','subMuscles':[{'name':'Radial head'}]}", AssetBoneCJ.class);
        AssetBoneCJ ulna = gson.fromJson("{'id':'ulna','name':'Ulna'}", AssetBoneCJ.class);
        SubMuscleCJ brachioradialis = gson.fromJson("{'muscleId':'m-12','name':'Brachioradialis'}", SubMuscleCJ.class);
        // The returned realm is already inside a write transaction, which commitTransaction ends.
        Realm realm = StringRealmHelpers.beginRealmTransaction();
        realm.copyToRealm(radius);
        realm.copyToRealm(ulna);
        realm.copyToRealm(brachioradialis);
        realm.commitTransaction();

        Realm refreshed = StringRealmHelpers.getRefreshedRealm();
        // assertSame, not equals: the lookups are expected to return the very objects copied in.
        assertSame(ulna, StringRealmHelpers.findFirstWhere(refreshed, AssetBoneCJ.class, "id", "ulna"));
        assertSame(radius, StringRealmHelpers.findFirstWhereTwice(refreshed.where(AssetBoneCJ.class), "id", "radius", "name", "Radius"));
        // Both conditions must hold; the id matches radius but the name does not, so nothing is
        // found.
        assertNull(StringRealmHelpers.findFirstWhereTwice(refreshed.where(AssetBoneCJ.class), "id", "radius", "name", "Ulna"));
        PositiveExperience experience = () -> "Ulna";
        // The experience's key, Ulna, is matched against the name field.
        assertSame(ulna, StringRealmHelpers.findByExperienceKey(experience, refreshed.where(AssetBoneCJ.class), "name"));

        Row radiusRow = radius.realmGet$proxyState().getRow$realm();
        // Because radius already has one sub-muscle, the appended row lands at index 1.
        StringRealmHelpers.addRowIndexToLinkView(brachioradialis, radiusRow.getLinkList(radiusRow.getTable().getColumnIndex("subMuscles")));
        assertEquals(2, radius.getSubMuscles().size());
        assertSame(brachioradialis, radius.getSubMuscles().get(1));
        assertEquals("class_AssetBoneCJ", StringRealmHelpers.getTableName(radius.realmGet$proxyState()));
        // The key column name is placed between the given prefix and suffix.
        assertEquals("key: id.", StringRealmHelpers.appendPrimaryKeyName(radiusRow.getTable(), new StringBuilder("key: "), "."));

        // This runs last because it closes the realm that the lookups above used.
        Observable.create(emitter -> StringRealmHelpers.closeRealmAndComplete(refreshed, emitter)).test().assertComplete();
        Observable.create(emitter -> StringRealmHelpers.emitError("Not active", emitter)).test().assertErrorMessage("Not active");
        assertEquals("subbone", StringRealmHelpers.newBundleWithString("item_category", "subbone").getString("item_category"));
    }
}

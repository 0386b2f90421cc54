/*
 * Routes each Realm operation on a model object or model class to the generated proxy class for
 * that exact model type, so the library core can handle every model without knowing its concrete
 * type. MODEL_CLASSES is built once in a static block and wrapped as unmodifiable, and
 * getModelClasses hands it out; every other method repeats one if-else chain that compares the
 * requested class with equals and calls the static method of the same name on the matching proxy.
 * Methods that receive an object first recover its model class, taking the superclass when the
 * object is a managed proxy, so managed and unmanaged instances of one model reach the same
 * branch. The only state involved is that constant set and the object context that newInstance
 * fills and then clears around each call. The collection insert methods pick one proxy from the
 * first element and pass it the rest of the iterator together with one shared cache map.
 */
package io.realm;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.AssetsList;
import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.entities.ClientEntity;
import air.com.musclemotion.entities.CoachEntity;
import air.com.musclemotion.entities.DescriptionCJ;
import air.com.musclemotion.entities.ExerciseBodySides;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.JCESide;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.entities.OriginMuscle;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.SubBoneCJ;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubCategoryEJ;
import air.com.musclemotion.entities.SubFilter;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.SubscriptionConfig;
import air.com.musclemotion.entities.TheorySearchItem;
import air.com.musclemotion.entities.ThumbCJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;
import air.com.musclemotion.entities.rating.MuscleOpenRatingModel;
import air.com.musclemotion.entities.rating.TrackingModel;
import air.com.musclemotion.entities.rating.VideoRatingModel;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.entities.response.MuscleEx;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StartDate;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.realm.RealmString;
import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The model classes this mediator handles are listed in MODEL_CLASSES and matched again, one by
 * one, in copyOrUpdate. The two lists must name the same classes. A class added to the set but
 * missing from copyOrUpdate reaches the throw at the end of that method.
 *
 * Mediator for the default module. Each persisted model class has one branch in the chain below
 * that routes it to its generated proxy. A model class without a branch compiles fine and fails
 * only at runtime, in the final else.
 *
 * Maps Realm model classes to their proxy classes, e.g. dispatching JSON-based
 * create-or-update calls to the matching proxy for each model type.
 *
 * Realm module that maps each model class to its proxy's schema builder. The set of classes
 * recognized here is fixed by the branches below; a model class that is added to the app must get
 * its own branch, or schema creation for it ends in the throw at the bottom.
 *
 * Mediator that maps each model class to its generated proxy.
 *
 * This class maps each listed model class to its proxy's field names and table name through one
 * if-else chain per method. Lookups are linear in the number of branches. Every class handled here
 * must appear in MODEL_CLASSES and in both chains.
 *
 * Dispatches writes for every model class of the default Realm module to the proxy class generated
 * for it. Each model class needs exactly one branch in insert. A model class left out is not
 * caught when compiling; it only fails at run time, in the final else.
 *
 * Dispatches each Realm call to the generated proxy class of the model's type.
 *
 * Each model class a Realm may hold needs a branch in newInstance below; a class left out there
 * falls through to the throw at the end of that method.
 *
 * Maps each Realm model class to its generated proxy. validateTable picks the proxy for a
 * given model class and asks it to validate the table against the realm.
 *
 * Bulk insertion path: the insert method routes the first model in a collection to its
 * matching proxy class, then routes the remaining models the same way.
 *
 * Each model class listed in the dispatch chains below must be one this module covers. A class
 * added to the module needs a branch in both chains of insertOrUpdate.
 */
@RealmModule
@SuppressWarnings("all")
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Class registry for this module, returned unchanged by getModelClasses. Because it is a Set,
     * the order of the add calls below means nothing, and a repeated add would collapse into one
     * entry without any error. The field is static and final and is assigned exactly once, during
     * class initialisation, so every caller sees the same 75 classes that each dispatch chain in
     * this class tests.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled through a local HashSet and only then wrapped. When the static block ends, this
        // local reference goes out of scope, so no code can reach the mutable set that sits behind
        // the unmodifiable view stored in MODEL_CLASSES.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each add spells the class name in full even though the class is also imported. The
        // imported and the qualified spellings denote the same Class object, so a model that is
        // moved or renamed has to be updated in both spellings wherever they occur in this file.
        modelClasses.add(air.com.musclemotion.entities.response.FolderFile.class);
        modelClasses.add(air.com.musclemotion.entities.MuscleGroups.class);
        // RealmInteger and RealmString come from the realm package rather than from entities. The
        // mediator ignores packages altogether: a class counts only if the exact Class object
        // added here is also tested by equals in every chain below.
        modelClasses.add(air.com.musclemotion.realm.RealmInteger.class);
        modelClasses.add(air.com.musclemotion.entities.response.ServerUpdateData.class);
        modelClasses.add(air.com.musclemotion.entities.workout.StepEntity.class);
        modelClasses.add(air.com.musclemotion.entities.JCMLayer.class);
        modelClasses.add(air.com.musclemotion.entities.AssetsCJ.class);
        modelClasses.add(air.com.musclemotion.entities.DescriptionCJ.class);
        modelClasses.add(air.com.musclemotion.entities.AssetCJ.class);
        modelClasses.add(air.com.musclemotion.entities.BonesJointsCJ.class);
        modelClasses.add(air.com.musclemotion.entities.workout.CalendarItemEntity.class);
        modelClasses.add(air.com.musclemotion.entities.JCESide.class);
        // ExerciseFolder is the only class registered from the model package. It is the 11th test
        // in most chains but the 75th and last in newInstance, so the relative cost of reaching it
        // differs from one method to another.
        modelClasses.add(air.com.musclemotion.model.ExerciseFolder.class);
        modelClasses.add(air.com.musclemotion.entities.PlaneCJ.class);
        // The rating subpackage contributes four classes: DailyLaunchTrackingModel,
        // MuscleOpenRatingModel, VideoRatingModel and TrackingModel. Each of them needs the same
        // full set of branches as an entity class, and no chain treats them differently.
        modelClasses.add(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class);
        modelClasses.add(air.com.musclemotion.entities.SubFilter.class);
        modelClasses.add(air.com.musclemotion.entities.OriginMuscle.class);
        modelClasses.add(air.com.musclemotion.entities.ActionVideo.class);
        modelClasses.add(air.com.musclemotion.entities.AssetExtendedEJ.class);
        modelClasses.add(air.com.musclemotion.realm.RealmString.class);
        modelClasses.add(air.com.musclemotion.entities.ActionCJ.class);
        modelClasses.add(air.com.musclemotion.entities.TheorySearchItem.class);
        modelClasses.add(air.com.musclemotion.entities.Video.class);
        modelClasses.add(air.com.musclemotion.entities.ExerciseBodySides.class);
        modelClasses.add(air.com.musclemotion.entities.BoneStop.class);
        modelClasses.add(air.com.musclemotion.entities.MuscleEJ.class);
        // The subscription subpackage contributes five classes: VideoForSubscriptionModel,
        // SubscriptionTrackingModel, DailyLaunchesAndPricingWatchModel, DailyLaunchesSubModel and
        // DaysAfterFirstLaunchModel. SubscriptionConfig sits directly in entities even though its
        // name is similar.
        modelClasses.add(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class);
        modelClasses.add(air.com.musclemotion.entities.workout.SetEntity.class);
        modelClasses.add(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class);
        modelClasses.add(air.com.musclemotion.entities.Category.class);
        modelClasses.add(air.com.musclemotion.entities.rating.VideoRatingModel.class);
        modelClasses.add(air.com.musclemotion.entities.BoneClickable.class);
        modelClasses.add(air.com.musclemotion.entities.SubCategoryEJ.class);
        modelClasses.add(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class);
        modelClasses.add(air.com.musclemotion.entities.workout.WorkoutItemEntity.class);
        modelClasses.add(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class);
        modelClasses.add(air.com.musclemotion.entities.ServerUpdate.class);
        modelClasses.add(air.com.musclemotion.entities.SubMuscleCJ.class);
        modelClasses.add(air.com.musclemotion.entities.ExerciseItem.class);
        modelClasses.add(air.com.musclemotion.entities.FavoriteItem.class);
        modelClasses.add(air.com.musclemotion.entities.JCEArea.class);
        modelClasses.add(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class);
        modelClasses.add(air.com.musclemotion.entities.SubCategoryDetail.class);
        modelClasses.add(air.com.musclemotion.entities.SubJointCJ.class);
        modelClasses.add(air.com.musclemotion.entities.BodyPart.class);
        modelClasses.add(air.com.musclemotion.entities.SubItem.class);
        modelClasses.add(air.com.musclemotion.entities.Layer.class);
        modelClasses.add(air.com.musclemotion.entities.CategoryEJ.class);
        // The response subpackage contributes FolderFile, MuscleEx and ServerUpdateData.
        // ServerUpdateData and ServerUpdate (from entities) are distinct classes with distinct
        // proxies. A branch whose equals test names one of them and whose cast names the other
        // still compiles, because both casts start from a model reference, but it throws
        // ClassCastException when that branch runs.
        modelClasses.add(air.com.musclemotion.entities.response.MuscleEx.class);
        modelClasses.add(air.com.musclemotion.entities.AssetBoneCJ.class);
        modelClasses.add(air.com.musclemotion.entities.CoachEntity.class);
        modelClasses.add(air.com.musclemotion.entities.LocalUpdate.class);
        modelClasses.add(air.com.musclemotion.entities.rating.TrackingModel.class);
        // Download is the only class from the downloads subpackage. It is the first test in every
        // chain except newInstance, where it is third, after AssetsFilter and
        // VideoForSubscriptionModel.
        modelClasses.add(air.com.musclemotion.entities.downloads.Download.class);
        modelClasses.add(air.com.musclemotion.entities.PartCJ.class);
        modelClasses.add(air.com.musclemotion.entities.AssetsFilter.class);
        modelClasses.add(air.com.musclemotion.entities.workout.PlanEntity.class);
        modelClasses.add(air.com.musclemotion.entities.AssetsList.class);
        modelClasses.add(air.com.musclemotion.entities.ThumbCJ.class);
        modelClasses.add(air.com.musclemotion.entities.Book.class);
        modelClasses.add(air.com.musclemotion.entities.MuscleItemCJ.class);
        modelClasses.add(air.com.musclemotion.entities.BookChapter.class);
        modelClasses.add(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class);
        modelClasses.add(air.com.musclemotion.entities.ActionPlaneCJ.class);
        modelClasses.add(air.com.musclemotion.entities.SubBoneCJ.class);
        modelClasses.add(air.com.musclemotion.entities.JCMArea.class);
        modelClasses.add(air.com.musclemotion.entities.ExerciseTheory.class);
        modelClasses.add(air.com.musclemotion.entities.workout.StartDate.class);
        modelClasses.add(air.com.musclemotion.entities.BanRatingObject.class);
        modelClasses.add(air.com.musclemotion.entities.NewsItem.class);
        // SubscriptionConfig is added here from the entities package itself, not from the
        // subscription subpackage; anyone searching by package for subscription models will not
        // find it there.
        modelClasses.add(air.com.musclemotion.entities.SubscriptionConfig.class);
        modelClasses.add(air.com.musclemotion.entities.workout.WorkoutEntity.class);
        modelClasses.add(air.com.musclemotion.entities.JCMSide.class);
        modelClasses.add(air.com.musclemotion.entities.SubCategory.class);
        // ClientEntity is the last add and also the last test in most chains. This is a
        // coincidence: the add order here has no bearing on lookup, because the set is only handed
        // out and never searched by this class.
        modelClasses.add(air.com.musclemotion.entities.ClientEntity.class);
        // The view returned by Collections.unmodifiableSet throws UnsupportedOperationException on
        // add, remove or clear. Callers of getModelClasses therefore cannot change which classes
        // the module claims, and repeated calls share one instance.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Passes obj to the copyOrUpdate of the proxy for its model class and returns that proxy's
     * result, checked against E at run time by clazz.cast. The update flag and the cache map are
     * forwarded unchanged; this method neither reads nor writes them. Lookup cost grows with
     * branch position. For example, an unmanaged ClientEntity is tested last, so 74 equals calls
     * fail before its branch runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Download is tested first, so a Download or a DownloadRealmProxy argument needs only one
        // equals call. Every chain except newInstance tests the classes in this same order, so a
        // class sits at the same position, and costs the same number of comparisons, in each of
        // those methods.
        if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            // The cast to Download cannot fail here. clazz was derived from obj's own class, and
            // it just equalled Download.class, so obj is either a Download or a proxy whose
            // superclass is Download. clazz.cast then checks the proxy's return value against E.
            return clazz.cast(DownloadRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            // The seven workout classes (CalendarItemEntity, StepEntity, SetEntity, PlanEntity,
            // WorkoutEntity, WorkoutItemEntity and StartDate) are spread through the chain rather
            // than grouped together. Position follows no package rule, so a new branch may go
            // anywhere as long as each chain gets one.
            return clazz.cast(CalendarItemEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            // MuscleGroups is the third test, reached after Download and CalendarItemEntity fail.
            // A managed MuscleGroups proxy reaches this branch too, because the superclass step
            // earlier in the method has already turned its proxy class into MuscleGroups.class.
            return clazz.cast(MuscleGroupsRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            // NewsItem is the sixth test. The proxy receives the caller's update flag as is, so
            // whether an existing row is overwritten is decided inside NewsItemRealmProxy, not by
            // the mediator.
            return clazz.cast(NewsItemRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.JCESide) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder comes from the model package, but dispatch compares only Class
            // objects, so its branch works exactly like the entity branches around it. It costs
            // ten failed comparisons here and 74 in newInstance.
            return clazz.cast(ExerciseFolderRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            // VideoRatingModel is the 12th test, after 11 failed equals calls. Its branch casts to
            // the rating subpackage type, and that cast has to name the same class as the equals
            // test above it, or this branch throws ClassCastException.
            return clazz.cast(VideoRatingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            // VideoForSubscriptionModel is the 15th test here but the second in newInstance. The
            // two orders are independent, so moving a branch in one chain changes nothing in
            // another.
            return clazz.cast(VideoForSubscriptionModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            // JCMSide is the 18th test. Its neighbours JCMArea and JCMLayer sit elsewhere in the
            // chain, at 45th and 25th; similar names are not kept together, so a search for one of
            // them will not turn up the others' branches.
            return clazz.cast(JCMSideRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. Like every other branch, it hands back whatever
            // copyOrUpdate in its proxy returns, and clazz.cast rejects that value with
            // ClassCastException only if it is not a SubscriptionConfig.
            return clazz.cast(SubscriptionConfigRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            // AssetsList is the 34th test. AssetsCJ, AssetCJ, AssetBoneCJ and AssetsFilter each
            // have their own branch; their names differ by single letters, so the class in the
            // equals test and the class in the cast must be checked letter by letter when editing.
            return clazz.cast(AssetsListRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            return clazz.cast(TheorySearchItemRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            return clazz.cast(WorkoutEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            // ServerUpdate is the 43rd test; ServerUpdateData, from the response package, is the
            // 69th. They are separate models with separate proxies, and neither branch catches the
            // other class.
            return clazz.cast(ServerUpdateRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            return clazz.cast(BookRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Book) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            // MuscleEx comes from the response subpackage and is the 49th test. Its imported
            // simple name is used in the other chains, while this chain spells it in full; both
            // spellings resolve to the same class through the import at the top of the file.
            return clazz.cast(MuscleExRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            // Video is the 56th test, so an unmanaged Video costs 55 failed equals calls before
            // its proxy runs. ActionVideo and VideoRatingModel are separate classes with their own
            // branches and never match here.
            return clazz.cast(VideoRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Video) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            // FolderFile is the 57th test. It has the same position in every other chain except
            // newInstance, where it is the 73rd.
            return clazz.cast(FolderFileRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return clazz.cast(LayerRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Layer) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString is the 61st test and, like RealmInteger, comes from the realm package.
            // Dispatch does not depend on the package, so it is routed exactly like the entities
            // around it.
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.realm.RealmString) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            return clazz.cast(MuscleItemCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            // RealmInteger is the 67th test. Its proxy receives the same cache map as every other
            // branch, so an object already present in that map can be handled by the proxy instead
            // of being copied again.
            return clazz.cast(RealmIntegerRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            return clazz.cast(ServerUpdateDataRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubItem) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            return clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Category) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            // ClientEntity is the 75th and last test in this chain; reaching it takes 74 failed
            // comparisons. A model class added to MODEL_CLASSES without a branch like this one
            // would fall through to the final else instead.
            return clazz.cast(ClientEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) obj, update, cache));
        } else {
            // Reached when clazz matches none of the 75 tests. For example, an object whose class
            // extends Video without being a RealmObjectProxy keeps its own class in the first
            // step, fails the Video test and ends here.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through the createDetachedCopy of the proxy
     * for its model class. The literal 0 is the starting depth, so maxDepth is counted from
     * realmObject itself. The caller's cache map is passed through untouched. Unlike copyOrUpdate,
     * this chain ends with getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class that picks the proxy
        Class<E> clazz = (Class<E>) ((E) realmObject).getClass().getSuperclass();

        // Here, unlike in copyOrUpdate, no instanceof test comes before the superclass step. Only
        // a managed proxy therefore yields its model class. An unmanaged Download passed in would
        // report its own superclass instead of Download, fail all 75 tests and reach the final
        // throw.
        if (clazz.equals(Download.class)) {
            // 0 is the current depth at the start, and maxDepth is the caller's limit. The
            // mediator passes both through to the proxy without checking them, so a negative
            // maxDepth reaches the proxy unchanged.
            return clazz.cast(DownloadRealmProxy.createDetachedCopy((Download) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. Its cast succeeds because the object's proxy
            // class extends CalendarItemEntity, which is exactly what the superclass step and the
            // equals test have just established.
            return clazz.cast(CalendarItemEntityRealmProxy.createDetachedCopy((CalendarItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MuscleGroups.class)) {
            // From this branch on, each else starts on its own line. The formatting does not
            // change evaluation: the chain is still one if-else sequence that stops at the first
            // match.
            return clazz.cast(MuscleGroupsRealmProxy.createDetachedCopy((MuscleGroups) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetsFilter.class)) {
            // AssetsFilter is the fourth test here but the first in newInstance, so detaching an
            // AssetsFilter costs three failed comparisons, while instantiating one costs none.
            return clazz.cast(AssetsFilterRealmProxy.createDetachedCopy((AssetsFilter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.createDetachedCopy((SubMuscleCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createDetachedCopy((NewsItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.createDetachedCopy((JCESide) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.createDetachedCopy((SubFilter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.createDetachedCopy((SubBoneCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.createDetachedCopy((ActionCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test here. Its detached copy comes from
            // ExerciseFolderRealmProxy, like every other branch that maps a class to the proxy of
            // the same name.
            return clazz.cast(ExerciseFolderRealmProxy.createDetachedCopy((ExerciseFolder) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.createDetachedCopy((VideoRatingModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.createDetachedCopy((MuscleEJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.createDetachedCopy((WorkoutItemEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(VideoForSubscriptionModel.class)) {
            // VideoForSubscriptionModel is the 15th test. The cache map passed here is typed with
            // CacheData values, not the Long values used by the insert methods, so the two kinds
            // of map cannot be swapped between these methods.
            return clazz.cast(VideoForSubscriptionModelRealmProxy.createDetachedCopy((VideoForSubscriptionModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createDetachedCopy((SubCategory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.createDetachedCopy((ActionPlaneCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.createDetachedCopy((JCMSide) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.createDetachedCopy((PartCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createDetachedCopy((StepEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.createDetachedCopy((ExerciseTheory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.createDetachedCopy((OriginMuscle) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.createDetachedCopy((BoneStop) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.createDetachedCopy((AssetExtendedEJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.createDetachedCopy((JCMLayer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.createDetachedCopy((SubCategoryDetail) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. The copy returned is cast to E, the type
            // derived from the object's superclass, so the caller receives the model type, not the
            // proxy type.
            return clazz.cast(SubscriptionConfigRealmProxy.createDetachedCopy((SubscriptionConfig) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.createDetachedCopy((PlaneCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.createDetachedCopy((ExerciseItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.createDetachedCopy((CategoryEJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.createDetachedCopy((BodyPart) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.createDetachedCopy((SetEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.createDetachedCopy((SubCategoryEJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(AssetsListRealmProxy.createDetachedCopy((AssetsList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.createDetachedCopy((FavoriteItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.createDetachedCopy((BoneClickable) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.createDetachedCopy((JCEArea) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.createDetachedCopy((DaysAfterFirstLaunchModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TheorySearchItem.class)) {
            // TheorySearchItem is the 39th test. Any class listed in MODEL_CLASSES must have a
            // branch here as well, or detaching one of its managed objects ends in the final
            // throw.
            return clazz.cast(TheorySearchItemRealmProxy.createDetachedCopy((TheorySearchItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.createDetachedCopy((PlanEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(WorkoutEntity.class)) {
            return clazz.cast(WorkoutEntityRealmProxy.createDetachedCopy((WorkoutEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.createDetachedCopy((SubJointCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ServerUpdate.class)) {
            return clazz.cast(ServerUpdateRealmProxy.createDetachedCopy((ServerUpdate) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Book.class)) {
            return clazz.cast(BookRealmProxy.createDetachedCopy((Book) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.createDetachedCopy((JCMArea) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.createDetachedCopy((DailyLaunchesSubModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.createDetachedCopy((BonesJointsCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.createDetachedCopy((TrackingModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(MuscleExRealmProxy.createDetachedCopy((MuscleEx) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.createDetachedCopy((SubscriptionTrackingModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.createDetachedCopy((AssetCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.createDetachedCopy((CoachEntity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createDetachedCopy((DailyLaunchesAndPricingWatchModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.createDetachedCopy((BanRatingObject) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createDetachedCopy((DailyLaunchTrackingModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Video.class)) {
            // Video is the 56th test, so detaching a managed Video costs 55 failed equals calls,
            // the same as in copyOrUpdate, because both chains share one order.
            return clazz.cast(VideoRealmProxy.createDetachedCopy((Video) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.createDetachedCopy((FolderFile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.createDetachedCopy((ThumbCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Layer.class)) {
            return clazz.cast(LayerRealmProxy.createDetachedCopy((Layer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.createDetachedCopy((LocalUpdate) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test. maxDepth is forwarded unchanged, so however the proxy
            // limits nested copies applies to RealmString exactly as to any other model.
            return clazz.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.createDetachedCopy((MuscleOpenRatingModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.createDetachedCopy((StartDate) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.createDetachedCopy((BookChapter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.createDetachedCopy((ActionVideo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MuscleItemCJ.class)) {
            return clazz.cast(MuscleItemCJRealmProxy.createDetachedCopy((MuscleItemCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.createDetachedCopy((AssetBoneCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ServerUpdateData.class)) {
            return clazz.cast(ServerUpdateDataRealmProxy.createDetachedCopy((ServerUpdateData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.createDetachedCopy((AssetsCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.createDetachedCopy((ExerciseBodySides) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.createDetachedCopy((SubItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.createDetachedCopy((DescriptionCJ) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the 75th and last test, reached after 74 failed comparisons, here
            // just as in the other chains that share this order.
            return clazz.cast(ClientEntityRealmProxy.createDetachedCopy((ClientEntity) realmObject, 0, maxDepth, cache));
        }
        else {
            // This chain alone ends with getMissingProxyClassException(clazz); every other
            // dispatch chain in this class ends with b(clazz). An object whose superclass is not a
            // listed model lands here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates a managed object of the caller-named class from a JSONObject by
     * delegating to the createOrUpdateUsingJsonObject of that class's proxy. The update flag
     * decides, inside the proxy, whether matching existing data is overwritten. A JSONException
     * raised by the proxy propagates to the caller unchanged, because this method declares it and
     * catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A null clazz fails here with NullPointerException carrying this message, before any
        // equals call. Without this guard, clazz.equals would still throw NullPointerException,
        // but without the explanatory text.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Here clazz comes straight from the caller rather than being derived from an object, and
        // no superclass step is applied. Passing a proxy class such as DownloadRealmProxy.class
        // would therefore fail every test and reach the final throw.
        if (clazz.equals(Download.class)) {
            // realm and json are forwarded as received. The mediator does not inspect the JSON, so
            // a missing or malformed field surfaces only from within the proxy.
            return clazz.cast(DownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. The proxy's result is cast with clazz.cast,
            // and that cast succeeds because the proxy returns an instance of CalendarItemEntity
            // or of its proxy subclass.
            return clazz.cast(CalendarItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCESide.class)) {
            return clazz.cast(JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(SubFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(ActionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. The update flag passes through to
            // ExerciseFolderRealmProxy unchanged, so whether an existing row is overwritten from
            // the JSON is decided there.
            return clazz.cast(ExerciseFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return clazz.cast(VideoForSubscriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(JCMSideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(PartCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(ExerciseTheoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(OriginMuscleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(BoneStopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(AssetExtendedEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(JCMLayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(SubCategoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. The JSON keys expected for it are defined by
            // its proxy, not here, so a change to the model's fields needs no edit in this chain.
            return clazz.cast(SubscriptionConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(PlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(ExerciseItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryEJ.class)) {
            return clazz.cast(CategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(BodyPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(SetEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(SubCategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(AssetsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(BoneClickableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(JCEAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(DaysAfterFirstLaunchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(TheorySearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(PlanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutEntity.class)) {
            return clazz.cast(WorkoutEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(SubJointCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. A JSON payload meant for ServerUpdateData must be
            // sent with ServerUpdateData.class, which is tested 26 branches later; no branch falls
            // through to another.
            return clazz.cast(ServerUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Book.class)) {
            return clazz.cast(BookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(JCMAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(DailyLaunchesSubModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(BonesJointsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(TrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(MuscleExRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(SubscriptionTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(AssetCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(CoachEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(BanRatingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return clazz.cast(DailyLaunchTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, 55 comparisons in. The same JSONObject instance is passed to
            // the proxy, so any changes the proxy makes to it are visible to the caller.
            return clazz.cast(VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test. Its JSON is handled by RealmStringRealmProxy like any
            // entity's JSON.
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(MuscleOpenRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StartDate.class)) {
            return clazz.cast(StartDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(BookChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(ActionVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return clazz.cast(MuscleItemCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(AssetBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdateData.class)) {
            return clazz.cast(ServerUpdateDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsCJ.class)) {
            return clazz.cast(AssetsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(ExerciseBodySidesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(SubItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(DescriptionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the last of the 75 tests, after 74 failed equals calls.
            return clazz.cast(ClientEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The fully qualified io.realm.internal.RealmProxyMediator names the same class as the
            // imported RealmProxyMediator used in the other chains, so this throw behaves the same
            // way as theirs.
            throw io.realm.internal.RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Returns the RealmObjectSchema built by the createRealmObjectSchema of the proxy for clazz,
     * passing the caller's RealmSchema through. The mediator adds nothing to the schema itself;
     * every field definition comes from the proxy. A class with no branch here cannot get a
     * schema, and the call ends in the final throw.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // The same null guard as the other class-keyed methods. It runs before the first equals
        // call, so a null class never reaches clazz.equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Download.class)) {
            // Download is the first test. As in every branch of this method, the proxy's result is
            // returned as is, with no cast, because the return type is not generic.
            return DownloadRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. The same realmSchema instance is passed on
            // every call, so anything the proxy adds to it stays visible to the caller.
            return CalendarItemEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. Its schema comes from ExerciseFolderRealmProxy, so
            // the mediator has to change only when the class itself is renamed or removed.
            return ExerciseFolderRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. Editing the fields of the model affects only
            // the proxy's createRealmObjectSchema; this branch stays the same.
            return SubscriptionConfigRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WorkoutEntity.class)) {
            return WorkoutEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. Its schema and the schema of ServerUpdateData come
            // from two different proxies, matched by two different equals tests.
            return ServerUpdateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return DailyLaunchTrackingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, reached after 55 failed comparisons, the same position it
            // has in copyOrUpdate.
            return VideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test. Its schema is built exactly as an entity's is, through
            // its own proxy.
            return RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return MuscleItemCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the 75th and last test. A class added later without a branch here
            // would reach the throw below at the moment its schema is requested.
            return ClientEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Reads one object of the caller-named class from a JsonReader through the
     * createUsingJsonStream of that class's proxy. The mediator never moves the reader itself; the
     * proxy reads from wherever the caller left it positioned. Unlike the JSONObject variant, this
     * method takes no update flag. An IOException raised while reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // This guard rejects a null class with a NullPointerException that carries the message,
        // before the reader is touched. A null clazz therefore leaves the stream position
        // unchanged.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(Download.class)) {
            // clazz.cast checks the proxy's result against E at run time. The outer (E) cast adds
            // no further check, because generic casts are erased.
            return (E) clazz.cast(DownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. As in every branch, the reader and realm go
            // to the proxy in that argument order, and the proxy's result is returned once
            // clazz.cast has checked it.
            return (E) clazz.cast(CalendarItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleGroups.class)) {
            return (E) clazz.cast(MuscleGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsFilter.class)) {
            return (E) clazz.cast(AssetsFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return (E) clazz.cast(SubMuscleCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsItem.class)) {
            return (E) clazz.cast(NewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCESide.class)) {
            return (E) clazz.cast(JCESideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubFilter.class)) {
            return (E) clazz.cast(SubFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return (E) clazz.cast(SubBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionCJ.class)) {
            return (E) clazz.cast(ActionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. Its stream parsing is defined entirely in
            // ExerciseFolderRealmProxy; this branch only selects that proxy.
            return (E) clazz.cast(ExerciseFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return (E) clazz.cast(VideoRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleEJ.class)) {
            return (E) clazz.cast(MuscleEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return (E) clazz.cast(WorkoutItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return (E) clazz.cast(VideoForSubscriptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return (E) clazz.cast(ActionPlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMSide.class)) {
            return (E) clazz.cast(JCMSideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PartCJ.class)) {
            return (E) clazz.cast(PartCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StepEntity.class)) {
            return (E) clazz.cast(StepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return (E) clazz.cast(ExerciseTheoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OriginMuscle.class)) {
            return (E) clazz.cast(OriginMuscleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoneStop.class)) {
            return (E) clazz.cast(BoneStopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return (E) clazz.cast(AssetExtendedEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMLayer.class)) {
            return (E) clazz.cast(JCMLayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return (E) clazz.cast(SubCategoryDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. If its proxy throws IOException partway
            // through, the exception leaves this method at once and the reader stays wherever the
            // failure left it.
            return (E) clazz.cast(SubscriptionConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaneCJ.class)) {
            return (E) clazz.cast(PlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseItem.class)) {
            return (E) clazz.cast(ExerciseItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryEJ.class)) {
            return (E) clazz.cast(CategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BodyPart.class)) {
            return (E) clazz.cast(BodyPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetEntity.class)) {
            return (E) clazz.cast(SetEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return (E) clazz.cast(SubCategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsList.class)) {
            return (E) clazz.cast(AssetsListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteItem.class)) {
            return (E) clazz.cast(FavoriteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoneClickable.class)) {
            return (E) clazz.cast(BoneClickableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCEArea.class)) {
            return (E) clazz.cast(JCEAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return (E) clazz.cast(DaysAfterFirstLaunchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return (E) clazz.cast(TheorySearchItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlanEntity.class)) {
            return (E) clazz.cast(PlanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkoutEntity.class)) {
            return (E) clazz.cast(WorkoutEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubJointCJ.class)) {
            return (E) clazz.cast(SubJointCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. Stream input for ServerUpdateData has to be requested
            // with that class; the two share no branch.
            return (E) clazz.cast(ServerUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Book.class)) {
            return (E) clazz.cast(BookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMArea.class)) {
            return (E) clazz.cast(JCMAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return (E) clazz.cast(DailyLaunchesSubModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return (E) clazz.cast(BonesJointsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingModel.class)) {
            return (E) clazz.cast(TrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleEx.class)) {
            return (E) clazz.cast(MuscleExRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return (E) clazz.cast(SubscriptionTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetCJ.class)) {
            return (E) clazz.cast(AssetCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoachEntity.class)) {
            return (E) clazz.cast(CoachEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return (E) clazz.cast(DailyLaunchesAndPricingWatchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BanRatingObject.class)) {
            return (E) clazz.cast(BanRatingObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return (E) clazz.cast(DailyLaunchTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, 55 comparisons in, which matches its position in the other
            // chains that follow the shared order.
            return (E) clazz.cast(VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FolderFile.class)) {
            return (E) clazz.cast(FolderFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThumbCJ.class)) {
            return (E) clazz.cast(ThumbCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Layer.class)) {
            return (E) clazz.cast(LayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalUpdate.class)) {
            return (E) clazz.cast(LocalUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test; its stream is read by RealmStringRealmProxy.
            return (E) clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return (E) clazz.cast(MuscleOpenRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StartDate.class)) {
            return (E) clazz.cast(StartDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookChapter.class)) {
            return (E) clazz.cast(BookChapterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionVideo.class)) {
            return (E) clazz.cast(ActionVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return (E) clazz.cast(MuscleItemCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return (E) clazz.cast(AssetBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerUpdateData.class)) {
            return (E) clazz.cast(ServerUpdateDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsCJ.class)) {
            return (E) clazz.cast(AssetsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return (E) clazz.cast(ExerciseBodySidesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubItem.class)) {
            return (E) clazz.cast(SubItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return (E) clazz.cast(DescriptionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the last of the 75 tests.
            return (E) clazz.cast(ClientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached when the caller names a class with no branch, including a proxy class passed
            // directly. The reader has not been read from at this point.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Returns the field-name list that the proxy for clazz reports, without inspecting it or
     * building it here. The list comes from the proxy for every class; whether it is shared or
     * copied is decided by that proxy. A class with no branch ends in the final throw instead of
     * returning an empty list.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // A null class fails here with a NullPointerException carrying this message; it never
        // falls through to the final throw.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Download.class)) {
            // Download is the first test. The list is returned exactly as
            // DownloadRealmProxy.getFieldNames produces it.
            return DownloadRealmProxy.getFieldNames();
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. Its field names come from
            // CalendarItemEntityRealmProxy, so a field added to the model shows up here once the
            // proxy reports it.
            return CalendarItemEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.getFieldNames();
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.getFieldNames();
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.getFieldNames();
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.getFieldNames();
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. Its field list comes from ExerciseFolderRealmProxy
            // alone.
            return ExerciseFolderRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.getFieldNames();
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.getFieldNames();
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.getFieldNames();
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.getFieldNames();
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.getFieldNames();
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.getFieldNames();
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.getFieldNames();
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.getFieldNames();
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test, reached after 26 failed comparisons.
            return SubscriptionConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.getFieldNames();
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.getFieldNames();
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.getFieldNames();
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.getFieldNames();
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.getFieldNames();
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.getFieldNames();
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.getFieldNames();
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.getFieldNames();
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(WorkoutEntity.class)) {
            return WorkoutEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. ServerUpdateData's fields come from a different
            // proxy, 26 branches further down.
            return ServerUpdateRealmProxy.getFieldNames();
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.getFieldNames();
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.getFieldNames();
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.getFieldNames();
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.getFieldNames();
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return DailyLaunchTrackingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, 55 comparisons in.
            return VideoRealmProxy.getFieldNames();
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.getFieldNames();
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.getFieldNames();
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test and reports its field names through its proxy like any
            // entity.
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.getFieldNames();
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.getFieldNames();
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.getFieldNames();
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.getFieldNames();
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return MuscleItemCJRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.getFieldNames();
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.getFieldNames();
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.getFieldNames();
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the last of the 75 tests.
            return ClientEntityRealmProxy.getFieldNames();
        } else {
            // Reached for any class with no branch. Callers get an exception, not an empty list,
            // so they cannot mistake an unknown class for a model without fields.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * The only method here with no dispatch chain. It returns the shared unmodifiable set built in
     * the static block, the same instance on every call, so callers comparing results by identity
     * see one object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the table name that the proxy for clazz reports; the name itself is defined in the
     * proxy, not here. A class with no branch ends in the final throw rather than getting a
     * derived or default name.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // A null class is rejected with this message before the chain. Without the guard, the
        // first clazz.equals call would throw NullPointerException with no text.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Download.class)) {
            // Download is the first test. The string comes straight from
            // DownloadRealmProxy.getTableName with no further processing.
            return DownloadRealmProxy.getTableName();
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. Two model classes sharing one table would
            // have to be arranged in their proxies; this chain only maps each class to its own
            // proxy.
            return CalendarItemEntityRealmProxy.getTableName();
        } else if (clazz.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.getTableName();
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.getTableName();
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.getTableName();
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.getTableName();
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.getTableName();
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.getTableName();
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.getTableName();
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. Its table name is whatever ExerciseFolderRealmProxy
            // reports.
            return ExerciseFolderRealmProxy.getTableName();
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.getTableName();
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.getTableName();
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.getTableName();
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.getTableName();
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.getTableName();
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.getTableName();
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.getTableName();
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.getTableName();
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.getTableName();
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.getTableName();
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.getTableName();
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.getTableName();
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.getTableName();
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test, reached after 26 failed equals calls.
            return SubscriptionConfigRealmProxy.getTableName();
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.getTableName();
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.getTableName();
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.getTableName();
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.getTableName();
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.getTableName();
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.getTableName();
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.getTableName();
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.getTableName();
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.getTableName();
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.getTableName();
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.getTableName();
        } else if (clazz.equals(WorkoutEntity.class)) {
            return WorkoutEntityRealmProxy.getTableName();
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.getTableName();
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. ServerUpdateData is tested 26 branches later and gets
            // its name from its own proxy.
            return ServerUpdateRealmProxy.getTableName();
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.getTableName();
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.getTableName();
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.getTableName();
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.getTableName();
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.getTableName();
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.getTableName();
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.getTableName();
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.getTableName();
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.getTableName();
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return DailyLaunchTrackingModelRealmProxy.getTableName();
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, 55 comparisons in, which matches its position in the other
            // chains that share this order.
            return VideoRealmProxy.getTableName();
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.getTableName();
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.getTableName();
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.getTableName();
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.getTableName();
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test; its table name comes from its proxy like that of any
            // entity.
            return RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.getTableName();
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.getTableName();
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.getTableName();
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.getTableName();
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return MuscleItemCJRealmProxy.getTableName();
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.getTableName();
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.getTableName();
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.getTableName();
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.getTableName();
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.getTableName();
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.getTableName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.getTableName();
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the 75th and last test.
            return ClientEntityRealmProxy.getTableName();
        } else {
            // Reached for any class missing from the chain, so an unknown class gets an exception
            // and never a made-up table name.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Resolves the concrete model type (unwrapping a managed proxy) and forwards the
     * object to the matching proxy's insert method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A raw Class is used here, while insertOrUpdate uses Class<RealmModel>. equals behaves
        // the same on both, and the per-branch casts to the model types carry the type checking. A
        // null object fails at object.getClass() with NullPointerException, because instanceof is
        // false for null.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        if (clazz.equals(Download.class)) {
            // Download is the first test. The cache map maps models to Long values and passes
            // straight through to DownloadRealmProxy.insert; the mediator neither reads it nor
            // adds to it.
            DownloadRealmProxy.insert(realm, (Download) object, cache);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. The cast is safe because clazz came from the
            // object's own class or from its proxy's superclass and has just equalled
            // CalendarItemEntity.class.
            CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
        } else if (clazz.equals(MuscleGroups.class)) {
            MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
        } else if (clazz.equals(AssetsFilter.class)) {
            AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
        } else if (clazz.equals(NewsItem.class)) {
            NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
        } else if (clazz.equals(JCESide.class)) {
            JCESideRealmProxy.insert(realm, (JCESide) object, cache);
        } else if (clazz.equals(SubFilter.class)) {
            SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
        } else if (clazz.equals(SubBoneCJ.class)) {
            SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
        } else if (clazz.equals(ActionCJ.class)) {
            ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test here, 10 failed comparisons in. Like every branch,
            // it returns nothing: this insert reports its work only through the proxy's effects
            // and the shared cache.
            ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
        } else if (clazz.equals(VideoRatingModel.class)) {
            VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
        } else if (clazz.equals(MuscleEJ.class)) {
            MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
        } else if (clazz.equals(JCMSide.class)) {
            JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
        } else if (clazz.equals(PartCJ.class)) {
            PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
        } else if (clazz.equals(StepEntity.class)) {
            StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
        } else if (clazz.equals(ExerciseTheory.class)) {
            ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
        } else if (clazz.equals(OriginMuscle.class)) {
            OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
        } else if (clazz.equals(BoneStop.class)) {
            BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
        } else if (clazz.equals(JCMLayer.class)) {
            JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. The cache passed in is the caller's, so entries
            // the proxy adds are still there after this call returns.
            SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
        } else if (clazz.equals(PlaneCJ.class)) {
            PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
        } else if (clazz.equals(ExerciseItem.class)) {
            ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
        } else if (clazz.equals(CategoryEJ.class)) {
            CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
        } else if (clazz.equals(BodyPart.class)) {
            BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
        } else if (clazz.equals(SetEntity.class)) {
            SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
        } else if (clazz.equals(AssetsList.class)) {
            AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
        } else if (clazz.equals(BoneClickable.class)) {
            BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
        } else if (clazz.equals(JCEArea.class)) {
            JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
        } else if (clazz.equals(TheorySearchItem.class)) {
            TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
        } else if (clazz.equals(PlanEntity.class)) {
            PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
        } else if (clazz.equals(WorkoutEntity.class)) {
            WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
        } else if (clazz.equals(SubJointCJ.class)) {
            SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. An object of ServerUpdateData never matches this
            // branch; it is routed 26 branches later.
            ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
        } else if (clazz.equals(Book.class)) {
            BookRealmProxy.insert(realm, (Book) object, cache);
        } else if (clazz.equals(JCMArea.class)) {
            JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
        } else if (clazz.equals(TrackingModel.class)) {
            TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
        } else if (clazz.equals(MuscleEx.class)) {
            MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
        } else if (clazz.equals(AssetCJ.class)) {
            AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
        } else if (clazz.equals(CoachEntity.class)) {
            CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
        } else if (clazz.equals(BanRatingObject.class)) {
            BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test. An unmanaged Video and a managed VideoRealmProxy both arrive
            // here, because the class derivation at the top of the method turns the proxy class
            // into Video.class.
            VideoRealmProxy.insert(realm, (Video) object, cache);
        } else if (clazz.equals(FolderFile.class)) {
            FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
        } else if (clazz.equals(ThumbCJ.class)) {
            ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
        } else if (clazz.equals(Layer.class)) {
            LayerRealmProxy.insert(realm, (Layer) object, cache);
        } else if (clazz.equals(LocalUpdate.class)) {
            LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test, reached after 60 failed comparisons.
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
        } else if (clazz.equals(StartDate.class)) {
            StartDateRealmProxy.insert(realm, (StartDate) object, cache);
        } else if (clazz.equals(BookChapter.class)) {
            BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
        } else if (clazz.equals(ActionVideo.class)) {
            ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
        } else if (clazz.equals(MuscleItemCJ.class)) {
            MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
        } else if (clazz.equals(ServerUpdateData.class)) {
            ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
        } else if (clazz.equals(AssetsCJ.class)) {
            AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
        } else if (clazz.equals(SubItem.class)) {
            SubItemRealmProxy.insert(realm, (SubItem) object, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(DescriptionCJ.class)) {
            DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the 75th and last test. A model present in MODEL_CLASSES but absent
            // from this chain falls through to the else below.
            ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
        } else {
            // Library helper that builds the exception for a model class without a proxy
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Writes one object through the insertOrUpdate of the proxy for its model class, passing
     * realm, the object and the caller's cache map. Nothing is returned, and the mediator reads
     * nothing from the cache. A null object fails at object.getClass() with NullPointerException.
     * Here every class is spelled fully qualified; the other chains use the imported names, and
     * both spellings resolve to the same classes.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Download is the first test, so a Download costs one equals call. ClientEntity, the last,
        // costs 75.
        if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            // The cast names the same class as the equals test just above it. This is what keeps
            // the cast safe, since the test has established that the object is that class or a
            // proxy subclass of it.
            DownloadRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. The same cache map instance goes to whichever
            // proxy is chosen, so a caller reusing one map across calls shares its entries between
            // them.
            CalendarItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            MuscleGroupsRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            AssetsFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            SubMuscleCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            NewsItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            JCESideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCESide) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            SubFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            SubBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder, from the model package, is the 11th test. Its fully qualified name
            // is the only place in this chain that names that package.
            ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            VideoRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            MuscleEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            SubCategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            ActionPlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            JCMSideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            PartCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            StepEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            ExerciseTheoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            OriginMuscleRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            BoneStopRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            AssetExtendedEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            JCMLayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            SubCategoryDetailRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test. Its name is qualified with entities, not
            // entities.subscription, because that is where the class lives.
            SubscriptionConfigRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            PlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            ExerciseItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            CategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            BodyPartRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            SetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            SubCategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            AssetsListRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            FavoriteItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            BoneClickableRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            JCEAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            TheorySearchItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            PlanEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            WorkoutEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            SubJointCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. ServerUpdateData, qualified with entities.response,
            // is matched 26 branches later.
            ServerUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            BookRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Book) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            JCMAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            BonesJointsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            TrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            MuscleExRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            AssetCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            CoachEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            BanRatingObjectRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            // Video is the 56th test, reached after 55 failed comparisons.
            VideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Video) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            FolderFileRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            ThumbCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            LayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Layer) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            LocalUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) object, cache);
        } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString is qualified with the realm package and tested 61st. It is inserted or
            // updated through its own proxy like any entity.
            RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            StartDateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            BookChapterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            ActionVideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            MuscleItemCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            // RealmInteger is the 67th test, the second class from the realm package in this
            // chain.
            RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            AssetBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            ServerUpdateDataRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            AssetsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            SubItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubItem) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Category) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            DescriptionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) object, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            // ClientEntity is the 75th and last test.
            ClientEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) object, cache);
        } else {
            // Reached when the object's class, after the proxy step, has no branch here. No proxy
            // has been called at that point, so nothing has been written.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Creates an empty proxy for clazz whose data comes from the given row and column info. The
     * no-argument proxy constructors receive none of the arguments directly, so the method first
     * stores them in the object context and clears that context afterwards, even when a throw ends
     * the call. Unlike every other chain, this one tests the classes in its own order and has no
     * final else.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the one context object that is filled before each construction and cleared after
        // it. Filling and clearing the same instance keeps one call's row, column info and
        // exclusions from reaching a later construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before the context is set, so the finally clears it even if set itself
        // throws. The clear also runs when no branch matches and the call ends in the throw.
        try {
            // baseRealm arrives as an Object and is cast here; a non-BaseRealm argument fails with
            // ClassCastException before any proxy is created. The remaining arguments are stored
            // unchanged for the constructor to pick up.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs once the context is filled and before any branch. If it throws, the finally
            // below still clears the context.
            RealmProxyMediator.a(clazz);
            // AssetsFilter is the first test here, though it is fourth in the other chains. This
            // chain keeps its own order, so a new model needs a branch added here separately;
            // copying the order of the other chains is not enough.
            if (clazz.equals(AssetsFilter.class)) {
                // The proxy is built with no arguments, so the only way for it to get this call's
                // row and column info is through the context filled above.
                return (E) clazz.cast(new AssetsFilterRealmProxy());
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                // VideoForSubscriptionModel is the second test here but the 15th in the other
                // chains. Its instantiation therefore costs one failed comparison, against 14
                // elsewhere.
                return (E) clazz.cast(new VideoForSubscriptionModelRealmProxy());
            } else if (clazz.equals(Download.class)) {
                // Download is the third test here, while it comes first everywhere else.
                return (E) clazz.cast(new DownloadRealmProxy());
            } else if (clazz.equals(AssetsCJ.class)) {
                return (E) clazz.cast(new AssetsCJRealmProxy());
            } else if (clazz.equals(BodyPart.class)) {
                // BodyPart is the fifth test here and the 31st in the other chains.
                return (E) clazz.cast(new BodyPartRealmProxy());
            } else if (clazz.equals(ActionCJ.class)) {
                return (E) clazz.cast(new ActionCJRealmProxy());
            } else if (clazz.equals(LocalUpdate.class)) {
                // LocalUpdate is the seventh test here and the 60th elsewhere, so instantiation
                // reaches it after 6 comparisons rather than 59.
                return (E) clazz.cast(new LocalUpdateRealmProxy());
            } else if (clazz.equals(StepEntity.class)) {
                return (E) clazz.cast(new StepEntityRealmProxy());
            } else if (clazz.equals(StartDate.class)) {
                return (E) clazz.cast(new StartDateRealmProxy());
            } else if (clazz.equals(ServerUpdate.class)) {
                return (E) clazz.cast(new ServerUpdateRealmProxy());
            } else if (clazz.equals(DescriptionCJ.class)) {
                // DescriptionCJ is the 11th test here and the 74th elsewhere.
                return (E) clazz.cast(new DescriptionCJRealmProxy());
            } else if (clazz.equals(MuscleGroups.class)) {
                return (E) clazz.cast(new MuscleGroupsRealmProxy());
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                return (E) clazz.cast(new AssetExtendedEJRealmProxy());
            } else if (clazz.equals(SubFilter.class)) {
                return (E) clazz.cast(new SubFilterRealmProxy());
            } else if (clazz.equals(Layer.class)) {
                return (E) clazz.cast(new LayerRealmProxy());
            } else if (clazz.equals(BookChapter.class)) {
                return (E) clazz.cast(new BookChapterRealmProxy());
            } else if (clazz.equals(BoneStop.class)) {
                return (E) clazz.cast(new BoneStopRealmProxy());
            } else if (clazz.equals(SubCategoryDetail.class)) {
                return (E) clazz.cast(new SubCategoryDetailRealmProxy());
            } else if (clazz.equals(NewsItem.class)) {
                // NewsItem is the 19th test here and the sixth elsewhere.
                return (E) clazz.cast(new NewsItemRealmProxy());
            } else if (clazz.equals(SubCategoryEJ.class)) {
                return (E) clazz.cast(new SubCategoryEJRealmProxy());
            } else if (clazz.equals(FavoriteItem.class)) {
                return (E) clazz.cast(new FavoriteItemRealmProxy());
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                return (E) clazz.cast(new DaysAfterFirstLaunchModelRealmProxy());
            } else if (clazz.equals(VideoRatingModel.class)) {
                return (E) clazz.cast(new VideoRatingModelRealmProxy());
            } else if (clazz.equals(AssetBoneCJ.class)) {
                return (E) clazz.cast(new AssetBoneCJRealmProxy());
            } else if (clazz.equals(PartCJ.class)) {
                return (E) clazz.cast(new PartCJRealmProxy());
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                return (E) clazz.cast(new DailyLaunchesAndPricingWatchModelRealmProxy());
            } else if (clazz.equals(SubMuscleCJ.class)) {
                return (E) clazz.cast(new SubMuscleCJRealmProxy());
            } else if (clazz.equals(OriginMuscle.class)) {
                return (E) clazz.cast(new OriginMuscleRealmProxy());
            } else if (clazz.equals(SubItem.class)) {
                return (E) clazz.cast(new SubItemRealmProxy());
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                return (E) clazz.cast(new DailyLaunchTrackingModelRealmProxy());
            } else if (clazz.equals(ExerciseTheory.class)) {
                return (E) clazz.cast(new ExerciseTheoryRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return (E) clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                return (E) clazz.cast(new SubscriptionTrackingModelRealmProxy());
            } else if (clazz.equals(RealmInteger.class)) {
                // RealmInteger is the 34th test here and the 67th elsewhere.
                return (E) clazz.cast(new RealmIntegerRealmProxy());
            } else if (clazz.equals(BonesJointsCJ.class)) {
                return (E) clazz.cast(new BonesJointsCJRealmProxy());
            } else if (clazz.equals(TheorySearchItem.class)) {
                return (E) clazz.cast(new TheorySearchItemRealmProxy());
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                return (E) clazz.cast(new ActionPlaneCJRealmProxy());
            } else if (clazz.equals(CalendarItemEntity.class)) {
                return (E) clazz.cast(new CalendarItemEntityRealmProxy());
            } else if (clazz.equals(ClientEntity.class)) {
                // ClientEntity is the 39th test here but the last everywhere else; instantiation
                // therefore costs 38 failed comparisons, against 74 in, say, copyOrUpdate.
                return (E) clazz.cast(new ClientEntityRealmProxy());
            } else if (clazz.equals(PlanEntity.class)) {
                return (E) clazz.cast(new PlanEntityRealmProxy());
            } else if (clazz.equals(CoachEntity.class)) {
                return (E) clazz.cast(new CoachEntityRealmProxy());
            } else if (clazz.equals(MuscleItemCJ.class)) {
                return (E) clazz.cast(new MuscleItemCJRealmProxy());
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                return (E) clazz.cast(new WorkoutItemEntityRealmProxy());
            } else if (clazz.equals(SubBoneCJ.class)) {
                return (E) clazz.cast(new SubBoneCJRealmProxy());
            } else if (clazz.equals(MuscleEx.class)) {
                return (E) clazz.cast(new MuscleExRealmProxy());
            } else if (clazz.equals(JCEArea.class)) {
                return (E) clazz.cast(new JCEAreaRealmProxy());
            } else if (clazz.equals(MuscleEJ.class)) {
                return (E) clazz.cast(new MuscleEJRealmProxy());
            } else if (clazz.equals(SubJointCJ.class)) {
                return (E) clazz.cast(new SubJointCJRealmProxy());
            } else if (clazz.equals(Video.class)) {
                // Video is the 49th test here and the 56th elsewhere.
                return (E) clazz.cast(new VideoRealmProxy());
            } else if (clazz.equals(AssetCJ.class)) {
                return (E) clazz.cast(new AssetCJRealmProxy());
            } else if (clazz.equals(JCMArea.class)) {
                return (E) clazz.cast(new JCMAreaRealmProxy());
            } else if (clazz.equals(JCESide.class)) {
                return (E) clazz.cast(new JCESideRealmProxy());
            } else if (clazz.equals(Book.class)) {
                return (E) clazz.cast(new BookRealmProxy());
            } else if (clazz.equals(JCMLayer.class)) {
                return (E) clazz.cast(new JCMLayerRealmProxy());
            } else if (clazz.equals(AssetsList.class)) {
                return (E) clazz.cast(new AssetsListRealmProxy());
            } else if (clazz.equals(ExerciseItem.class)) {
                return (E) clazz.cast(new ExerciseItemRealmProxy());
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                return (E) clazz.cast(new DailyLaunchesSubModelRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // RealmString is the 58th test here and the 61st elsewhere.
                return (E) clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(CategoryEJ.class)) {
                return (E) clazz.cast(new CategoryEJRealmProxy());
            } else if (clazz.equals(TrackingModel.class)) {
                return (E) clazz.cast(new TrackingModelRealmProxy());
            } else if (clazz.equals(JCMSide.class)) {
                return (E) clazz.cast(new JCMSideRealmProxy());
            } else if (clazz.equals(BoneClickable.class)) {
                return (E) clazz.cast(new BoneClickableRealmProxy());
            } else if (clazz.equals(ServerUpdateData.class)) {
                return (E) clazz.cast(new ServerUpdateDataRealmProxy());
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                return (E) clazz.cast(new MuscleOpenRatingModelRealmProxy());
            } else if (clazz.equals(ThumbCJ.class)) {
                return (E) clazz.cast(new ThumbCJRealmProxy());
            } else if (clazz.equals(SubCategory.class)) {
                return (E) clazz.cast(new SubCategoryRealmProxy());
            } else if (clazz.equals(BanRatingObject.class)) {
                return (E) clazz.cast(new BanRatingObjectRealmProxy());
            } else if (clazz.equals(SubscriptionConfig.class)) {
                // SubscriptionConfig is the 68th test here and the 27th elsewhere.
                return (E) clazz.cast(new SubscriptionConfigRealmProxy());
            } else if (clazz.equals(SetEntity.class)) {
                return (E) clazz.cast(new SetEntityRealmProxy());
            } else if (clazz.equals(ActionVideo.class)) {
                return (E) clazz.cast(new ActionVideoRealmProxy());
            } else if (clazz.equals(PlaneCJ.class)) {
                return (E) clazz.cast(new PlaneCJRealmProxy());
            } else if (clazz.equals(WorkoutEntity.class)) {
                return (E) clazz.cast(new WorkoutEntityRealmProxy());
            } else if (clazz.equals(FolderFile.class)) {
                // FolderFile is the 73rd test here and the 57th elsewhere.
                return (E) clazz.cast(new FolderFileRealmProxy());
            } else if (clazz.equals(ExerciseBodySides.class)) {
                return (E) clazz.cast(new ExerciseBodySidesRealmProxy());
            } else if (clazz.equals(ExerciseFolder.class)) {
                // ExerciseFolder is the 75th and last test here, after 74 failed comparisons,
                // while it is only the 11th in the other chains.
                return (E) clazz.cast(new ExerciseFolderRealmProxy());
            }
            // With no else, this throw runs after every branch has been tested and none has
            // returned. The finally clears the context before the exception leaves the method.
            throw RealmProxyMediator.b(clazz);
        } finally {
            // Runs on every exit, whether by a return from a branch or by a throw, so the context
            // never carries this call's row into the next construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the ColumnInfo that the proxy's validateTable produces for clazz against
     * sharedRealm. allowExtraColumns is forwarded unchanged, so any tolerance for columns the
     * model lacks is applied inside the proxy. The mediator adds no checks of its own, and a class
     * with no branch ends in the final throw instead of being validated.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A null class fails here with the message, before any table is looked at.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Download.class)) {
            // Download is the first test. Both sharedRealm and allowExtraColumns reach
            // DownloadRealmProxy as received.
            return DownloadRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // CalendarItemEntity is the second test. Its ColumnInfo is returned as the proxy
            // builds it, with no cast, since the return type is not generic.
            return CalendarItemEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MuscleGroups.class)) {
            return MuscleGroupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetsFilter.class)) {
            return AssetsFilterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return SubMuscleCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCESide.class)) {
            return JCESideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubFilter.class)) {
            return SubFilterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubBoneCJ.class)) {
            return SubBoneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActionCJ.class)) {
            return ActionCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is the 11th test. Whether its table passes validation is decided
            // entirely by ExerciseFolderRealmProxy.
            return ExerciseFolderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VideoRatingModel.class)) {
            return VideoRatingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MuscleEJ.class)) {
            return MuscleEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return WorkoutItemEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return VideoForSubscriptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return ActionPlaneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCMSide.class)) {
            return JCMSideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PartCJ.class)) {
            return PartCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExerciseTheory.class)) {
            return ExerciseTheoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OriginMuscle.class)) {
            return OriginMuscleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BoneStop.class)) {
            return BoneStopRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return AssetExtendedEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCMLayer.class)) {
            return JCMLayerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return SubCategoryDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is the 27th test, reached after 26 failed comparisons.
            return SubscriptionConfigRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CategoryEJ.class)) {
            return CategoryEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return SubCategoryEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetsList.class)) {
            return AssetsListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BoneClickable.class)) {
            return BoneClickableRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCEArea.class)) {
            return JCEAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return DaysAfterFirstLaunchModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TheorySearchItem.class)) {
            return TheorySearchItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PlanEntity.class)) {
            return PlanEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WorkoutEntity.class)) {
            return WorkoutEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubJointCJ.class)) {
            return SubJointCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate is the 43rd test. The ServerUpdateData table is checked by a different
            // proxy, 26 branches later.
            return ServerUpdateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return DailyLaunchesSubModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return BonesJointsCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TrackingModel.class)) {
            return TrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MuscleEx.class)) {
            return MuscleExRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return SubscriptionTrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetCJ.class)) {
            return AssetCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CoachEntity.class)) {
            return CoachEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return DailyLaunchesAndPricingWatchModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BanRatingObject.class)) {
            return BanRatingObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return DailyLaunchTrackingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Video.class)) {
            // Video is the 56th test, 55 comparisons in.
            return VideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FolderFile.class)) {
            return FolderFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ThumbCJ.class)) {
            return ThumbCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Layer.class)) {
            return LayerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LocalUpdate.class)) {
            return LocalUpdateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 61st test; its table is checked by its own proxy like any
            // entity's.
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return MuscleOpenRatingModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StartDate.class)) {
            return StartDateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookChapter.class)) {
            return BookChapterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActionVideo.class)) {
            return ActionVideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return MuscleItemCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return AssetBoneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ServerUpdateData.class)) {
            return ServerUpdateDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AssetsCJ.class)) {
            return AssetsCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return ExerciseBodySidesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubItem.class)) {
            return SubItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DescriptionCJ.class)) {
            return DescriptionCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ClientEntity.class)) {
            // ClientEntity is the 75th and last test.
            return ClientEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached for a class with no branch. No table has been checked at that point.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Inserts a whole collection: the class of the first element picks the proxy, that element
     * goes through the single-object insert of that proxy, and the rest of the iterator goes to
     * the proxy's iterator-based insert. One cache map serves both calls. An empty collection does
     * nothing and throws nothing. A null first element fails at getClass with
     * NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first-element call advances it past element one,
        // and the iterator-based call continues from element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to objects.size() so the map can hold one entry per element without resizing right
        // away. It is created even for an empty collection, and it is never returned to the
        // caller.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty, this check fails, no class is derived and no proxy is
        // called, so the method returns quietly.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is tested; later elements are never checked here.
            // They all go to the proxy chosen by this chain in the second stage.
            if (clazz.equals(Download.class)) {
                // Download is the first test. This call handles element one alone, and the shared
                // cache carries its entry into the second stage.
                DownloadRealmProxy.insert(realm, (Download) object, cache);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                // CalendarItemEntity is the second test. The cast covers only the first element;
                // the others reach the proxy through the iterator, uncast here.
                CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
            } else if (clazz.equals(MuscleGroups.class)) {
                MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
            } else if (clazz.equals(AssetsFilter.class)) {
                AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
            } else if (clazz.equals(JCESide.class)) {
                JCESideRealmProxy.insert(realm, (JCESide) object, cache);
            } else if (clazz.equals(SubFilter.class)) {
                SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
            } else if (clazz.equals(SubBoneCJ.class)) {
                SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
            } else if (clazz.equals(ActionCJ.class)) {
                ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
            } else if (clazz.equals(ExerciseFolder.class)) {
                // ExerciseFolder is the 11th test, at the same position as in the single-object
                // insert, so the first stage costs the same comparisons as one call to that
                // method.
                ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
            } else if (clazz.equals(VideoRatingModel.class)) {
                VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
            } else if (clazz.equals(MuscleEJ.class)) {
                MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
            } else if (clazz.equals(SubCategory.class)) {
                SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
            } else if (clazz.equals(JCMSide.class)) {
                JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
            } else if (clazz.equals(PartCJ.class)) {
                PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
            } else if (clazz.equals(ExerciseTheory.class)) {
                ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
            } else if (clazz.equals(OriginMuscle.class)) {
                OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
            } else if (clazz.equals(BoneStop.class)) {
                BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
            } else if (clazz.equals(JCMLayer.class)) {
                JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                // SubscriptionConfig is the 27th test, reached after 26 failed comparisons.
                SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
            } else if (clazz.equals(PlaneCJ.class)) {
                PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
            } else if (clazz.equals(ExerciseItem.class)) {
                ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
            } else if (clazz.equals(CategoryEJ.class)) {
                CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
            } else if (clazz.equals(BodyPart.class)) {
                BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
            } else if (clazz.equals(SetEntity.class)) {
                SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
            } else if (clazz.equals(AssetsList.class)) {
                AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
            } else if (clazz.equals(BoneClickable.class)) {
                BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
            } else if (clazz.equals(JCEArea.class)) {
                JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
            } else if (clazz.equals(TheorySearchItem.class)) {
                TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
            } else if (clazz.equals(PlanEntity.class)) {
                PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
            } else if (clazz.equals(WorkoutEntity.class)) {
                WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
            } else if (clazz.equals(SubJointCJ.class)) {
                SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
            } else if (clazz.equals(ServerUpdate.class)) {
                // ServerUpdate is the 43rd test. A collection whose first element is
                // ServerUpdateData picks a different proxy, 26 branches later.
                ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
            } else if (clazz.equals(Book.class)) {
                BookRealmProxy.insert(realm, (Book) object, cache);
            } else if (clazz.equals(JCMArea.class)) {
                JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
            } else if (clazz.equals(TrackingModel.class)) {
                TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
            } else if (clazz.equals(MuscleEx.class)) {
                MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
            } else if (clazz.equals(AssetCJ.class)) {
                AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
            } else if (clazz.equals(CoachEntity.class)) {
                CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
            } else if (clazz.equals(BanRatingObject.class)) {
                BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
            } else if (clazz.equals(Video.class)) {
                // Video is the 56th test, 55 comparisons in.
                VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(FolderFile.class)) {
                FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
            } else if (clazz.equals(ThumbCJ.class)) {
                ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
            } else if (clazz.equals(Layer.class)) {
                LayerRealmProxy.insert(realm, (Layer) object, cache);
            } else if (clazz.equals(LocalUpdate.class)) {
                LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString is the 61st test. A collection of RealmString objects goes first
                // here and then to the iterator-based insert of the same proxy.
                RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
            } else if (clazz.equals(StartDate.class)) {
                StartDateRealmProxy.insert(realm, (StartDate) object, cache);
            } else if (clazz.equals(BookChapter.class)) {
                BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
            } else if (clazz.equals(ActionVideo.class)) {
                ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
            } else if (clazz.equals(MuscleItemCJ.class)) {
                MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
            } else if (clazz.equals(ServerUpdateData.class)) {
                ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
            } else if (clazz.equals(AssetsCJ.class)) {
                AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
            } else if (clazz.equals(SubItem.class)) {
                SubItemRealmProxy.insert(realm, (SubItem) object, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(DescriptionCJ.class)) {
                DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
            } else if (clazz.equals(ClientEntity.class)) {
                // ClientEntity is the 75th and last test of the first stage.
                ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
            } else {
                // Reached when the first element's class has no branch. Nothing has been inserted
                // yet, and the rest of the collection is left unread.
                throw RealmProxyMediator.b(clazz);
            }
            // Skipped for a one-element collection. Element one has already been written, and the
            // iterator has nothing left for the second stage.
            if (iterator.hasNext()) {
                // The second stage runs the chain again on the same clazz, so a class always ends
                // in the same proxy in both stages. A class that reached this point cannot fail
                // here, because it matched in the first stage.
                if (clazz.equals(Download.class)) {
                    // The iterator, already advanced past element one, is handed over as is, so
                    // the proxy starts from element two. The cache now holds element one's entry.
                    DownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarItemEntity.class)) {
                    // CalendarItemEntity's second stage runs through the iterator-based overload
                    // of insert, unlike the object-based call in its first-stage branch.
                    CalendarItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleGroups.class)) {
                    MuscleGroupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsFilter.class)) {
                    AssetsFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubMuscleCJ.class)) {
                    SubMuscleCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    NewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCESide.class)) {
                    JCESideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubFilter.class)) {
                    SubFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubBoneCJ.class)) {
                    SubBoneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionCJ.class)) {
                    ActionCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseFolder.class)) {
                    // ExerciseFolder's remaining elements go to ExerciseFolderRealmProxy along
                    // with the cache filled by the first call.
                    ExerciseFolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoRatingModel.class)) {
                    VideoRatingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleEJ.class)) {
                    MuscleEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkoutItemEntity.class)) {
                    WorkoutItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                    VideoForSubscriptionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    SubCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionPlaneCJ.class)) {
                    ActionPlaneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMSide.class)) {
                    JCMSideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartCJ.class)) {
                    PartCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    StepEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseTheory.class)) {
                    ExerciseTheoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OriginMuscle.class)) {
                    OriginMuscleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BoneStop.class)) {
                    BoneStopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetExtendedEJ.class)) {
                    AssetExtendedEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMLayer.class)) {
                    JCMLayerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategoryDetail.class)) {
                    SubCategoryDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionConfig.class)) {
                    // SubscriptionConfig is the 27th test in this stage too; both stages use the
                    // same order.
                    SubscriptionConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaneCJ.class)) {
                    PlaneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseItem.class)) {
                    ExerciseItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryEJ.class)) {
                    CategoryEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BodyPart.class)) {
                    BodyPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SetEntity.class)) {
                    SetEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategoryEJ.class)) {
                    SubCategoryEJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsList.class)) {
                    AssetsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    FavoriteItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BoneClickable.class)) {
                    BoneClickableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCEArea.class)) {
                    JCEAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                    DaysAfterFirstLaunchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TheorySearchItem.class)) {
                    TheorySearchItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanEntity.class)) {
                    PlanEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkoutEntity.class)) {
                    WorkoutEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubJointCJ.class)) {
                    SubJointCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServerUpdate.class)) {
                    // ServerUpdate is the 43rd test. Every remaining element goes to
                    // ServerUpdateRealmProxy, whatever its own class.
                    ServerUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Book.class)) {
                    BookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JCMArea.class)) {
                    JCMAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                    DailyLaunchesSubModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BonesJointsCJ.class)) {
                    BonesJointsCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackingModel.class)) {
                    TrackingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleEx.class)) {
                    MuscleExRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                    SubscriptionTrackingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetCJ.class)) {
                    AssetCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoachEntity.class)) {
                    CoachEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                    DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BanRatingObject.class)) {
                    BanRatingObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                    DailyLaunchTrackingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    // Video is the 56th test. The remaining elements are never sorted by class
                    // here, so they follow element one to VideoRealmProxy.
                    VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FolderFile.class)) {
                    FolderFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThumbCJ.class)) {
                    ThumbCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Layer.class)) {
                    LayerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalUpdate.class)) {
                    LocalUpdateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    // RealmString is the 61st test; its remaining elements reach
                    // RealmStringRealmProxy through the shared iterator.
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                    MuscleOpenRatingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StartDate.class)) {
                    StartDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookChapter.class)) {
                    BookChapterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionVideo.class)) {
                    ActionVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MuscleItemCJ.class)) {
                    MuscleItemCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetBoneCJ.class)) {
                    AssetBoneCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServerUpdateData.class)) {
                    ServerUpdateDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetsCJ.class)) {
                    AssetsCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExerciseBodySides.class)) {
                    ExerciseBodySidesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubItem.class)) {
                    SubItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DescriptionCJ.class)) {
                    DescriptionCJRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientEntity.class)) {
                    // ClientEntity is the 75th and last test of the second stage.
                    ClientEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached after a successful first stage, since clazz matched there.
                    // It would take a class present in the first chain and missing from this one.
                    throw RealmProxyMediator.b(clazz);
                }
            }
        }
    }

    /*
     * Routes the collection to the proxy of the first model's class; the remaining
     * models are handed to the same proxy, sharing one cache map.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Consumed in two stages: the first element is read here, and the proxy continues from the
        // second.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The shared cache for both stages, sized to the collection. It plays the role that cache
        // plays in insert(Realm, Collection).
        HashMap<RealmModel, Long> map = new HashMap<RealmModel, Long>(objects.size());
        // Declared outside the if so that the second stage, which sits outside it, can test the
        // same class. For an empty collection clazz stays null, but the second hasNext then
        // returns false, so clazz.equals is never called on null.
        Class clazz = null;
        // An empty collection skips both stages and returns without touching realm or map.
        if (iterator.hasNext()) {
            // A null first element makes the instanceof false and then fails at getClass with
            // NullPointerException.
            RealmModel first = iterator.next();
            // The raw Class gets its model class from the first element only, using the same
            // proxy-to-superclass step as the single-object methods.
            clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();
            // Download is the first test. Only element one goes through this call, and the map
            // carries its entry into the second stage.
            if (clazz.equals(Download.class)) {
                // The cast is safe because first's class, or its proxy's superclass, has just
                // equalled Download.class.
                DownloadRealmProxy.insertOrUpdate(realm, (Download) first, map);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                // CalendarItemEntity is the second test, at the same position as in the
                // single-object insertOrUpdate.
                CalendarItemEntityRealmProxy.insertOrUpdate(realm, (CalendarItemEntity) first, map);
            } else if (clazz.equals(MuscleGroups.class)) {
                MuscleGroupsRealmProxy.insertOrUpdate(realm, (MuscleGroups) first, map);
            } else if (clazz.equals(AssetsFilter.class)) {
                AssetsFilterRealmProxy.insertOrUpdate(realm, (AssetsFilter) first, map);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                SubMuscleCJRealmProxy.insertOrUpdate(realm, (SubMuscleCJ) first, map);
            } else if (clazz.equals(NewsItem.class)) {
                NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) first, map);
            } else if (clazz.equals(JCESide.class)) {
                JCESideRealmProxy.insertOrUpdate(realm, (JCESide) first, map);
            } else if (clazz.equals(SubFilter.class)) {
                SubFilterRealmProxy.insertOrUpdate(realm, (SubFilter) first, map);
            } else if (clazz.equals(SubBoneCJ.class)) {
                SubBoneCJRealmProxy.insertOrUpdate(realm, (SubBoneCJ) first, map);
            } else if (clazz.equals(ActionCJ.class)) {
                ActionCJRealmProxy.insertOrUpdate(realm, (ActionCJ) first, map);
            } else if (clazz.equals(ExerciseFolder.class)) {
                // ExerciseFolder is the 11th test in the first stage, 10 failed comparisons in.
                ExerciseFolderRealmProxy.insertOrUpdate(realm, (ExerciseFolder) first, map);
            } else if (clazz.equals(VideoRatingModel.class)) {
                VideoRatingModelRealmProxy.insertOrUpdate(realm, (VideoRatingModel) first, map);
            } else if (clazz.equals(MuscleEJ.class)) {
                MuscleEJRealmProxy.insertOrUpdate(realm, (MuscleEJ) first, map);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (WorkoutItemEntity) first, map);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (VideoForSubscriptionModel) first, map);
            } else if (clazz.equals(SubCategory.class)) {
                SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) first, map);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                ActionPlaneCJRealmProxy.insertOrUpdate(realm, (ActionPlaneCJ) first, map);
            } else if (clazz.equals(JCMSide.class)) {
                JCMSideRealmProxy.insertOrUpdate(realm, (JCMSide) first, map);
            } else if (clazz.equals(PartCJ.class)) {
                PartCJRealmProxy.insertOrUpdate(realm, (PartCJ) first, map);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insertOrUpdate(realm, (StepEntity) first, map);
            } else if (clazz.equals(ExerciseTheory.class)) {
                ExerciseTheoryRealmProxy.insertOrUpdate(realm, (ExerciseTheory) first, map);
            } else if (clazz.equals(OriginMuscle.class)) {
                OriginMuscleRealmProxy.insertOrUpdate(realm, (OriginMuscle) first, map);
            } else if (clazz.equals(BoneStop.class)) {
                BoneStopRealmProxy.insertOrUpdate(realm, (BoneStop) first, map);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                AssetExtendedEJRealmProxy.insertOrUpdate(realm, (AssetExtendedEJ) first, map);
            } else if (clazz.equals(JCMLayer.class)) {
                JCMLayerRealmProxy.insertOrUpdate(realm, (JCMLayer) first, map);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                SubCategoryDetailRealmProxy.insertOrUpdate(realm, (SubCategoryDetail) first, map);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                // SubscriptionConfig is the 27th test, reached after 26 comparisons.
                SubscriptionConfigRealmProxy.insertOrUpdate(realm, (SubscriptionConfig) first, map);
            } else if (clazz.equals(PlaneCJ.class)) {
                PlaneCJRealmProxy.insertOrUpdate(realm, (PlaneCJ) first, map);
            } else if (clazz.equals(ExerciseItem.class)) {
                ExerciseItemRealmProxy.insertOrUpdate(realm, (ExerciseItem) first, map);
            } else if (clazz.equals(CategoryEJ.class)) {
                CategoryEJRealmProxy.insertOrUpdate(realm, (CategoryEJ) first, map);
            } else if (clazz.equals(BodyPart.class)) {
                BodyPartRealmProxy.insertOrUpdate(realm, (BodyPart) first, map);
            } else if (clazz.equals(SetEntity.class)) {
                SetEntityRealmProxy.insertOrUpdate(realm, (SetEntity) first, map);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                SubCategoryEJRealmProxy.insertOrUpdate(realm, (SubCategoryEJ) first, map);
            } else if (clazz.equals(AssetsList.class)) {
                AssetsListRealmProxy.insertOrUpdate(realm, (AssetsList) first, map);
            } else if (clazz.equals(FavoriteItem.class)) {
                FavoriteItemRealmProxy.insertOrUpdate(realm, (FavoriteItem) first, map);
            } else if (clazz.equals(BoneClickable.class)) {
                BoneClickableRealmProxy.insertOrUpdate(realm, (BoneClickable) first, map);
            } else if (clazz.equals(JCEArea.class)) {
                JCEAreaRealmProxy.insertOrUpdate(realm, (JCEArea) first, map);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (DaysAfterFirstLaunchModel) first, map);
            } else if (clazz.equals(TheorySearchItem.class)) {
                TheorySearchItemRealmProxy.insertOrUpdate(realm, (TheorySearchItem) first, map);
            } else if (clazz.equals(PlanEntity.class)) {
                PlanEntityRealmProxy.insertOrUpdate(realm, (PlanEntity) first, map);
            } else if (clazz.equals(WorkoutEntity.class)) {
                WorkoutEntityRealmProxy.insertOrUpdate(realm, (WorkoutEntity) first, map);
            } else if (clazz.equals(SubJointCJ.class)) {
                SubJointCJRealmProxy.insertOrUpdate(realm, (SubJointCJ) first, map);
            } else if (clazz.equals(ServerUpdate.class)) {
                // ServerUpdate is the 43rd test. A first element of ServerUpdateData is routed 26
                // branches later instead.
                ServerUpdateRealmProxy.insertOrUpdate(realm, (ServerUpdate) first, map);
            } else if (clazz.equals(Book.class)) {
                BookRealmProxy.insertOrUpdate(realm, (Book) first, map);
            } else if (clazz.equals(JCMArea.class)) {
                JCMAreaRealmProxy.insertOrUpdate(realm, (JCMArea) first, map);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (DailyLaunchesSubModel) first, map);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                BonesJointsCJRealmProxy.insertOrUpdate(realm, (BonesJointsCJ) first, map);
            } else if (clazz.equals(TrackingModel.class)) {
                TrackingModelRealmProxy.insertOrUpdate(realm, (TrackingModel) first, map);
            } else if (clazz.equals(MuscleEx.class)) {
                MuscleExRealmProxy.insertOrUpdate(realm, (MuscleEx) first, map);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (SubscriptionTrackingModel) first, map);
            } else if (clazz.equals(AssetCJ.class)) {
                AssetCJRealmProxy.insertOrUpdate(realm, (AssetCJ) first, map);
            } else if (clazz.equals(CoachEntity.class)) {
                CoachEntityRealmProxy.insertOrUpdate(realm, (CoachEntity) first, map);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (DailyLaunchesAndPricingWatchModel) first, map);
            } else if (clazz.equals(BanRatingObject.class)) {
                BanRatingObjectRealmProxy.insertOrUpdate(realm, (BanRatingObject) first, map);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (DailyLaunchTrackingModel) first, map);
            } else if (clazz.equals(Video.class)) {
                // Video is the 56th test, 55 comparisons in.
                VideoRealmProxy.insertOrUpdate(realm, (Video) first, map);
            } else if (clazz.equals(FolderFile.class)) {
                FolderFileRealmProxy.insertOrUpdate(realm, (FolderFile) first, map);
            } else if (clazz.equals(ThumbCJ.class)) {
                ThumbCJRealmProxy.insertOrUpdate(realm, (ThumbCJ) first, map);
            } else if (clazz.equals(Layer.class)) {
                LayerRealmProxy.insertOrUpdate(realm, (Layer) first, map);
            } else if (clazz.equals(LocalUpdate.class)) {
                LocalUpdateRealmProxy.insertOrUpdate(realm, (LocalUpdate) first, map);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString is the 61st test of the first stage.
                RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) first, map);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (MuscleOpenRatingModel) first, map);
            } else if (clazz.equals(StartDate.class)) {
                StartDateRealmProxy.insertOrUpdate(realm, (StartDate) first, map);
            } else if (clazz.equals(BookChapter.class)) {
                BookChapterRealmProxy.insertOrUpdate(realm, (BookChapter) first, map);
            } else if (clazz.equals(ActionVideo.class)) {
                ActionVideoRealmProxy.insertOrUpdate(realm, (ActionVideo) first, map);
            } else if (clazz.equals(MuscleItemCJ.class)) {
                MuscleItemCJRealmProxy.insertOrUpdate(realm, (MuscleItemCJ) first, map);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) first, map);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                AssetBoneCJRealmProxy.insertOrUpdate(realm, (AssetBoneCJ) first, map);
            } else if (clazz.equals(ServerUpdateData.class)) {
                ServerUpdateDataRealmProxy.insertOrUpdate(realm, (ServerUpdateData) first, map);
            } else if (clazz.equals(AssetsCJ.class)) {
                AssetsCJRealmProxy.insertOrUpdate(realm, (AssetsCJ) first, map);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (ExerciseBodySides) first, map);
            } else if (clazz.equals(SubItem.class)) {
                SubItemRealmProxy.insertOrUpdate(realm, (SubItem) first, map);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insertOrUpdate(realm, (Category) first, map);
            } else if (clazz.equals(DescriptionCJ.class)) {
                DescriptionCJRealmProxy.insertOrUpdate(realm, (DescriptionCJ) first, map);
            } else if (clazz.equals(ClientEntity.class)) {
                // ClientEntity is the 75th and last test of the first stage.
                ClientEntityRealmProxy.insertOrUpdate(realm, (ClientEntity) first, map);
            } else {
                // Here b is called without a class prefix and reaches the same inherited static
                // method that the other chains qualify with RealmProxyMediator.
                throw b(clazz);
            }
        }
        // This check sits outside the first block, so it also runs for an empty collection. In
        // that case hasNext is false and clazz, still null, is never used.
        if (iterator.hasNext()) {
            // The same clazz picks the proxy again, so the remaining elements follow element one
            // to one proxy, whatever their own classes are.
            if (clazz.equals(Download.class)) {
                // Hands over the advanced iterator and the map. The proxy starts at element two,
                // with element one's entry already cached.
                DownloadRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                // CalendarItemEntity's remaining elements go through the iterator-based overload
                // of insertOrUpdate.
                CalendarItemEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(MuscleGroups.class)) {
                MuscleGroupsRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetsFilter.class)) {
                AssetsFilterRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                SubMuscleCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(NewsItem.class)) {
                NewsItemRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(JCESide.class)) {
                JCESideRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubFilter.class)) {
                SubFilterRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubBoneCJ.class)) {
                SubBoneCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ActionCJ.class)) {
                ActionCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ExerciseFolder.class)) {
                // ExerciseFolder's remaining elements reach ExerciseFolderRealmProxy together with
                // the map filled in the first stage.
                ExerciseFolderRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(VideoRatingModel.class)) {
                VideoRatingModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(MuscleEJ.class)) {
                MuscleEJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                WorkoutItemEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubCategory.class)) {
                SubCategoryRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                ActionPlaneCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(JCMSide.class)) {
                JCMSideRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(PartCJ.class)) {
                PartCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ExerciseTheory.class)) {
                ExerciseTheoryRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(OriginMuscle.class)) {
                OriginMuscleRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BoneStop.class)) {
                BoneStopRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                AssetExtendedEJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(JCMLayer.class)) {
                JCMLayerRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                SubCategoryDetailRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                // SubscriptionConfig is the 27th test in this stage as well; both stages share one
                // order.
                SubscriptionConfigRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(PlaneCJ.class)) {
                PlaneCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ExerciseItem.class)) {
                ExerciseItemRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(CategoryEJ.class)) {
                CategoryEJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BodyPart.class)) {
                BodyPartRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SetEntity.class)) {
                SetEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                SubCategoryEJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetsList.class)) {
                AssetsListRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(FavoriteItem.class)) {
                FavoriteItemRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BoneClickable.class)) {
                BoneClickableRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(JCEArea.class)) {
                JCEAreaRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(TheorySearchItem.class)) {
                TheorySearchItemRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(PlanEntity.class)) {
                PlanEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(WorkoutEntity.class)) {
                WorkoutEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubJointCJ.class)) {
                SubJointCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ServerUpdate.class)) {
                // ServerUpdate is the 43rd test. Every remaining element is passed to
                // ServerUpdateRealmProxy.
                ServerUpdateRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(Book.class)) {
                BookRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(JCMArea.class)) {
                JCMAreaRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                BonesJointsCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(TrackingModel.class)) {
                TrackingModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(MuscleEx.class)) {
                MuscleExRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetCJ.class)) {
                AssetCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(CoachEntity.class)) {
                CoachEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BanRatingObject.class)) {
                BanRatingObjectRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(Video.class)) {
                // Video is the 56th test. Remaining elements are not sorted by class; they follow
                // the first element to VideoRealmProxy.
                VideoRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(FolderFile.class)) {
                FolderFileRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ThumbCJ.class)) {
                ThumbCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(Layer.class)) {
                LayerRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(LocalUpdate.class)) {
                LocalUpdateRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString is the 61st test; its remaining elements are read from the shared
                // iterator by RealmStringRealmProxy.
                RealmStringRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(StartDate.class)) {
                StartDateRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(BookChapter.class)) {
                BookChapterRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ActionVideo.class)) {
                ActionVideoRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(MuscleItemCJ.class)) {
                MuscleItemCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                AssetBoneCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ServerUpdateData.class)) {
                ServerUpdateDataRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(AssetsCJ.class)) {
                AssetsCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                ExerciseBodySidesRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(SubItem.class)) {
                SubItemRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(DescriptionCJ.class)) {
                DescriptionCJRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(ClientEntity.class)) {
                // ClientEntity is the 75th and last test of the second stage.
                ClientEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else {
                // Cannot be reached once the first stage has matched, since both chains test the
                // same classes. It would take a class present in the first chain and missing from
                // this one.
                throw b(clazz);
            }
        }
    }

}

package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The model classes this mediator handles are listed in MODEL_CLASSES and matched again, one by
 * one, in copyOrUpdate. The two lists must name the same classes. A class added to the set but
 * missing from copyOrUpdate reaches the throw at the end of that method.
 */
@RealmModule
@SuppressWarnings("all")
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once, when this class is initialized, and never changed afterwards. It is backed by a
     * HashSet, so it holds each class at most once and its iteration order is unspecified. Nothing
     * should rely on the order of the add calls below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Built in a local variable and published only through the unmodifiable wrapper. No
        // reference to the mutable set remains outside this block.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Adding or removing a model means editing this list and the matching branch in
        // copyOrUpdate together. A duplicate add here is absorbed by the set and has no effect.
        modelClasses.add(air.com.musclemotion.entities.response.FolderFile.class);
        modelClasses.add(air.com.musclemotion.entities.MuscleGroups.class);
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
        modelClasses.add(air.com.musclemotion.model.ExerciseFolder.class);
        modelClasses.add(air.com.musclemotion.entities.PlaneCJ.class);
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
        modelClasses.add(air.com.musclemotion.entities.response.MuscleEx.class);
        modelClasses.add(air.com.musclemotion.entities.AssetBoneCJ.class);
        modelClasses.add(air.com.musclemotion.entities.CoachEntity.class);
        modelClasses.add(air.com.musclemotion.entities.LocalUpdate.class);
        modelClasses.add(air.com.musclemotion.entities.rating.TrackingModel.class);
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
        modelClasses.add(air.com.musclemotion.entities.SubscriptionConfig.class);
        modelClasses.add(air.com.musclemotion.entities.workout.WorkoutEntity.class);
        modelClasses.add(air.com.musclemotion.entities.JCMSide.class);
        modelClasses.add(air.com.musclemotion.entities.SubCategory.class);
        modelClasses.add(air.com.musclemotion.entities.ClientEntity.class);
        // The wrapper makes add, remove and clear on MODEL_CLASSES throw
        // UnsupportedOperationException, so callers cannot change which classes are handled.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Stores obj in the given Realm through the proxy matching its model class, and returns the
     * result typed as E. obj must not be null, because its class is read before any branch is
     * tried. A managed proxy is mapped back to its direct superclass, so the lookup below only
     * works when the model class is the immediate parent of its proxy. A proxy one level further
     * down would resolve to an intermediate class and match nothing. The update flag and the cache
     * map are handed to the chosen proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses equals on the resolved class, not isAssignableFrom. A subclass of a listed
        // model therefore never takes that model's branch and ends in the throw at the bottom.
        // Every test is an exact match and each class appears once, so the order of the branches
        // has no effect on which one runs. It also need not follow the order in which
        // MODEL_CLASSES is filled.
        if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            // obj here is a Download or a proxy extending it, so the cast of obj cannot fail.
            // clazz.cast returns the result as E without another unchecked cast. It throws
            // ClassCastException if the proxy hands back an object that is not a Download. Every
            // branch below repeats this pattern for its own class.
            return clazz.cast(DownloadRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            return clazz.cast(CalendarItemEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return clazz.cast(AssetsFilterRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return clazz.cast(SubMuscleCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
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
            return clazz.cast(ExerciseFolderRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            return clazz.cast(VideoRatingModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return clazz.cast(MuscleEJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return clazz.cast(WorkoutItemEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            return clazz.cast(VideoForSubscriptionModelRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return clazz.cast(ActionPlaneCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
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
            return clazz.cast(VideoRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Video) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            return clazz.cast(FolderFileRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return clazz.cast(ThumbCJRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return clazz.cast(LayerRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.Layer) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return clazz.cast(LocalUpdateRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) obj, update, cache));
        } else if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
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
            return clazz.cast(ClientEntityRealmProxy.copyOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) obj, update, cache));
        } else {
            // Reached for any class with no branch above, including a class that sits in
            // MODEL_CLASSES but was given no branch here. Whatever RealmProxyMediator.b returns
            // for clazz is thrown, so an unmatched class is never passed over without an
            // exception.
            throw RealmProxyMediator.b(clazz);
        }
    }

}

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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for the default module. Each persisted model class has one branch in the chain below
 * that routes it to its generated proxy. A model class without a branch compiles fine and fails
 * only at runtime, in the final else.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object by passing it to the proxy generated for its
     * model class. maxDepth limits how many levels of linked objects are copied. The cache map is
     * passed through unchanged to every proxy call. That way, all nested calls in one copy
     * operation share the record of objects already copied. A null realmObject throws
     * NullPointerException at getClass, before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class that picks the proxy
        Class<E> clazz = (Class<E>) ((E) realmObject).getClass().getSuperclass();

        // Branches compare classes with equals, so only the exact model class matches. A subclass
        // of a listed model is not routed to its parent's proxy. Each class appears once, so the
        // order of the chain does not change which branch runs. It only changes how many
        // comparisons are made before the match.
        if (clazz.equals(Download.class)) {
            // The 0 is the depth of this top-level object, and links below it are counted from
            // there up to maxDepth. With maxDepth 0, only this object's own fields are copied.
            // With maxDepth 1, the objects it links to directly are copied too, but their links
            // are not. The cast of realmObject cannot fail, because clazz was taken from this
            // object's own superclass. clazz.cast checks at runtime that the proxy returned the
            // requested model type. It gives back E without a further unchecked cast.
            return clazz.cast(DownloadRealmProxy.createDetachedCopy((Download) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            // Same pattern as above: exact class match, start depth 0, and the shared cache passed
            // through.
            return clazz.cast(CalendarItemEntityRealmProxy.createDetachedCopy((CalendarItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(MuscleGroupsRealmProxy.createDetachedCopy((MuscleGroups) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetsFilter.class)) {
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
            return clazz.cast(ClientEntityRealmProxy.createDetachedCopy((ClientEntity) realmObject, 0, maxDepth, cache));
        }
        else {
            // Reached for any class not listed above. An unmanaged model instance also lands here
            // unless its parent class is itself a listed model. For such an instance,
            // getSuperclass gives the parent type rather than the model, so no branch matches.
            throw getMissingProxyClassException(clazz);
        }
    }

}

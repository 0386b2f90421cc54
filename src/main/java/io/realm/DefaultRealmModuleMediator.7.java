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
 * Dispatches writes for every model class of the default Realm module to the proxy class generated
 * for it. Each model class needs exactly one branch in insert. A model class left out is not
 * caught when compiling; it only fails at run time, in the final else.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves the concrete model type (unwrapping a managed proxy) and forwards the
     * object to the matching proxy's insert method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of the generated proxy, which subclasses the model
        // class, so one getSuperclass step yields the model type. An unmanaged object already is
        // the model type. A null object fails the instanceof test and then throws
        // NullPointerException on getClass, before any branch runs. A user subclass of a model
        // class is not a proxy, so it keeps its own class here and matches no branch.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        // Matching uses equals rather than instanceof, so each class hits at most one branch and
        // the order of branches never changes the result. Order only changes cost: the chain holds
        // 75 branches, so a class near the end, such as ClientEntity, is compared 75 times before
        // it is dispatched.
        if (clazz.equals(Download.class)) {
            // Each cast names the class just tested, so it cannot throw ClassCastException. The
            // cache map is handed to the proxy unchanged. The caller owns it, and anything the
            // proxy records in it stays visible to later calls that reuse the same map.
            DownloadRealmProxy.insert(realm, (Download) object, cache);
        } else if (clazz.equals(CalendarItemEntity.class)) {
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
            // ExerciseFolder comes from the model package rather than entities, yet it belongs to
            // this module and needs its branch like the rest.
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
            // This is the last known model. Any other class falls through to the exception below,
            // including a model added to the schema without a branch here.
            ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
        } else {
            // Library helper that builds the exception for a model class without a proxy
            throw RealmProxyMediator.b(clazz);
        }
    }
}

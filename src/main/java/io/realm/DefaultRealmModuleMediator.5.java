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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.util.Objects;

/**
 * Mediator that maps each model class to its generated proxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an object of the requested model class from JSON by handing the same realm and reader
     * to that class's proxy. Nothing here opens, advances or closes the reader, so the proxy's own
     * parsing decides how much of the stream is read. Reading errors reach the caller as
     * IOException. The caller keeps ownership of the reader and must close it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Fails first with a NullPointerException carrying this message. This happens before any
        // branch runs, so a null class never touches the realm or the reader.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Each branch matches the exact class with equals, not isAssignableFrom. A subclass or any
        // other type related to a listed class therefore gets no branch and falls through to the
        // final else. Each model class appears once, so branch order does not change the result;
        // moving entries only changes how many comparisons run before a match. A new model class
        // needs its own branch here, or its JSON can never be read through this mediator.
        if (clazz.equals(Download.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class and throws ClassCastException if it is not. A proxy wired to the
            // wrong branch would fail here, not later at the caller.
            return (E) clazz.cast(DownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarItemEntity.class)) {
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
            // ExerciseFolder comes from a different package than the other entities. The mapping
            // depends only on the class object, so the package makes no difference to the lookup.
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
            return (E) clazz.cast(ClientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Whatever RealmProxyMediator.b returns for this class is thrown, so the method never
            // returns null for an unlisted class.
            throw RealmProxyMediator.b(clazz);
        }
    }

}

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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Each model class listed in the dispatch chains below must be one this module covers. A class
 * added to the module needs a branch in both chains of insertOrUpdate.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Routes the collection to the proxy of the first model's class; the remaining
     * models are handed to the same proxy, sharing one cache map.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps. The first branch consumes the first element, and
        // the iterator-based call later resumes from the second. A fresh iterator there would
        // write the first element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity is the collection size. An empty collection gives a capacity of 0,
        // which HashMap accepts. The same map instance goes to both proxy calls, so whatever the
        // first call records is visible while the rest are written.
        HashMap<RealmModel, Long> map = new HashMap<RealmModel, Long>(objects.size());
        // This stays null for an empty collection. Both blocks are guarded by hasNext, so an empty
        // collection writes nothing, throws nothing and never reads clazz.
        Class clazz = null;
        // Only the first element's class is examined. Every later element goes to the same proxy
        // without a check here, so callers are expected to pass a collection holding a single
        // model class.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // A managed object is an instance of a generated subclass implementing
            // RealmObjectProxy, and its superclass is the model class. An unmanaged object is
            // already of the model class itself. Either way clazz ends up as the model class the
            // chain compares against, for example Download for both a plain Download and its
            // managed proxy.
            clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();
            // The match is on exact class equality, not assignability. A subclass of a listed
            // model class matches no branch and falls through to the throw. Since each class
            // appears once and the tests are exact, the order of the branches does not change
            // which one runs.
            if (clazz.equals(Download.class)) {
                // The cast cannot fail once clazz equals Download. A managed instance is a
                // subclass of Download, and an unmanaged one is Download itself.
                DownloadRealmProxy.insertOrUpdate(realm, (Download) first, map);
            } else if (clazz.equals(CalendarItemEntity.class)) {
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
                ClientEntityRealmProxy.insertOrUpdate(realm, (ClientEntity) first, map);
            } else {
                // This is reached only for a class listed in neither chain. It throws before any
                // proxy has been called, so nothing from this collection has been written.
                throw b(clazz);
            }
        }
        // For a one-element collection this is false, and the iterator-based proxy method is never
        // called. For an empty collection it is false too, which keeps the null clazz from being
        // dereferenced.
        if (iterator.hasNext()) {
            // This chain decides on the same clazz as the one above, so it must list exactly the
            // same classes. A class present above but missing here would write the first element
            // and then throw on the rest.
            if (clazz.equals(Download.class)) {
                // The iterator is already positioned past the first element. This call sees only
                // the second element onward and reuses the map filled by the single-object call.
                DownloadRealmProxy.insertOrUpdate(realm, iterator, map);
            } else if (clazz.equals(CalendarItemEntity.class)) {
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
                ClientEntityRealmProxy.insertOrUpdate(realm, iterator, map);
            } else {
                // The first chain already threw for any class it does not list. This branch is
                // reached only if the two chains list different classes.
                throw b(clazz);
            }
        }
    }

}

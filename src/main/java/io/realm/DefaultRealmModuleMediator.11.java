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
 * Bulk insertion path: the insert method routes the first model in a collection to its
 * matching proxy class, then routes the remaining models the same way.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Only the first element's class picks the proxy. Every later element goes to that same proxy
     * class, so the collection is expected to hold a single model class. An empty collection
     * writes nothing and does not throw. A null collection fails with a NullPointerException at
     * iterator().
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both steps. The first element is taken from it here, and the
        // batch insert below receives it already past that element. Passing a fresh
        // objects.iterator() there would write the first element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection and is read only inside the branch below.
        RealmModel object = null;
        // One cache map is shared by the single-object insert and the batch insert, so each sees
        // entries the other added. It is created per call, so nothing carries over between calls.
        // The size is only an initial capacity. For example, HashMap rounds 10 up to a 16-slot
        // table, which grows after 12 entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements, clazz is never computed, so an empty collection passes without
        // reaching either throw.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing uses exact class equality, so the order of the branches does not matter and
            // each class appears once. An object whose class is a subclass of a model, other than
            // its proxy, matches no branch and reaches the throw. A new model class needs a branch
            // here and in the second chain as well.
            if (clazz.equals(Download.class)) {
                // The cast cannot fail, because clazz equals Download.class, so object is a
                // Download or its proxy subclass. The same reasoning holds for every cast in this
                // chain.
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
                // Matching ignores the package, so ExerciseFolder from the model package is routed
                // the same way as the entity classes.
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
                // Classes from the realm package, such as RealmString here and RealmInteger below,
                // go through the same exact-class match as the entities.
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
                // Last listed class. A model class added later needs its own branch before the
                // else here and before the else of the second chain.
                ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
            } else {
                // No branch matched, so the call ends by throwing what b returns. Nothing from the
                // collection has been written at this point.
                throw RealmProxyMediator.b(clazz);
            }
            // A one-element collection stops here. The batch insert runs only when at least a
            // second element remains.
            if (iterator.hasNext()) {
                // This chain has to list exactly the classes of the chain above. If a class is
                // handled above but missing here, its first element is written and then the call
                // throws, leaving the collection only partly inserted.
                if (clazz.equals(Download.class)) {
                    // Continues from the second element, because the first was already written by
                    // the matching branch above.
                    DownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarItemEntity.class)) {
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
                    ClientEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only if the two chains list different classes, since clazz already
                    // matched a branch in the first chain.
                    throw RealmProxyMediator.b(clazz);
                }
            }
        }
    }

}

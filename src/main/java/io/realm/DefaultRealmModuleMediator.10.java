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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.Objects;

// Maps each Realm model class to its generated proxy. validateTable picks the proxy for a
// given model class and asks it to validate the table against the realm.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Each of the 75 model classes below has exactly one branch. That branch passes sharedRealm
     * and allowExtraColumns unchanged to that class's proxy and returns the ColumnInfo the proxy
     * gives back. The only work done here is choosing which proxy to call.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A null clazz would still fail at the first equals call, but with a bare
        // NullPointerException. This check gives it the stated message and stops before any proxy
        // is called.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Matching uses Class.equals, which for Class objects is identity, so only the exact model
        // class matches. A subclass of a model, or the runtime proxy class of a managed instance,
        // matches none of the branches and reaches the throw at the end. Branches are tested top
        // to bottom, so Download resolves after one comparison and an unlisted class fails after
        // all 75. The order changes only that cost, never which proxy is picked, because no class
        // can equal two of the listed ones.
        if (clazz.equals(Download.class)) {
            return DownloadRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CalendarItemEntity.class)) {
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
            // ExerciseFolder comes from the model package rather than entities. The package plays
            // no part in the match; only the Class object does, and its proxy follows the same
            // naming as the rest.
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
            // PartCJ and PlaneCJ, like the other CJ classes spread through this chain, are matched
            // one by one. No branch here covers more than one class.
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
            return SubscriptionConfigRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PlaneCJ.class)) {
            return PlaneCJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExerciseItem.class)) {
            return ExerciseItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CategoryEJ.class)) {
            // CategoryEJ, Category and SubCategoryEJ sit far apart in this chain. Grouping them
            // would be harmless, since the position of a branch only affects how many comparisons
            // run before it.
            return CategoryEJRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BodyPart.class)) {
            return BodyPartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SetEntity.class)) {
            return SetEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            // SubCategory, SubCategoryDetail and SubCategoryEJ are separate classes, each with its
            // own proxy. Sharing a name prefix causes no overlap, because the test is exact
            // equality and not a name match.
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
            return ServerUpdateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Book.class)) {
            return BookRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(JCMArea.class)) {
            return JCMAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            // DailyLaunchesSubModel, DailyLaunchTrackingModel and
            // DailyLaunchesAndPricingWatchModel differ only in part of the name. Each one still
            // reaches its own proxy, because equality is checked on the class itself.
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
            // Video and ActionVideo are distinct in the same way. Moving either branch above the
            // other would not change which proxy each class reaches.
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
            // RealmString and RealmInteger come from the app's realm package, yet they are
            // dispatched exactly like the entity classes. Each has its own proxy and its own
            // validateTable call.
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
            // ClientEntity is the 75th and last comparison, so it is the slowest listed class to
            // resolve. A new model class needs both an import and its own branch in this chain.
            // Without a branch, validating it ends in the throw below.
            return ClientEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only when clazz is non-null and equals none of the 75 classes above. The
            // value of this call is thrown, so an unknown class never produces a ColumnInfo or a
            // null result here.
            throw RealmProxyMediator.b(clazz);
        }
    }
}

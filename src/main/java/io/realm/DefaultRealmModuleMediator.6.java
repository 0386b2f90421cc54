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
import io.realm.internal.RealmProxyMediator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This class maps each listed model class to its proxy's field names and table name through one
 * if-else chain per method. Lookups are linear in the number of branches. Every class handled here
 * must appear in MODEL_CLASSES and in both chains.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the one set of model classes this mediator serves. Each class in it needs a matching
     * branch in both getFieldNames and getTableName, because any class that reaches the final else
     * of either chain ends in a throw. Adding a model takes three edits: this set and both chains.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the field names from the proxy paired with clazz. Each class X is paired with
     * XRealmProxy, and getTableName uses the same pairs. A class's field names and table name
     * therefore always come from one proxy class.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Null is rejected here with a NullPointerException carrying this message, before any
        // comparison runs. Without this line the first clazz.equals call would still fail on null,
        // but with no message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Matching uses Class.equals, which compares the Class objects themselves, so only the
        // exact listed class matches. A subclass of a listed model finds no branch and falls
        // through to the throw. Branch order does not change any result, since each class appears
        // once. It only sets the cost: Download matches after 1 comparison and ClientEntity after
        // 75. A class that is not listed is rejected only after all 75 checks.
        if (clazz.equals(Download.class)) {
            return DownloadRealmProxy.getFieldNames();
        } else if (clazz.equals(CalendarItemEntity.class)) {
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
            // ClientEntity is the last listed class in this chain. A new model placed after it
            // should take the same position in getTableName, so the two chains stay in the same
            // order.
            return ClientEntityRealmProxy.getFieldNames();
        } else {
            // Any class not matched above reaches this point, including a RealmModel that is
            // missing from this chain. This is a throw statement, so the method never returns
            // normally for an unlisted class and never hands back an empty list for it.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Returns the static set itself on every call, not a new set. All callers share one instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * This uses the same dispatch as getFieldNames, over the same 75 classes in the same order.
     * Keep the two chains in step, or a class would resolve in one method and throw in the other.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Null is rejected here with the same message as in getFieldNames, before the chain is
        // entered.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // The branches here mirror getFieldNames one for one, pairing each class with the same
        // proxy.
        if (clazz.equals(Download.class)) {
            return DownloadRealmProxy.getTableName();
        } else if (clazz.equals(CalendarItemEntity.class)) {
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
            return ClientEntityRealmProxy.getTableName();
        } else {
            // Any class not matched above reaches this point, as in getFieldNames. The method
            // never returns normally for an unlisted class and never hands back a table name for
            // it.
            throw RealmProxyMediator.b(clazz);
        }
    }
}

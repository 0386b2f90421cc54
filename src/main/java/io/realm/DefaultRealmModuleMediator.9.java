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
import io.realm.internal.Row;
import java.util.List;

/**
 * Each model class a Realm may hold needs a branch in newInstance below; a class left out there
 * falls through to the throw at the end of that method.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for one model class over the given row. The call context is filled
     * before the proxy is constructed and cleared afterwards, so the context holds these values
     * only while the proxy is being created. Everything from filling the context onward sits
     * inside the try, so every exit path runs the clear: a normal return, a failed cast, or the
     * final throw.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This is fetched before the try. If this step fails, nothing has been set yet, so there
        // is nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. A value that is not a BaseRealm throws
            // ClassCastException at this point, and the finally still clears the context. This
            // call must come before any proxy constructor below runs, because the context is only
            // populated between this line and the clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs before any class comparison, so anything it throws also passes through the
            // finally.
            RealmProxyMediator.a(clazz);
            // Matching uses equals on the Class object, so it is exact. A subclass of a listed
            // model does not match its parent's branch. Each class appears once, so the order of
            // the branches does not change which proxy is built. If clazz is null and this
            // comparison is reached, it throws NullPointerException, and the context is still
            // cleared.
            if (clazz.equals(AssetsFilter.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of clazz. It
                // throws ClassCastException instead of returning a mismatched object. Because a
                // new object is never null, this method never returns null.
                return (E) clazz.cast(new AssetsFilterRealmProxy());
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                return (E) clazz.cast(new VideoForSubscriptionModelRealmProxy());
            } else if (clazz.equals(Download.class)) {
                return (E) clazz.cast(new DownloadRealmProxy());
            } else if (clazz.equals(AssetsCJ.class)) {
                return (E) clazz.cast(new AssetsCJRealmProxy());
            } else if (clazz.equals(BodyPart.class)) {
                return (E) clazz.cast(new BodyPartRealmProxy());
            } else if (clazz.equals(ActionCJ.class)) {
                return (E) clazz.cast(new ActionCJRealmProxy());
            } else if (clazz.equals(LocalUpdate.class)) {
                return (E) clazz.cast(new LocalUpdateRealmProxy());
            } else if (clazz.equals(StepEntity.class)) {
                return (E) clazz.cast(new StepEntityRealmProxy());
            } else if (clazz.equals(StartDate.class)) {
                return (E) clazz.cast(new StartDateRealmProxy());
            } else if (clazz.equals(ServerUpdate.class)) {
                return (E) clazz.cast(new ServerUpdateRealmProxy());
            } else if (clazz.equals(DescriptionCJ.class)) {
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
                return (E) clazz.cast(new FolderFileRealmProxy());
            } else if (clazz.equals(ExerciseBodySides.class)) {
                return (E) clazz.cast(new ExerciseBodySidesRealmProxy());
            } else if (clazz.equals(ExerciseFolder.class)) {
                return (E) clazz.cast(new ExerciseFolderRealmProxy());
            }
            // This line is reached only when clazz equals none of the classes above. The result of
            // b is thrown rather than returned, so callers never receive a value for an unknown
            // class. When a new model class is added, it needs a branch above this line.
            throw RealmProxyMediator.b(clazz);
        } finally {
            // This runs on every exit, including the throw just above. Leaving the context filled
            // would let the next proxy built through this same context see this call's row, column
            // info and excluded fields.
            objectContext.clear();
        }
    }

}

package air.com.musclemotion.data.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CoroutineRunner;
import unnamed.DaoA;
import unnamed.DaoB;
import unnamed.DaoC;
import unnamed.DaoD;
import unnamed.DaoE;
import unnamed.DaoF;
import unnamed.DaoG;
import unnamed.DaoW;
import unnamed.DaoX;
import unnamed.DaoY;
import unnamed.DaoZ;
import unnamed.DeleteTablesTask;
import unnamed.InvalidationTracker;
import unnamed.MMOpenHelper;
import unnamed.mf7;

/**
 * Database implementation that keeps at most one instance of each DAO per database object, and
 * names the entity tables used for change tracking and clearing.
 */
public final class MMDatabase_Impl extends MMDatabase {
  /**
   * All DAO fields are volatile so the unlocked null check in each getter sees a fully built
   * instance. They are written only inside synchronized(this).
   */
  public volatile DaoA _daoAOfAAA;

  public volatile DaoB _daoBOfAAA;

  public volatile DaoC _daoCOfAAA;

  public volatile DaoD _daoDOfAAA;

  public volatile DaoE _daoEOfAAA;

  public volatile DaoF _daoFOfAAA;

  public volatile DaoG _daoGOfAAA;

  public volatile DaoW _daoWOfAAA;

  public volatile DaoX _daoXOfAAA;

  public volatile DaoY _daoYOfAAA;

  public volatile DaoZ _daoZOfAAA;

  @Override
  public final mf7 createOpenHelper() {
    return new MMOpenHelper(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables are declared, so both maps stay empty and only the table names
    // below are tracked.
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Keep this list in step with the one in clearAllTables. A table left out here is not tracked
    // by the invalidation tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ServerUpdateEntity", "ExerciseEntity",
        "MuscleExercisesEntity", "SubFilterEntity", "ExerciseFullEntity", "ExerciseVideoEntity", "AssetsFilterEntity", "BoneJointPreviewEntity", "SubMusclePreviewEntity", "SubMuscleEntity",
        "SubMusclePartEntity", "SubMuscleActionEntity", "SubMuscleActionVideoEntity", "SubMuscleDescriptionEntity", "SubMuscleOriginMuscleEntity", "TheoryExerciseEntity", "TheorySubCategoryEntity",
        "TheoryCategoryEntity", "TheoryItemEntity", "PlanEntity", "CalendarItemEntity", "StartDateEntity", "WorkoutEntity", "WorkoutItemEntity", "StepEntity", "SetEntity", "AutoLoadEntity",
        "TargetEntity", "TypeEntity", "TraineeEntity", "BoneOverviewEntity", "BoneStopEntity", "BoneClickableEntity", "SubBoneEntity", "SubJointOverviewEntity", "SubJointImageUrlEntity",
        "SubJointPlaneEntity", "SubJointActionPlaneEntity", "SubJointActionVideoEntity", "SubJointMuscleIdEntity", "TheorySubItemEntity", "CollectionFolderEntity", "CollectionFolderFileEntity",
        "BookEntity", "BookChapterEntity", "MostViewedVideoEntity", "TheoryItemPreviewEntity", "NewPopularItemEntity", "InterestedItemEntity", "RecentlyViewedItemEntity", "RecommendedItemEntity",
        "FaqEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity", "FaqQuestionItemEntity", "AnatomyModelEntity", "EnrichmentVideoEntity", "TheoryIntroductionVideoItemEntity",
        "CustomExerciseFullEntity", "CustomExerciseEntity", "AnatomyItemToNodesEntity");
  }

  @Override
  public final void clearAllTables() {
    // These are the same tables, in the same order, as the tracker list above.
    final String[] tableNames = {"ServerUpdateEntity", "ExerciseEntity", "MuscleExercisesEntity", "SubFilterEntity",
        "ExerciseFullEntity", "ExerciseVideoEntity", "AssetsFilterEntity", "BoneJointPreviewEntity",
        "SubMusclePreviewEntity", "SubMuscleEntity", "SubMusclePartEntity", "SubMuscleActionEntity",
        "SubMuscleActionVideoEntity", "SubMuscleDescriptionEntity", "SubMuscleOriginMuscleEntity",
        "TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryCategoryEntity", "TheoryItemEntity",
        "PlanEntity", "CalendarItemEntity", "StartDateEntity", "WorkoutEntity", "WorkoutItemEntity",
        "StepEntity", "SetEntity", "AutoLoadEntity", "TargetEntity", "TypeEntity", "TraineeEntity",
        "BoneOverviewEntity", "BoneStopEntity", "BoneClickableEntity", "SubBoneEntity",
        "SubJointOverviewEntity", "SubJointImageUrlEntity", "SubJointPlaneEntity", "SubJointActionPlaneEntity",
        "SubJointActionVideoEntity", "SubJointMuscleIdEntity", "TheorySubItemEntity", "CollectionFolderEntity",
        "CollectionFolderFileEntity", "BookEntity", "BookChapterEntity", "MostViewedVideoEntity",
        "TheoryItemPreviewEntity", "NewPopularItemEntity", "InterestedItemEntity", "RecentlyViewedItemEntity",
        "RecommendedItemEntity", "FaqEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity",
        "FaqQuestionItemEntity", "AnatomyModelEntity", "EnrichmentVideoEntity",
        "TheoryIntroductionVideoItemEntity", "CustomExerciseFullEntity", "CustomExerciseEntity",
        "AnatomyItemToNodesEntity"};
    // Clearing blocks the caller until the task finishes. It must not run on the main thread or
    // inside a suspending transaction, so both checks come before any work.
    super.assertNotMainThread();
    super.assertNotSuspendingTransaction();
    // Runs the clearing task for all tables and waits for it to finish
    CoroutineRunner.runAndWait(new DeleteTablesTask(this, tableNames, null, 25));
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    final List _noConverters = Collections.EMPTY_LIST;
    _typeConvertersMap.put(DaoA.class, _noConverters);
    _typeConvertersMap.put(DaoB.class, _noConverters);
    _typeConvertersMap.put(DaoC.class, _noConverters);
    _typeConvertersMap.put(DaoD.class, _noConverters);
    _typeConvertersMap.put(DaoE.class, _noConverters);
    _typeConvertersMap.put(DaoF.class, _noConverters);
    _typeConvertersMap.put(DaoG.class, _noConverters);
    _typeConvertersMap.put(DaoW.class, _noConverters);
    _typeConvertersMap.put(DaoX.class, _noConverters);
    _typeConvertersMap.put(DaoY.class, _noConverters);
    _typeConvertersMap.put(DaoZ.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The outer check skips the lock once the DAO exists. The inner
   * check keeps two racing threads from each building one. Every DAO getter below follows this
   * pattern.
   */
  @Override
  public final DaoA getDaoA() {
    if (_daoAOfAAA != null) {
      return _daoAOfAAA;
    } else {
      synchronized(this) {
        if(_daoAOfAAA == null) {
          _daoAOfAAA = new DaoA(this);
        }
        return _daoAOfAAA;
      }
    }
  }

  @Override
  public final DaoB getDaoB() {
    if (_daoBOfAAA != null) {
      return _daoBOfAAA;
    } else {
      synchronized(this) {
        if(_daoBOfAAA == null) {
          _daoBOfAAA = new DaoB(this);
        }
        return _daoBOfAAA;
      }
    }
  }

  @Override
  public final DaoC getDaoC() {
    if (_daoCOfAAA != null) {
      return _daoCOfAAA;
    } else {
      synchronized(this) {
        if(_daoCOfAAA == null) {
          _daoCOfAAA = new DaoC(this);
        }
        return _daoCOfAAA;
      }
    }
  }

  @Override
  public final DaoD getDaoD() {
    if (_daoDOfAAA != null) {
      return _daoDOfAAA;
    } else {
      synchronized(this) {
        if(_daoDOfAAA == null) {
          _daoDOfAAA = new DaoD(this);
        }
        return _daoDOfAAA;
      }
    }
  }

  @Override
  public final DaoE getDaoE() {
    if (_daoEOfAAA != null) {
      return _daoEOfAAA;
    } else {
      synchronized(this) {
        if(_daoEOfAAA == null) {
          _daoEOfAAA = new DaoE(this);
        }
        return _daoEOfAAA;
      }
    }
  }

  @Override
  public final DaoF getDaoF() {
    if (_daoFOfAAA != null) {
      return _daoFOfAAA;
    } else {
      synchronized(this) {
        if(_daoFOfAAA == null) {
          // DaoF, like DaoW, is built without the database argument.
          _daoFOfAAA = new DaoF();
        }
        return _daoFOfAAA;
      }
    }
  }

  @Override
  public final DaoG getDaoG() {
    if (_daoGOfAAA != null) {
      return _daoGOfAAA;
    } else {
      synchronized(this) {
        if(_daoGOfAAA == null) {
          _daoGOfAAA = new DaoG(this);
        }
        return _daoGOfAAA;
      }
    }
  }

  @Override
  public final DaoW getDaoW() {
    if (_daoWOfAAA != null) {
      return _daoWOfAAA;
    } else {
      synchronized(this) {
        if(_daoWOfAAA == null) {
          _daoWOfAAA = new DaoW();
        }
        return _daoWOfAAA;
      }
    }
  }

  @Override
  public final DaoX getDaoX() {
    if (_daoXOfAAA != null) {
      return _daoXOfAAA;
    } else {
      synchronized(this) {
        if(_daoXOfAAA == null) {
          _daoXOfAAA = new DaoX(this);
        }
        return _daoXOfAAA;
      }
    }
  }

  @Override
  public final DaoY getDaoY() {
    if (_daoYOfAAA != null) {
      return _daoYOfAAA;
    } else {
      synchronized(this) {
        if(_daoYOfAAA == null) {
          _daoYOfAAA = new DaoY(this);
        }
        return _daoYOfAAA;
      }
    }
  }

  @Override
  public final DaoZ getDaoZ() {
    if (_daoZOfAAA != null) {
      return _daoZOfAAA;
    } else {
      synchronized(this) {
        if(_daoZOfAAA == null) {
          _daoZOfAAA = new DaoZ(this);
        }
        return _daoZOfAAA;
      }
    }
  }
}

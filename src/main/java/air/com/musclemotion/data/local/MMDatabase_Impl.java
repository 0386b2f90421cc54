/*
 * Concrete database class that names the app's tables and lazily builds one shared instance of
 * each of its eleven DAO types. The invalidation tracker and clearAllTables both carry the full
 * table-name list. The type-converter map, auto-migration specs and auto-migrations all report
 * that nothing is required. Each DAO getter uses double-checked locking on the database instance,
 * caching into the volatile fields below, so every thread gets the same object after the first
 * call.
 */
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

public final class MMDatabase_Impl extends MMDatabase {
  /**
   * Cached DAO, null until its getter first runs. It is volatile so that a thread taking a
   * getter's unlocked fast path sees a fully constructed object once the field is non-null. The
   * same holds for every field below.
   */
  public volatile DaoA _daoA;

  public volatile DaoB _daoB;

  public volatile DaoC _daoC;

  public volatile DaoD _daoD;

  public volatile DaoE _daoE;

  public volatile DaoF _daoF;

  public volatile DaoG _daoG;

  public volatile DaoW _daoW;

  public volatile DaoX _daoX;

  public volatile DaoY _daoY;

  public volatile DaoZ _daoZ;

  @Override
  public final mf7 createOpenHelper() {
    // Each call builds a new helper bound to this database rather than returning a cached one.
    return new MMOpenHelper(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, so no table is treated as a shadow table and no view is tracked. Only
    // the table names passed after them are watched.
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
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
    // Same names in the same order as the list given to the invalidation tracker. A table added to
    // only one list would be watched but not cleared, or cleared but not watched.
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
    // Both checks run before the delete task is built, so if either one throws, no table has been
    // touched.
    super.assertNotMainThread();
    super.assertNotSuspendingTransaction();
    // Runs the clearing task for all tables and waits for it to finish
    CoroutineRunner.runAndWait(new DeleteTablesTask(this, tableNames, null, 25));
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Every DAO class maps to one shared empty list, so none of the eleven declares a required
    // type converter. The map itself is a new HashMap on each call.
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
    // A new, empty set on each call: no auto-migration spec is required.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // The passed spec map is not read, and the returned list is newly created and always empty.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final DaoA getDaoA() {
    // Fast path without locking: once the DAO exists, it is returned straight from the volatile
    // field.
    if (_daoA != null) {
      return _daoA;
    } else {
      // The lock is the database object itself, shared by every DAO getter, so the first-time
      // creation of different DAOs is serialized.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block. Without this, two instances could be built and one
        // overwritten.
        if(_daoA == null) {
          _daoA = new DaoA(this);
        }
        return _daoA;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoA, caching into _daoB.
   */
  @Override
  public final DaoB getDaoB() {
    if (_daoB != null) {
      return _daoB;
    } else {
      synchronized(this) {
        if(_daoB == null) {
          _daoB = new DaoB(this);
        }
        return _daoB;
      }
    }
  }

  @Override
  public final DaoC getDaoC() {
    if (_daoC != null) {
      return _daoC;
    } else {
      synchronized(this) {
        if(_daoC == null) {
          _daoC = new DaoC(this);
        }
        return _daoC;
      }
    }
  }

  @Override
  public final DaoD getDaoD() {
    if (_daoD != null) {
      return _daoD;
    } else {
      synchronized(this) {
        if(_daoD == null) {
          _daoD = new DaoD(this);
        }
        return _daoD;
      }
    }
  }

  @Override
  public final DaoE getDaoE() {
    if (_daoE != null) {
      return _daoE;
    } else {
      synchronized(this) {
        if(_daoE == null) {
          _daoE = new DaoE(this);
        }
        return _daoE;
      }
    }
  }

  @Override
  public final DaoF getDaoF() {
    if (_daoF != null) {
      return _daoF;
    } else {
      synchronized(this) {
        if(_daoF == null) {
          // This DAO is built with no argument, so unlike most getters it is not handed this
          // database.
          _daoF = new DaoF();
        }
        return _daoF;
      }
    }
  }

  @Override
  public final DaoG getDaoG() {
    if (_daoG != null) {
      return _daoG;
    } else {
      synchronized(this) {
        if(_daoG == null) {
          _daoG = new DaoG(this);
        }
        return _daoG;
      }
    }
  }

  @Override
  public final DaoW getDaoW() {
    if (_daoW != null) {
      return _daoW;
    } else {
      synchronized(this) {
        if(_daoW == null) {
          // Also built with no argument, like DaoF.
          _daoW = new DaoW();
        }
        return _daoW;
      }
    }
  }

  @Override
  public final DaoX getDaoX() {
    if (_daoX != null) {
      return _daoX;
    } else {
      synchronized(this) {
        if(_daoX == null) {
          _daoX = new DaoX(this);
        }
        return _daoX;
      }
    }
  }

  @Override
  public final DaoY getDaoY() {
    if (_daoY != null) {
      return _daoY;
    } else {
      synchronized(this) {
        if(_daoY == null) {
          _daoY = new DaoY(this);
        }
        return _daoY;
      }
    }
  }

  /**
   * Like the other getters, this returns the one cached DaoZ after the first call.
   */
  @Override
  public final DaoZ getDaoZ() {
    if (_daoZ != null) {
      return _daoZ;
    } else {
      synchronized(this) {
        if(_daoZ == null) {
          _daoZ = new DaoZ(this);
        }
        return _daoZ;
      }
    }
  }
}

/*
 * Implements MyCourseDescriptionDao on a RoomDatabase and stores course descriptions, course
 * modules and topics, resource modules, resource topics, resources and categories in seven tables.
 * The constructor builds one reusable insert adapter for each entity type and one shared DELETE
 * statement for each delete method. Each insert and delete method then runs its single statement
 * inside its own transaction. Reads take a pooled query, bind one string filter, and turn each
 * cursor row into a new entity, setting uniqueId after construction. Rows are selected and removed
 * by course_id, module_id, module_title or topic_name. Every DAO method except deleteAllCategory
 * runs synchronously on the caller's thread.
 */
package com.valrolor.collegeconnect.roomdb.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrolor.collegeconnect.roomdb.entitymodel.CategoryTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseDescriptionTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseModuleTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTopicTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceModuleTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTable;
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTopicTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyCourseDescriptionDao_Impl implements MyCourseDescriptionDao {
  // Database shared by every adapter and statement below; each method opens its transaction or
  // query through this one instance.
  private final RoomDatabase __db;

  // Insert adapters each wrap one INSERT statement that is reused across calls; all seven are
  // created once in the constructor and never reassigned.
  private final EntityInsertionAdapter<CourseDescriptionTable> __insertionAdapterOfCourseDescriptionTable;

  private final EntityInsertionAdapter<CourseModuleTable> __insertionAdapterOfCourseModuleTable;

  private final EntityInsertionAdapter<CourseTopicTable> __insertionAdapterOfCourseTopicTable;

  private final EntityInsertionAdapter<ResourceTopicTable> __insertionAdapterOfResourceTopicTable;

  private final EntityInsertionAdapter<ResourceModuleTable> __insertionAdapterOfResourceModuleTable;

  private final EntityInsertionAdapter<ResourceTable> __insertionAdapterOfResourceTable;

  private final EntityInsertionAdapter<CategoryTable> __insertionAdapterOfCategoryTable;

  // Shared DELETE statements: acquire() hands out the compiled statement and release() marks it
  // free again, so each delete method releases it in a finally block to keep it reusable after a
  // failure.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseDesc;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseModules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResourceTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResourceModules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResources;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  // Only builds the adapter and statement objects; createQuery on each is consulted when its
  // statement is first acquired, so no SQL runs while the DAO is being constructed.
  public MyCourseDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDescriptionTable = new EntityInsertionAdapter<CourseDescriptionTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw and undo this statement instead of
        // replacing or skipping the row. nullif(?, 0) turns a uniqueId of 0 into NULL, so an
        // entity still holding 0 is written with a NULL uniqueId, while an id of 12 is written as
        // 12.
        return "INSERT OR ABORT INTO `course_description_table` (`course_id`,`course_name`,`course_description`,`course_long_description`,`credits`,`course_img_url`,`uniqueId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDescriptionTable value) {
        // Placeholders are bound in the order of the column list above; a null field is bound as
        // SQL NULL rather than skipped, so positions 1 to 7 never shift.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getCourseTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongDescription());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(5);
        } else {
          // credits is an Integer that is unboxed and widened to long for binding, and
          // getCourseDesc reads it back with getInt.
          stmt.bindLong(5, value.getCredits());
        }
        if (value.getCourseImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourseImageUrl());
        }
        // uniqueId is a primitive, so it needs no null check; 0 is the one value the nullif in the
        // SQL turns into NULL.
        stmt.bindLong(7, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfCourseModuleTable = new EntityInsertionAdapter<CourseModuleTable>(__db) {
      @Override
      public String createQuery() {
        // Follows the same conflict and uniqueId rules as the course description insert; the
        // course_id written here is the value getCourseModules and deleteCourseModules match on.
        return "INSERT OR ABORT INTO `course_module_table` (`course_id`,`module_id`,`module_title`,`uniqueId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseModuleTable value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuleId());
        }
        if (value.getModuleTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleTitle());
        }
        stmt.bindLong(4, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfCourseTopicTable = new EntityInsertionAdapter<CourseTopicTable>(__db) {
      @Override
      public String createQuery() {
        // module_id is the filter column for getCourseTopics and deleteCourseTopics; topic_id is
        // numeric, unlike module_id, and is bound through bindLong.
        return "INSERT OR ABORT INTO `course_topic_table` (`module_id`,`topic_id`,`topic_title`,`uniqueId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTopicTable value) {
        if (value.getModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          // Example: a topicId of 4 is bound as the long 4, and a null topicId leaves the column
          // NULL.
          stmt.bindLong(2, value.getTopicId());
        }
        if (value.getTopicTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicTitle());
        }
        stmt.bindLong(4, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfResourceTopicTable = new EntityInsertionAdapter<ResourceTopicTable>(__db) {
      @Override
      public String createQuery() {
        // This table has no course or module id column; rows are grouped only by module_title,
        // which getResourceTopics and deleteResourceTopics compare with their moduleName argument.
        return "INSERT OR ABORT INTO `resource_topic_table` (`module_title`,`topic_title`,`uniqueId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceTopicTable value) {
        if (value.getModuleTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleTitle());
        }
        if (value.getTopicTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicTitle());
        }
        stmt.bindLong(3, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfResourceModuleTable = new EntityInsertionAdapter<ResourceModuleTable>(__db) {
      @Override
      public String createQuery() {
        // Rows here are read and deleted only by course_id; module_name is stored and returned but
        // is not a filter in this DAO.
        return "INSERT OR ABORT INTO `resource_module_table` (`course_id`,`module_name`,`uniqueId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceModuleTable value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuleName());
        }
        stmt.bindLong(3, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfResourceTable = new EntityInsertionAdapter<ResourceTable>(__db) {
      @Override
      public String createQuery() {
        // size is bound as text, not as a number, so getResources returns it as the same String;
        // topic_name is the column that the resource read and delete filter on.
        return "INSERT OR ABORT INTO `resource_table` (`topic_name`,`type_name`,`size`,`doc_type`,`uniqueId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceTable value) {
        if (value.getTopicName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicName());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getDocType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocType());
        }
        stmt.bindLong(5, value.getUniqueId());
      }
    };
    this.__insertionAdapterOfCategoryTable = new EntityInsertionAdapter<CategoryTable>(__db) {
      @Override
      public String createQuery() {
        // category_count is nullable and bound as a long; this DAO has no read for category_table,
        // only this insert and the full clear in deleteAllCategory.
        return "INSERT OR ABORT INTO `category_table` (`category_name`,`category_count`,`uniqueId`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryTable value) {
        if (value.getCategoryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryName());
        }
        if (value.getCategoryCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryCount());
        }
        stmt.bindLong(3, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteCourseDesc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With course_id=? a null argument binds NULL, and NULL = NULL is not true in SQL, so a
        // null courseId deletes nothing rather than the rows whose course_id is NULL.
        final String _query = "DELETE FROM course_description_table WHERE course_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCourseModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches course_module_table only. Topic rows are removed by deleteCourseTopics keyed by
        // module_id, so a caller who needs those ids must read them, for example with
        // getCourseModules, before this delete removes the module rows.
        final String _query = "DELETE FROM course_module_table WHERE course_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCourseTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches module_id exactly as stored text; a null moduleId removes nothing, for the NULL
        // comparison reason given for the course description delete.
        final String _query = "DELETE FROM course_topic_table WHERE module_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourceTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by a title rather than an id, and the table has no course column, so every
        // resource topic row with that module_title is removed, whichever course it came from.
        final String _query = "DELETE FROM resource_topic_table WHERE module_title=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourceModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes resource modules by course_id alone; resource topics are keyed by module_title
        // and are not reached by this statement.
        final String _query = "DELETE FROM resource_module_table WHERE course_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResources = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes resources by topic_name text, so two topics that share a name also lose their
        // resources together.
        final String _query = "DELETE FROM resource_table WHERE topic_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameter: every category row is removed on each call.
        final String _query = "DELETE FROM category_table";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. If insert throws, for example on an ABORT
  // conflict, setTransactionSuccessful is skipped and endTransaction in finally rolls the write
  // back before the exception reaches the caller.
  @Override
  public void insertCourseDesc(final CourseDescriptionTable courseDesc) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // throws before any write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseDescriptionTable.insert(courseDesc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same one-statement transaction as insertCourseDesc; a null courseId, moduleId or title is
  // stored as NULL, and a uniqueId of 0 is stored as NULL.
  @Override
  public void insertCourseModule(final CourseModuleTable courseModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseModuleTable.insert(courseModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one topic row in its own transaction; nothing checks that its module_id matches an
  // existing module row.
  @Override
  public void insertCourseTopic(final CourseTopicTable courseTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseTopicTable.insert(courseTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one resource topic in its own transaction; only its module title ties it to other
  // rows.
  @Override
  public void insertResourceTopic(final ResourceTopicTable resourceTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceTopicTable.insert(resourceTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one resource module in its own transaction, with the same ABORT behaviour on a
  // conflict.
  @Override
  public void insertResourceModule(final ResourceModuleTable resourceModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceModuleTable.insert(resourceModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one resource row in its own transaction; its topic_name is what getResources and
  // deleteResources later match.
  @Override
  public void insertResource(final ResourceTable resource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceTable.insert(resource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one category row in its own transaction; deleteAllCategory is the only way this DAO
  // removes it.
  @Override
  public void insertCategory(final CategoryTable category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryTable.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the argument before beginTransaction, then executes and commits; release follows
  // endTransaction in the finally block, so the shared statement is freed whether the delete
  // succeeds or throws.
  @Override
  public void deleteCourseDesc(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseDesc.acquire();
    if (courseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, courseId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but it is discarded, so callers
      // cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCourseDesc.release(_stmt);
    }
  }

  // Same acquire, bind, execute and release sequence as deleteCourseDesc, run against
  // course_module_table.
  @Override
  public void deleteCourseModules(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseModules.acquire();
    if (courseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, courseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCourseModules.release(_stmt);
    }
  }

  // Removes the topics of one module; it has to be called once for each module id, since the
  // statement matches a single value.
  @Override
  public void deleteCourseTopics(final String moduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseTopics.acquire();
    if (moduleId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, moduleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCourseTopics.release(_stmt);
    }
  }

  // The moduleName argument is bound to the module_title placeholder; matching is by exact
  // equality.
  @Override
  public void deleteResourceTopics(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourceTopics.acquire();
    if (moduleName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, moduleName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResourceTopics.release(_stmt);
    }
  }

  // Removes every resource module row of the given course in one statement and one transaction.
  @Override
  public void deleteResourceModules(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourceModules.acquire();
    if (courseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, courseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResourceModules.release(_stmt);
    }
  }

  // Removes the resources of one topic name; a null topicName removes nothing.
  @Override
  public void deleteResources(final String topicName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResources.acquire();
    if (topicName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, topicName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResources.release(_stmt);
    }
  }

  // Suspend form. CoroutinesRoom.execute with inTransaction set to true runs the Callable off the
  // caller's thread and resumes the continuation with Unit. The Object returned is either that
  // result or the coroutine suspension marker.
  @Override
  public Object deleteAllCategory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The inner begin and end pair nests inside the transaction that CoroutinesRoom opens;
        // release in finally frees the shared statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row whose course_id equals the argument, not just the first, and returns an
  // empty list rather than null when none match. A null courseId always gives an empty list,
  // because course_id = NULL is never true.
  @Override
  public List<CourseDescriptionTable> getCourseDesc(final String courseId) {
    final String _sql = "SELECT * FROM course_description_table WHERE course_id=?";
    // Takes a pooled query with room for one argument; release() in finally hands it back, so the
    // query is not used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied, so it stays open until the
    // finally block closes it; the null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of a wrong field being read.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_description");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "course_long_description");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfCourseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "course_img_url");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      // Sized from getCount, so a 3-row result allocates room for exactly 3 items.
      final List<CourseDescriptionTable> _result = new ArrayList<CourseDescriptionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseDescriptionTable _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCourseTitle;
        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
          _tmpCourseTitle = null;
        } else {
          _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        // credits is read as a nullable Integer, so a NULL cell stays null instead of becoming 0.
        final Integer _tmpCredits;
        if (_cursor.isNull(_cursorIndexOfCredits)) {
          _tmpCredits = null;
        } else {
          _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        }
        final String _tmpCourseImageUrl;
        if (_cursor.isNull(_cursorIndexOfCourseImageUrl)) {
          _tmpCourseImageUrl = null;
        } else {
          _tmpCourseImageUrl = _cursor.getString(_cursorIndexOfCourseImageUrl);
        }
        // uniqueId is not a constructor argument, so it is applied with setUniqueId right after
        // the entity is built.
        _item = new CourseDescriptionTable(_tmpCourseId,_tmpCourseTitle,_tmpShortDescription,_tmpLongDescription,_tmpCredits,_tmpCourseImageUrl);
        final int _tmpUniqueId;
        // Read as a primitive int with no null check, unlike the nullable columns above.
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same read pattern as getCourseDesc, run over course_module_table; each returned row carries
  // its module_id, the key that getCourseTopics and deleteCourseTopics take.
  @Override
  public List<CourseModuleTable> getCourseModules(final String courseId) {
    final String _sql = "SELECT * FROM course_module_table WHERE course_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfModuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "module_title");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final List<CourseModuleTable> _result = new ArrayList<CourseModuleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseModuleTable _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _tmpModuleTitle;
        if (_cursor.isNull(_cursorIndexOfModuleTitle)) {
          _tmpModuleTitle = null;
        } else {
          _tmpModuleTitle = _cursor.getString(_cursorIndexOfModuleTitle);
        }
        // The constructor takes the three text columns in table order, and uniqueId follows
        // through the setter.
        _item = new CourseModuleTable(_tmpCourseId,_tmpModuleId,_tmpModuleTitle);
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by module_id and returns an empty list when the module has no topics or the argument
  // is null.
  @Override
  public List<CourseTopicTable> getCourseTopics(final String moduleId) {
    final String _sql = "SELECT * FROM course_topic_table WHERE module_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final List<CourseTopicTable> _result = new ArrayList<CourseTopicTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseTopicTable _item;
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        // topic_id is restored as a nullable Integer, so a stored NULL stays null; a stored 4
        // comes back as 4.
        final Integer _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        }
        final String _tmpTopicTitle;
        if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
          _tmpTopicTitle = null;
        } else {
          _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        }
        _item = new CourseTopicTable(_tmpModuleId,_tmpTopicId,_tmpTopicTitle);
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every resource module stored under the given course_id, each with its module_name and
  // uniqueId.
  @Override
  public List<ResourceModuleTable> getResourceModules(final String courseId) {
    final String _sql = "SELECT * FROM resource_module_table WHERE course_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final List<ResourceModuleTable> _result = new ArrayList<ResourceModuleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceModuleTable _item;
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        _item = new ResourceModuleTable(_tmpCourseId,_tmpModuleName);
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The moduleName argument is compared with module_title, so matching rows are returned from
  // every course, because the table has no course column.
  @Override
  public List<ResourceTopicTable> getResourceTopics(final String moduleName) {
    final String _sql = "SELECT * FROM resource_topic_table WHERE module_title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "module_title");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final List<ResourceTopicTable> _result = new ArrayList<ResourceTopicTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceTopicTable _item;
        final String _tmpModuleTitle;
        if (_cursor.isNull(_cursorIndexOfModuleTitle)) {
          _tmpModuleTitle = null;
        } else {
          _tmpModuleTitle = _cursor.getString(_cursorIndexOfModuleTitle);
        }
        final String _tmpTopicTitle;
        if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
          _tmpTopicTitle = null;
        } else {
          _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        }
        _item = new ResourceTopicTable(_tmpModuleTitle,_tmpTopicTitle);
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every resource whose topic_name equals the argument; size comes back as the String it
  // was stored as, with no numeric parsing.
  @Override
  public List<ResourceTable> getResources(final String topicName) {
    final String _sql = "SELECT * FROM resource_table WHERE topic_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_type");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final List<ResourceTable> _result = new ArrayList<ResourceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceTable _item;
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpDocType;
        if (_cursor.isNull(_cursorIndexOfDocType)) {
          _tmpDocType = null;
        } else {
          _tmpDocType = _cursor.getString(_cursorIndexOfDocType);
        }
        // All four text columns go to the constructor, null where the cell was NULL; uniqueId is
        // set afterwards.
        _item = new ResourceTable(_tmpTopicName,_tmpTypeName,_tmpSize,_tmpDocType);
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every column here is read and written as a
  // String or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resource_module_table")
class ResourceModuleTable(
    var courseId: String?,
    var moduleName: String?
){
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}

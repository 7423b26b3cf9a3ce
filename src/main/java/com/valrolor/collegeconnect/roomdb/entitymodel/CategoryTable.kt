package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_table")
class CategoryTable(
    var categoryName: String?,
    var categoryCount: String?
){
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}

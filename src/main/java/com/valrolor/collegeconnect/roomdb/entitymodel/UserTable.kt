package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
data class UserTable(
    var userId: String,
    var id: String?,
    var isAdmin: Boolean?,
    var isActive: Boolean?,
    var isBlocked: Boolean?,
    var isProfileUpdated: Boolean?,
    var userName: String?,
    var title: String?,
    var fullName: String?,
    var profileImg: String?,
    var token: String?
) {
    /**
     * Left at 0 so Room assigns the next key on insert; userId has no uniqueness constraint here.
     */
    @PrimaryKey(autoGenerate = true)
    var uniqueId: Int = 0
}

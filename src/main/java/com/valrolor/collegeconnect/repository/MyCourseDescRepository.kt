/*
 * Replaces the stored copy of one course's details with the contents of a fetched response. The
 * single save method runs on the IO dispatcher and clears rows before writing new ones. It writes
 * the course description first, then each module with its topics, then each resource module with
 * its topics and files. Child rows carry only a parent key: the module _id for topics, the module
 * name for resource topics and the topic name for resources, so each child delete uses that key.
 */
package com.valrolor.collegeconnect.repository

import com.valrolor.collegeconnect.model.jsonres.MycourseDescription.MyCourseDetails
import com.valrolor.collegeconnect.repository.interfaceRepo.MyCourseDescInterface
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseDescriptionTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTopicTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTopicTable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCourseDescRepository @Inject constructor(
    private val myCourseDescriptionDao: MyCourseDescriptionDao
) : MyCourseDescInterface{
    /**
     * courseId keys the description, module and resource module rows, while the response's own ids
     * and names key the rows nested under them.
     */
    override suspend fun saveCourseDetails(courseDescModel: MyCourseDetails,courseId:String){
        withContext(Dispatchers.IO){
            // These deletes by courseId run before any insert, so none of the rows written in this
            // call can be removed by them.
            myCourseDescriptionDao.deleteCourseDesc(courseId)
            myCourseDescriptionDao.deleteCourseModules(courseId)

            // Every column comes through a null-safe chain, so a response with no data or
            // courseData still inserts a row with only courseId set.
            myCourseDescriptionDao.insertCourseDesc(
                CourseDescriptionTable(
                    courseId=courseId,
                courseTitle = courseDescModel.data?.courseData?.courseName,
                shortDescription =courseDescModel.data?.courseData?.courseDescription,
                longDescription =courseDescModel.data?.courseData?.courseLongDescription,
                credits =courseDescModel.data?.courseData?.credits,
                courseImageUrl =courseDescModel.data?.courseData?.courseImgUrl
                    )
            )

            // A null playerModuleAndTopic or childData is skipped here, as is a null module _id or
            // children list below, so the later inserts of this save still run.
            courseDescModel.data?.playerModuleAndTopic?.childData?.forEach {
                myCourseDescriptionDao.insertCourseModule(
                    CourseModuleTable(
                        courseId,it?._id, it?.title)
                )
                // When _id is null the delete is skipped, but that module's children are still
                // inserted with a null module key.
                it?._id?.let { id -> myCourseDescriptionDao.deleteCourseTopics(id) }
                it?.children?.forEach {it1->
                    myCourseDescriptionDao.insertCourseTopic(
                        CourseTopicTable(
                            it?._id,
                        it1?.id,it1?.title)
                    )

                }

            }

            // Resource modules are cleared by courseId, while their topics and files are cleared
            // by name further down.
            myCourseDescriptionDao.deleteResourceModules(courseId)
            // Each name is cleared once per save, so a later module or topic of the same name
            // adds to the rows just inserted instead of deleting them.
            val clearedModules = HashSet<String>()
            val clearedTopics = HashSet<String>()
            courseDescModel.data?.resourceData?.coursedetails?.forEach { it->
                myCourseDescriptionDao.insertResourceModule(
                    ResourceModuleTable(
                        courseId,it?.modulename)
                )

                // For example, with two modules both named Unit 1, the first clears that name's
                // topics and add returns false for the second, so its topics are kept beside the
                // first module's.
                it?.modulename?.takeIf { name -> clearedModules.add(name) }?.let { name -> myCourseDescriptionDao.deleteResourceTopics(name) }
                it?.moduledetails?.forEach { it1 ->
                    myCourseDescriptionDao.insertResourceTopic(
                        ResourceTopicTable(
                        it?.modulename,it1?.topicname)
                    )

                    it1?.topicname?.takeIf { name -> clearedTopics.add(name) }?.let { name -> myCourseDescriptionDao.deleteResources(name) }
                    // Each file becomes one row tagged with its topic name, and a topic whose
                    // resourse or files is null adds none.
                    it1?.resourse?.files?.forEach { it2 ->
                        myCourseDescriptionDao.insertResource(
                            ResourceTable(
                            it1?.topicname,it2?.typeName,it2?.size,it2?.docType)
                        )
                    }
                }
            }

      }

    }


}

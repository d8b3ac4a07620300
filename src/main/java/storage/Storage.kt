package storage

import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.roomdbnew.repository.DataRepository

/** Helpers the profile and reported-problem collectors use to cache a response. */
suspend fun saveProfile(profile: ProfileResModel, repository: DataRepository) = repository.insertUserProfile(profile)

suspend fun saveReportedProblems(list: List<ReportedProblemListRes>, repository: DataRepository) = repository.insertReportedProblemList(list)

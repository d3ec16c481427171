/*
 * Declares the file and folder operations that FileInteractor forwards to, leaving storage details
 * to an implementation. Long-running work returns Completable or Single. Folder navigation,
 * reloading, searching and sorting return nothing. Two LiveData getters expose the listed files
 * and the current path as a list of strings.
 */
package com.syvofen.camerascanner.domain.repository

import androidx.lifecycle.LiveData

import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.data.model.SortingType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

interface FileRepository {

    /**
     * Returns nothing, so the only listing reachable through this interface is the one from
     * getFilesAndFolders.
     */
    fun getCurrentFolder(folderPath: String)

    fun reloadCurrentFolder()

    fun createFolder(currentPath: String, newFolderName: String): Completable

    fun deleteFiles(files: List<File>): Completable

    fun moveFiles(files: List<File>, destinationPath: String): Completable

    fun searchFiles(letters: String)

    fun saveFile(
        currentPath: String,
        fileName: String,
        documentOption: DocumentOption,
        fileExtension: FileExtension
    ): Completable

    fun createTempPdfFile(selectedPagesFilePaths: List<String>): Single<File>

    fun createTempTextFile(text: String): Single<File>

    fun convertPagesFromFile(file: File): Completable

    fun createIdCardInOnePageFile(filePaths: List<String>): Completable

    fun mergeFiles(
        files: List<File>,
        currentPath: String,
        fileName: String,
        mergeOption: MergeOption
    ): Completable

    fun loadPagesFromFiles(filePaths: List<String>): Completable

    fun setSortingType(sortingType: SortingType)

    fun createPassportScan(filePath: String): Completable

    /**
     * Returned as LiveData, so observers receive updates on the main thread.
     */
    fun getFilesAndFolders(): LiveData<List<File>>

    fun getCurrentPathList(): LiveData<List<String>>

}

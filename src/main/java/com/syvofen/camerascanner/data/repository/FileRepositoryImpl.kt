/*
 * Implements the domain file repository by handing each call to FileManager. Calls such as
 * getCurrentFolder, setSortingType, searchFiles and reloadCurrentFolder return Unit. The outputs
 * exposed here are the LiveData from getFilesAndFolders and getCurrentPathList. Disk operations
 * return Rx Completable or Single. Of all these methods, saveFile alone adds logic of its own: it
 * raises the stored saved-files count once the save finishes.
 */
package com.syvofen.camerascanner.data.repository

import androidx.lifecycle.LiveData

import com.syvofen.camerascanner.data.filemanager.FileManager
import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.data.model.SortingType
import com.syvofen.camerascanner.data.prefs.PreferenceStorage
import com.syvofen.camerascanner.domain.repository.FileRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class FileRepositoryImpl @Inject constructor(
    private val fileManager: FileManager,
    private val preferenceStorage: PreferenceStorage
) : FileRepository {

    override fun getCurrentFolder(folderPath: String) {
        fileManager.getCurrentFolder(folderPath)
    }

    override fun setSortingType(sortingType: SortingType) {
        fileManager.setSortingType(sortingType)
    }

    override fun createFolder(currentPath: String, newFolderName: String): Completable {
        return fileManager.createFolder(currentPath, newFolderName)
    }

    override fun saveFile(
        currentPath: String,
        fileName: String,
        documentOption: DocumentOption,
        fileExtension: FileExtension
    ): Completable {
        // FileManager takes fileExtension before documentOption, the reverse of this method's
        // parameters. doOnComplete runs only on successful completion of a subscribed stream. A
        // failed or never-subscribed save leaves the count unchanged, and each successful
        // subscription adds one, so a count of 4 becomes 5.
        return fileManager.saveFile(
            currentPath, fileName, fileExtension, documentOption
        ).doOnComplete {
            // Increment the saved files count in preference storage
            preferenceStorage.savedFilesCount += 1
        }
    }

    override fun deleteFiles(files: List<File>): Completable {
        return fileManager.deleteFiles(files)
    }

    override fun reloadCurrentFolder() {
        fileManager.reloadCurrentFolder()
    }

    override fun moveFiles(files: List<File>, destinationPath: String): Completable {
        return fileManager.moveFiles(files, destinationPath)
    }

    override fun mergeFiles(
        files: List<File>,
        currentPath: String,
        fileName: String,
        mergeOption: MergeOption
    ): Completable {
        return fileManager.mergeFiles(files, currentPath, fileName, mergeOption)
    }

    override fun searchFiles(letters: String) {
        fileManager.searchFiles(letters)
    }

    override fun convertPagesFromFile(file: File): Completable {
        return fileManager.convertPagesFromFile(file)
    }

    /**
     * The Single emits the temporary PDF file built from the given page paths.
     */
    override fun createTempPdfFile(selectedPagesFilePaths: List<String>): Single<File> {
        return fileManager.createTempPdfFile(selectedPagesFilePaths)
    }

    override fun loadPagesFromFiles(filePaths: List<String>): Completable {
        return fileManager.loadPagesFromFiles(filePaths)
    }

    /**
     * The Single emits a temporary file holding the given text.
     */
    override fun createTempTextFile(text: String): Single<File> {
        return fileManager.createTempTextFile(text)
    }

    override fun createIdCardInOnePageFile(filePaths: List<String>): Completable {
        return fileManager.createIdCardInOnePageFile(filePaths)
    }

    override fun createPassportScan(filePath: String): Completable {
        return fileManager.createPassportScan(filePath)
    }

    /**
     * Returns FileManager's LiveData instance itself, so observers receive its later updates.
     */
    override fun getFilesAndFolders(): LiveData<List<File>> {
        return fileManager.getFilesAndFoldersLiveData()
    }

    override fun getCurrentPathList(): LiveData<List<String>> {
        return fileManager.getCurrentPathListLiveData()
    }
}

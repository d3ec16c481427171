/*
 * Passes file and folder operations from callers straight through to an injected FileRepository,
 * adding no logic of its own. Each method forwards its arguments unchanged and returns the
 * repository's result as is. Threading, errors and timing of the Completable and Single values are
 * therefore decided by the repository implementation and by whoever subscribes. getCurrentFolder,
 * reloadCurrentFolder, setSortingType and searchFiles return Unit and give the caller nothing
 * back. The only shown way to read a file list is the LiveData from getFilesAndFolders.
 */
package com.syvofen.camerascanner.domain.interactor

import androidx.lifecycle.LiveData

import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.data.model.SortingType
import com.syvofen.camerascanner.domain.repository.FileRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class FileInteractor @Inject constructor(private val fileRepository: FileRepository) {

    /**
     * Declared without a return type, so it returns Unit; the return statement only forwards the
     * repository's Unit.
     */
    fun getCurrentFolder(folderPath: String) {
        return fileRepository.getCurrentFolder(folderPath)
    }

    fun setSortingType(sortingType: SortingType) {
        fileRepository.setSortingType(sortingType)
    }

    fun createFolder(currentPath: String, newFolderName: String): Completable {

        return fileRepository.createFolder(currentPath, newFolderName)
    }

    fun saveFile(
        currentPath: String,
        fileName: String,
        documentOption: DocumentOption,
        fileExtension: FileExtension
    ): Completable {

        return fileRepository.saveFile(currentPath, fileName, documentOption, fileExtension)
    }

    fun deleteFiles(files: List<File>): Completable {

        return fileRepository.deleteFiles(files)
    }

    fun reloadCurrentFolder() {
        fileRepository.reloadCurrentFolder()
    }

    fun moveFiles(files: List<File>, destinationPath: String): Completable {

        return fileRepository.moveFiles(files, destinationPath)
    }

    fun mergeFiles(
        files: List<File>,
        currentPath: String,
        fileName: String,
        mergeOption: MergeOption
    ): Completable {

        return fileRepository.mergeFiles(files, currentPath, fileName, mergeOption)
    }

    /**
     * Like getCurrentFolder, this yields Unit; the search text reaches the repository unchanged,
     * including an empty string.
     */
    fun searchFiles(letters: String) {
        return fileRepository.searchFiles(letters)
    }

    fun convertPagesFromFile(file: File): Completable {

        return fileRepository.convertPagesFromFile(file)
    }

    fun createTempPdfFile(selectedPagesFilePaths: List<String>): Single<File> {

        return fileRepository.createTempPdfFile(selectedPagesFilePaths)
    }

    fun loadPagesFromFiles(filePaths: List<String>): Completable {

        return fileRepository.loadPagesFromFiles(filePaths)
    }

    fun createTempTextFile(text: String): Single<File> {

        return fileRepository.createTempTextFile(text)
    }

    fun createIdCardInOnePageFile(filePaths: List<String>): Completable {

        return fileRepository.createIdCardInOnePageFile(filePaths)
    }

    fun createPassportScan(filePath: String): Completable {

        return fileRepository.createPassportScan(filePath)
    }

    fun getFilesAndFolders(): LiveData<List<File>> {

        return fileRepository.getFilesAndFolders()
    }

    fun getCurrentPathList(): LiveData<List<String>> {
        return fileRepository.getCurrentPathList()
    }
}

/*
 * Manages documents in the app's external files directory and scanned page images in its external
 * cache directory. The browsing methods post the listing of a folder, and the current path as
 * folder-name segments relative to the files root, to two LiveData streams; reloadCurrentFolder
 * and setSortingType work only once something has been posted. The other operations return a
 * Completable or Single that does its work when subscribed. Page images are written into the cache
 * with CROPPED in their names, and saveFile or mergeFiles then turn them into JPG or PDF files.
 * clearCache empties the cache before pages are imported from a file and after a merge.
 */
package com.syvofen.camerascanner.data.filemanager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.data.model.SortingType
import com.syvofen.camerascanner.extensions.isPdf
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory

import id.zelory.compressor.saveBitmap

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import javax.inject.Inject

class FileManager @Inject constructor(private val context: Context) {

    private val rootPath by lazy { context.getExternalFilesDir(null)?.path + "/" }
    private val defaultFolder by lazy { context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) }
    private val cacheFolder by lazy { context.externalCacheDir }

    private val mutableFilesAndFoldersLiveData = MutableLiveData<List<File>>()
    /**
     * Current folder as path segments relative to rootPath; this is the only record of where
     * browsing is, read back by reloadCurrentFolder and by getCurrentFolder for breadcrumb jumps.
     */
    private val mutableCurrentPathListLiveData = MutableLiveData<List<String>>()

    companion object {
        private const val TEMP_PREFIX = "TEMP"
        private const val CROPPED_PREFIX = "CROPPED"
        private const val EXTENSION_JPG = "jpg"
        private const val EXTENSION_PDF = "pdf"
        private const val A4_HEIGHT_IN_INCHES = 11.69
        private const val A4_WIDTH_IN_INCHES = 8.27
    }

    fun getFilesAndFoldersLiveData(): LiveData<List<File>> {
        return mutableFilesAndFoldersLiveData
    }

    fun getCurrentPathListLiveData(): LiveData<List<String>> {
        return mutableCurrentPathListLiveData
    }

    /**
     * On the first call, an empty folderPath opens the Documents folder and any other value opens
     * that full path. Later, a folderPath equal to one of the current segments is a breadcrumb
     * jump. Example: segments [Documents, A, B] and folderPath "A" give [Documents, A], listed
     * from rootPath/Documents/A. Any other value is a full path. The path is posted, not set, so
     * value reflects a new path only after the main thread has delivered it.
     */
    fun getCurrentFolder(folderPath: String) {
        var currentFolder = File(rootPath)

        when (mutableCurrentPathListLiveData.value) {
            null -> {
                if (folderPath.isEmpty()) {
                    // Example: a root of ".../files/" and Documents at ".../files/Documents" give
                    // the single segment ["Documents"].
                    mutableCurrentPathListLiveData.postValue(
                        defaultFolder?.path?.removePrefix(rootPath)?.split("/")
                    )
                    currentFolder = File(defaultFolder?.path.toString())
                } else {
                    mutableCurrentPathListLiveData.postValue(
                        folderPath.removePrefix(rootPath).split("/")
                    )
                    currentFolder = File(folderPath)
                }
            }
            else -> {
                mutableCurrentPathListLiveData.value?.let { currentPathList ->
                    if (currentPathList.contains(folderPath)) {
                        // Copies segments up to and including the first one equal to folderPath,
                        // dropping everything deeper.
                        val newList: MutableList<String> = mutableListOf()
                        for (item in currentPathList) {
                            if (item == folderPath) {
                                newList.add(folderPath)
                                break
                            }
                            newList.add(item)
                        }
                        mutableCurrentPathListLiveData.postValue(newList)
                        currentFolder = File(rootPath + "/" + newList.joinToString(separator = "/"))
                    } else {
                        mutableCurrentPathListLiveData.postValue(
                            folderPath.removePrefix(rootPath).split("/")
                        )
                        currentFolder = File(folderPath)
                    }
                }
            }
        }

        // listFiles gives null when the folder is missing or is not a directory; then nothing is
        // posted and the previous listing stays.
        currentFolder.listFiles()?.toList()?.sortedBy { it.name }?.let {
            postFilesAndFolders(it)
        }
    }

    /**
     * Rebuilds the folder from the posted segments and lists it again by name; nothing happens
     * before a path has been posted.
     */
    fun reloadCurrentFolder() {
        mutableCurrentPathListLiveData.value?.let { currentPathList ->
            val currentFolder = rootPath + "/" + currentPathList.joinToString(separator = "/")
            File(currentFolder).listFiles()?.toList()?.sortedBy { it.name }?.let {
                postFilesAndFolders(it)
            }
        }
    }

    fun setSortingType(sortingType: SortingType) {
        // Does nothing before a listing has been loaded.
        mutableFilesAndFoldersLiveData.value?.let{
            when (sortingType) {
                SortingType.ASCENDING -> mutableFilesAndFoldersLiveData.postValue(it.sortedBy { file -> file.name })
                SortingType.DESCENDING -> mutableFilesAndFoldersLiveData.postValue(it.sortedByDescending { file -> file.name })
                else -> {}
            }
        }
    }

    /**
     * Emits an error when anything, file or folder, already exists under that name; otherwise it
     * creates the folder and completes.
     */
    fun createFolder(currentPath: String, newFolderName: String): Completable {
        return Completable.create { emitter ->
            val newFolder = File(currentPath + "/" + newFolderName)

            if (!newFolder.exists()) {
                newFolder.mkdir()
                emitter.onComplete()
            } else {
                emitter.onError(Error("Folder already exists"))
            }
        }
    }

    /**
     * Runs when subscribed; any exception while reading pages or writing the output is reported
     * through onError.
     */
    fun saveFile(
        currentPath: String,
        fileName: String,
        fileExtension: FileExtension,
        documentOption: DocumentOption,
        selectedPagesFilePaths: List<String> = emptyList()
    ): Completable {
        return Completable.create { emitter ->
            try {
                val pageFiles: MutableList<File>? =
                    if (selectedPagesFilePaths.isEmpty()) {
                        // With no explicit selection, every cache file whose name contains CROPPED
                        // becomes a page, sorted by name as the page editor shows them.
                        cacheFolder?.listFiles()?.filter { file ->
                            file.name.contains(CROPPED_PREFIX)
                        }?.sortedBy { it.name }?.toMutableList()
                    } else {
                        selectedPagesFilePaths.map { filePath ->
                            File(filePath)
                        }.toMutableList()
                    }
                // If the cache folder is unavailable, pageFiles is null, nothing is written and the
                // Completable still completes.
                pageFiles?.let {
                    // NEW_FILE picks a free " (n)" name; any other option keeps the exact name, so
                    // an existing file is written over.
                    val newFile = generateNewFile(
                        currentPath,
                        File(currentPath + "/" + fileName + "." + fileExtension.value),
                        documentOption
                    )

                    when (fileExtension) {
                        FileExtension.JPG -> {
                            // A JPG output takes only the first page. An empty page list makes the
                            // index throw, which is reported through onError. A page that cannot
                            // be decoded gives a null bitmap, and that failure is reported the
                            // same way.
                            val bitmap = BitmapFactory.decodeFile(pageFiles[0].absolutePath)
                            saveBitmap(bitmap, newFile)
                        }

                        FileExtension.PDF -> {
                            // Closed on every path, also when a page image cannot be decoded.
                            PDDocument().use { document ->
                                for (pageFile in pageFiles) {
                                    val page = PDPage()
                                    document.addPage(page)

                                    val pageImage = BitmapFactory.decodeFile(pageFile.absolutePath)

                                    // The media box equals the image size in pixels, so one pixel
                                    // maps to one PDF point and the image drawn at the origin
                                    // fills the page exactly.
                                    page.mediaBox = PDRectangle(pageImage.width.toFloat(), pageImage.height.toFloat())

                                    PDPageContentStream(document, page).use { contentStream ->
                                        contentStream.drawImage(JPEGFactory.createFromImage(document, pageImage), 0F, 0F)
                                    }
                                }

                                document.save(newFile)
                            }
                        }
                        else -> {}
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The name is fixed when this method is called, not at subscription; the Single emits the file
     * only after saveFile completes, and an error from saveFile reaches the subscriber instead.
     */
    fun createTempPdfFile(selectedPagesFilePaths: List<String>): Single<File> {
        val fileName = TEMP_PREFIX + "-" + Date()
        val path = cacheFolder?.path.toString()
        val fileExtension = FileExtension.PDF

        return saveFile(
            currentPath = path,
            fileName = fileName,
            fileExtension = fileExtension,
            documentOption = DocumentOption.NEW_FILE,
            selectedPagesFilePaths = selectedPagesFilePaths
        ).andThen(
            Single.create { singleEmitter ->
                singleEmitter.onSuccess(File("$path/$fileName.${fileExtension.value}"))
            }
        )
    }

    /**
     * Writes the text into a new TEMP file in the cache, replacing a file of the same name, and
     * emits that file.
     */
    fun createTempTextFile(text: String): Single<File> {
        val fileName = TEMP_PREFIX + "-" + Date()
        val path = cacheFolder?.path.toString()

        return Single.create { emitter ->
            try {
                val file = File("$path/$fileName.${FileExtension.TXT.value}")
                file.writeText(text)
                emitter.onSuccess(file)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Directories go with all their contents. Deleting stops at the first failure: files before it
     * stay deleted and later ones are left untouched.
     */
    fun deleteFiles(files: List<File>): Completable {
        return Completable.create { emitter ->
            for (file in files) {
                val isDeleted = if (file.isDirectory) file.deleteRecursively() else file.delete()

                if (!isDeleted) {
                    emitter.onError(Throwable("Can't delete file " + file.name))
                    return@create
                }
            }
            emitter.onComplete()
        }
    }

    /**
     * Moves each item by renaming it into destinationPath under its own name.
     */
    fun moveFiles(files: List<File>, destinationPath: String): Completable {
        return Completable.create { emitter ->
            for (file in files) {
                val newFile = File(destinationPath + "/" + file.name)

                val isMoved = file.renameTo(newFile)
                if (!isMoved) {
                    emitter.onError(Throwable("Can't move files or directories"))
                }
            }
            emitter.onComplete()
        }
    }

    /**
     * JPG sources are first turned into one-page PDFs in the cache; PDF sources are used as they
     * are. Sources are merged in list order, with memory alone used as buffer.
     */
    fun mergeFiles(
        files: List<File>,
        currentPath: String,
        fileName: String,
        mergeOption: MergeOption
    ): Completable {
        return Completable.create { emitter ->
            try {
                val mergedFile = currentPath + "/" + fileName + "." + EXTENSION_PDF
                val merger = PDFMergerUtility()

                for (file in files) {
                    // The extension match is case-sensitive and exact, so files such as "scan.JPG"
                    // or "scan.jpeg" are skipped.
                    when (file.extension) {
                        EXTENSION_JPG -> merger.addSource(convertImageToPdf(file))
                        EXTENSION_PDF -> merger.addSource(file)
                    }
                }

                // Opened once every source is in, so a source that fails leaves no open stream and
                // no merged file; mergeDocuments closes it when it saves.
                merger.destinationStream = FileOutputStream(mergedFile)
                merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly())
                // Empties the cache, which removes the temporary PDFs made from images and also
                // any page images waiting there.
                clearCache()

                if (mergeOption == MergeOption.REMOVE_OLD_FILES) {
                    for (file in files) {
                        if (!file.delete()) {
                            emitter.onError(Throwable("Can't delete file " + file.name))
                        }
                    }
                }

                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun searchFiles(letters: String) {
        // Walks the whole documents tree recursively, so results include folders and files from
        // all depths, unsorted; the documents folder itself, where the walk starts, is left out.
        val searchedFiles = defaultFolder?.walk()?.drop(1)?.filter { file -> file.name.contains(letters, ignoreCase = true) }?.toList()
        // Null only when the Documents folder is unavailable; an empty result is still posted and
        // replaces the listing.
        searchedFiles?.let {
            postFilesAndFolders(it)
        }
    }

    fun convertPagesFromFile(file: File): Completable {
        return Completable.create { emitter ->
            try {
                // Clears the cache first so it holds only this file's pages.
                clearCache()
                if (file.isPdf()) {
                    // The zero-padded index comes first, so the pages keep their order when
                    // sorted by name and come before pages added later (CROPPED-<date>); the
                    // name holds CROPPED so saveFile's default selection picks it up.
                    renderPdfPages(file) { i -> File("${cacheFolder?.path}/${i.toString().padStart(4, '0')}-${file.nameWithoutExtension}-$CROPPED_PREFIX.$EXTENSION_JPG") }
                } else {
                    // A non-PDF file becomes a single page, index 0000. copyTo fails if the target
                    // exists, which cannot happen right after clearCache.
                    file.copyTo(File("${cacheFolder?.path}/0000-${file.nameWithoutExtension}-$CROPPED_PREFIX.$EXTENSION_JPG"))
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Each file gets its own cache subfolder named after the file without extension. Pages are
     * named <name>-page-<index>.jpg, starting at 0. Two files with the same base name share one
     * folder.
     */
    fun loadPagesFromFiles(filePaths: List<String>): Completable {
        return Completable.create { emitter ->
            try {
                for (filePath in filePaths) {
                    val file = File(filePath)
                    val path = "${cacheFolder?.path}/${file.nameWithoutExtension}"

                    // Empties the subfolder but keeps it, so pages from an earlier load of the
                    // same file do not mix with the new ones.
                    File(path).listFiles()?.forEach { dir ->
                        dir.deleteRecursively()
                    }

                    if (file.isPdf()) {
                        renderPdfPages(file) { i -> File("$path/${file.nameWithoutExtension}-page-$i.$EXTENSION_JPG") }
                    } else {
                        file.copyTo(File("$path/${file.nameWithoutExtension}-page-0.$EXTENSION_JPG"))
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Lays out both sides of a card on one A4-sized white page at the screen's horizontal dpi.
     * Each side is scaled to 4.67 by 2.93 inches, the sides are stacked and centred, and the
     * vertical gaps are equal. Example at 400 dpi: the page is 3308x4676, each side 1868x1172, and
     * the gap is (4676-2344)/3 = 777. The first side is drawn at (720, 777) and the second at
     * (720, 2726).
     */
    fun createIdCardInOnePageFile(filePaths: List<String>): Completable {
        return Completable.create { emitter ->
            try {
                val newFile = File("${cacheFolder?.path}/$CROPPED_PREFIX-${Date()}.$EXTENSION_JPG")

                val dpi = context.resources.displayMetrics.xdpi
                val pageWidth = (A4_WIDTH_IN_INCHES * dpi).toInt()
                val pageHeight = (A4_HEIGHT_IN_INCHES * dpi).toInt()
                val inputImageWidth = (4.67 * dpi).toInt()
                val inputImageHeight = (2.93 * dpi).toInt()

                val bitmap: Bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                canvas.drawColor(Color.WHITE)

                // The first and last paths are the two sides, so a single path draws the same
                // image twice and an empty list throws, reported through onError.
                var decodedImage1 = BitmapFactory.decodeFile(filePaths.first())
                var decodedImage2 = BitmapFactory.decodeFile(filePaths.last())

                // Portrait images are turned to landscape before scaling, so the side is not
                // stretched across the axis; an undecodable file fails here with an exception.
                if (decodedImage1!!.height > decodedImage1.width) {
                    decodedImage1 = decodedImage1.rotateBitmap()
                }
                if (decodedImage2!!.height > decodedImage2.width) {
                    decodedImage2 = decodedImage2.rotateBitmap()
                }

                val scaledImage1 = Bitmap.createScaledBitmap(decodedImage1, inputImageWidth, inputImageHeight, true)
                val scaledImage2 = Bitmap.createScaledBitmap(decodedImage2, inputImageWidth, inputImageHeight, true)

                val margin = (pageHeight - inputImageHeight * 2) / 3
                val horizontalCenter1 = (pageWidth - scaledImage1.width) / 2
                val horizontalCenter2 = (pageWidth - scaledImage2.width) / 2

                canvas.drawBitmap(scaledImage1, horizontalCenter1.toFloat(), margin.toFloat(), null)
                canvas.drawBitmap(scaledImage2, horizontalCenter2.toFloat(), (margin + inputImageHeight + margin).toFloat(), null)

                saveBitmap(bitmap, newFile)
                // The sides are on the page now; a side named like the page was overwritten by it.
                filePaths.filter { it != newFile.path }.forEach { File(it).delete() }

                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Centres one image, scaled to 5.26 by 7.12 inches, on an A4-sized white page at the screen's
     * horizontal dpi. Example at 400 dpi: the image is 2104x2848 on a 3308x4676 page, drawn at
     * (602, 914).
     */
    fun createPassportScan(filePath: String): Completable {
        return Completable.create { emitter ->
            try {
                val newFile = File("${cacheFolder?.path}/$CROPPED_PREFIX-${Date()}.$EXTENSION_JPG")

                val dpi = context.resources.displayMetrics.xdpi
                val pageWidth = (A4_WIDTH_IN_INCHES * dpi).toInt()
                val pageHeight = (A4_HEIGHT_IN_INCHES * dpi).toInt()
                val inputImageWidth = (5.26 * dpi).toInt()
                val inputImageHeight = (7.12 * dpi).toInt()

                val bitmap: Bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                canvas.drawColor(Color.WHITE)

                var decodedImage = BitmapFactory.decodeFile(filePath)

                // Landscape images are turned to portrait first; an undecodable file makes the
                // null check throw, reported through onError.
                if (decodedImage!!.width > decodedImage.height) {
                    decodedImage = decodedImage.rotateBitmap()
                }

                val scaledImage = Bitmap.createScaledBitmap(decodedImage, inputImageWidth, inputImageHeight, true)
                val horizontalCenter = (pageWidth - scaledImage.width) / 2
                val verticalCenter = (pageHeight - scaledImage.height) / 2

                canvas.drawBitmap(scaledImage, horizontalCenter.toFloat(), verticalCenter.toFloat(), null)

                saveBitmap(bitmap, newFile)
                // Deletes the source image, unless saving the page has already written over it.
                if (filePath != newFile.path) File(filePath).delete()

                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise, with width and height swapped; the
     * receiver itself is left as it was.
     */
    private fun Bitmap.rotateBitmap(): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90f)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }

    // Appends " (n)" to the name until no file with that name exists
    private fun generateNewFile(
        currentPath: String,
        file: File,
        documentOption: DocumentOption
    ): File {
        // Each try starts again from the base name. Example: if "scan.pdf" and "scan (1).pdf"
        // exist, the loop returns "scan (2).pdf".
        return if (documentOption == DocumentOption.NEW_FILE) {
            var newFile = File(file.path)
            var count = 1

            while (newFile.exists()) {
                newFile = File(currentPath + "/" + file.nameWithoutExtension + " (" + count + ")." + file.extension)
                count += 1
            }
            newFile
        } else file
    }

    /**
     * Writes a one-page PDF into the cache, named after the image, with the page size in points
     * equal to the bitmap size in pixels. An existing PDF of that name is replaced. These files
     * are removed by clearCache after the merge.
     */
    private fun convertImageToPdf(imageFile: File): File {
        val pdfFile = File("${cacheFolder?.path}/" + imageFile.nameWithoutExtension + ".pdf")
        val pdfDocument = PdfDocument()

        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)

        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas = page.canvas
        canvas.drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), Paint())
        pdfDocument.finishPage(page)

        FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
        pdfDocument.close()

        return pdfFile
    }

    /**
     * Renders each page of the PDF on white (pages render onto transparency, which the JPEG would
     * turn black) and saves it as a JPEG to pageFile(index). The page, the renderer and the
     * descriptor are closed on every path.
     */
    private fun renderPdfPages(file: File, pageFile: (Int) -> File) {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
            PdfRenderer(fileDescriptor).use { pdfRenderer ->
                for (i in 0 until pdfRenderer.pageCount) {
                    // Page width and height are in points, so the bitmap gets one pixel per point.
                    pdfRenderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(
                            page.width,
                            page.height,
                            Bitmap.Config.ARGB_8888
                        )
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        saveBitmap(bitmap, pageFile(i))
                    }
                }
            }
        }
    }

    /**
     * Deletes only the direct children of the cache; File.delete does not remove a non-empty
     * directory, so page subfolders with contents from loadPagesFromFiles stay.
     */
    private fun clearCache() {
        cacheFolder?.listFiles()?.forEach { file ->
            file.delete()
        }
    }

    /**
     * postValue may be called from background threads. If several values are posted before the
     * main thread runs, only the last is delivered.
     */
    private fun postFilesAndFolders(filesAndFolders: List<File>) {
        mutableFilesAndFoldersLiveData.postValue(filesAndFolders)
    }
}

/*
 * Maps each supported file type to its lowercase extension text, without a dot.
 */
package com.syvofen.camerascanner.data.model

enum class FileExtension(val value: String) {
    JPG("jpg"),
    PDF("pdf"),
    TXT("txt")
}

/*
 * Gives two merge choices: keep the old files or remove them.
 */
package com.syvofen.camerascanner.data.model

enum class MergeOption{
    KEEP_OLD_FILES, REMOVE_OLD_FILES
}

/*
 * Enumerates three scan kinds: passport, free transform and ID card.
 */
package com.syvofen.camerascanner.data.model

enum class ScanType {
    PASSPORT, FREE_TRANSFORM, ID_CARD;
}

/*
 * Names five font weights, declared in order from regular up to extra bold.
 */
package com.syvofen.camerascanner.data.model

enum class Font {
    REGULAR, MEDIUM, SEMI_BOLD, BOLD, EXTRA_BOLD;
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvofen.camerascanner.data.model

public final class ScanTypeItemExternalSyntheticBackport0 {
}

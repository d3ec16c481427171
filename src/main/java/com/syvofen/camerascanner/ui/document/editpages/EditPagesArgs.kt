/*
 * Holds the starting arguments for the page editor, which are a page index, an optional sign file
 * path and an optional scan type, and writes them to and reads them from a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order: an int, a nullable string, a
 * presence int, then the enum name.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.os.Parcel
import android.os.Parcelable
import com.syvofen.camerascanner.data.model.ScanType

data class EditPagesArgs(
    val currentPageIndex: Int = 0,
    val signFilePath: String? = null,
    val scanType: ScanType? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPageIndex)
        parcel.writeString(signFilePath)
        // A presence flag precedes the optional scan type name
        if (scanType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and restored with ScanType.valueOf. A parcel
            // holding a name that no longer matches a constant throws on read.
            parcel.writeString(scanType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<EditPagesArgs> {

        /**
         * Reads in exactly the order writeToParcel wrote. A presence flag of 0 yields null, and
         * any other value reads the following name string.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            EditPagesArgs(
                currentPageIndex = readInt(),
                signFilePath = readString(),
                scanType = if (readInt() == 0) null else ScanType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EditPagesArgs?> {
            return arrayOfNulls(size)
        }
    }
}

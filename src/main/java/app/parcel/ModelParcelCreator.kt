/*
 * Rebuilds a MemberUserInfo when tag is 0 and a PhotoBean for any other tag, reading values in a
 * fixed order that must match the order in which they were written.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.fentavel.mypt.data.db.entity.PhotoBean

class ModelParcelCreator(val tag: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (tag) {
        // Twelve values are read in sequence; the fourth must be a non-null LoginType name, or the
        // read or valueOf throws.
        0 -> MemberUserInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            ILoginPlugin.LoginType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        else -> {
            // An int flag comes before the id: 0 means a null id with no long written, otherwise a
            // long follows.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            PhotoBean(id, parcel.readString()!!, parcel.readString()!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (tag) {
        // The array element type follows the same tag rule as createFromParcel.
        0 -> arrayOfNulls<MemberUserInfo>(size) as Array<Any?>
        else -> arrayOfNulls<PhotoBean>(size) as Array<Any?>
    }
}

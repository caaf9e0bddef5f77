/*
 * Cart line item stored in the Room table named cart and passed between Android components as a
 * Parcelable. The derived totals are recomputed from quantity, unitPrice and unitVatAmount on
 * every read, so changing quantity updates them. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Each nullable Boolean or Long is preceded by an int flag,
 * with 0 meaning null.
 */
package com.minolix.emaratphase2.modules.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart")
data class Product(
    @PrimaryKey var cartId: Int,
    val unitPrice: Double,
    val categoryId: Int,
    val productId: Int,
    var multipleQtyAllowed: Boolean = false,
    val productName: String?,
    var quantity: Int = 1,
    val unitVatAmount: Double,
    val image: String?,
    val description: String?,
    val isAccessories: Boolean?,
    var tenantId: Long?,
    var userID: Long?,
    var isSelected: Boolean,
    var cartRefId: Int = 0,
    val uom: String?,
    var isShopOrder: Boolean,
):Parcelable {


    /**
     * Excludes VAT; for example, quantity 3 at unitPrice 2.5 gives 7.5.
     */
    val totalAmount: Double
        get() {
            return quantity * unitPrice
        }

    val totalAmountWithVat: Double
        get() {
            // For example, quantity 2, unitPrice 10.0 and unitVatAmount 0.5 give 21.0.
            return quantity * (unitPrice + unitVatAmount)
        }

    val totalVat: Double
        get() {
            return quantity * unitVatAmount
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cartId)
        parcel.writeDouble(unitPrice)
        parcel.writeInt(categoryId)
        parcel.writeInt(productId)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (multipleQtyAllowed) 1 else 0)
        parcel.writeString(productName)
        parcel.writeInt(quantity)
        parcel.writeDouble(unitVatAmount)
        parcel.writeString(image)
        parcel.writeString(description)
        // The presence flag comes first, and the value follows only when it is non-null, so this
        // field takes one or two ints.
        if (isAccessories == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAccessories == true) 1 else 0)
        }
        if (tenantId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because tenantId is a mutable property, which Kotlin cannot
            // smart-cast after the null check.
            parcel.writeLong(tenantId!!)
        }

        if (userID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(userID!!)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(cartRefId)
        parcel.writeString(uom)
        parcel.writeInt(if (isShopOrder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {

        // Nullable fields are preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): Product {
            // The arguments are positional, so each read must match both the constructor parameter
            // order and the write order in writeToParcel.
            return Product(
                parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

}

/*
 * Holds one signed-in account's connection, tenant, user-type, sub-account, status and company
 * fields, and makes them Parcelable by hand so a User can move between Android components.
 * writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads them
 * back in exactly that order before calling the constructor. Any reordering, added field or
 * skipped read on either side shifts every later value. Nested PartialTenantDetails and AmcDetails
 * are written by their own writeToParcel and read by their own creators.
 */
package com.minolix.emaratphase2.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is a nullable var defaulting to null, so User() builds an empty instance. Fields
 * can be filled in later, and the data class's equals, hashCode and copy cover all of them.
 */
data class User(
        var connectionType:String? =null,
        var connectionTypeID:Int? =null,
        var corporateCustomerID:Int? =null,
        var loginId:Long? =null,
        var tenantId:Long? =null,
        var tenantType:String? =null,
        var tenantTypeID:Int? =null,
        var userType:String? =null,
        var userTypeId:Int? =null,
        var tenantApprovalStatusId:Int? =null,
        var tenantApprovalStatus:String? =null,
        var contractDescription:String? =null,
        var isSubAccount:Boolean? =null,
        var subAccountId:Long? =null,
        var roles: List<Int>? =null,
        var subAccountFullName:String? =null,
        var subAccountEmail:String? =null,
        var subAccountMobile:String? =null,
        var statusId:Int? =null,
        var statusDesc:String? =null,
        var status:String? =null,


        var partialTenantDetails:PartialTenantDetails? =null,
        var companyLogo:String? =null,
        var companyName:String? =null,
        var amcDetails: AmcDetails? =null

) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so String fields need no presence flag.
        parcel.writeString(connectionType)
        if (connectionTypeID==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Mutable class properties cannot be smart-cast after the null check, hence the !!.
            // For example, connectionTypeID = 5 writes 1 then 5, while null writes only 0.
            parcel.writeInt(connectionTypeID!!);
        }
        if (corporateCustomerID==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(corporateCustomerID!!);
        }
        if (loginId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(loginId!!);
        }
        if (tenantId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(tenantId!!);
        }
        parcel.writeString(tenantType)
        if (tenantTypeID==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tenantTypeID!!);
        }
        parcel.writeString(userType)
        if (userTypeId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(userTypeId!!);
        }
        if (tenantApprovalStatusId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tenantApprovalStatusId!!);
        }
        parcel.writeString(tenantApprovalStatus)
        parcel.writeString(contractDescription)

        if (isSubAccount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: true becomes 1 and false becomes 0.
            parcel.writeInt(if (isSubAccount==true)1 else 0);
        }
        if (subAccountId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(subAccountId!!);
        }
        if (roles==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The list is written as flag, count, then elements. For example, roles [3, 7] writes
            // 1, 2, 3, 7, and an empty list writes 1, 0.
            parcel.writeInt(roles!!.size);
            roles!!.forEach {
                parcel.writeInt(it);
            }
        }

        parcel.writeString(subAccountFullName)
        parcel.writeString(subAccountEmail)
        parcel.writeString(subAccountMobile)

        if (statusId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(statusId!!);
        }

        parcel.writeString(statusDesc)
        parcel.writeString(status)
        if (partialTenantDetails==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested object appends its own fields at this point in the stream. The reader
            // must consume exactly what that method writes before companyLogo is read.
            partialTenantDetails!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(companyLogo)
        parcel.writeString(companyName)
        if (amcDetails==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // This is written last, so nothing in this class follows what AmcDetails writes.
            amcDetails!!.writeToParcel(parcel,flags)
        }
    }

    /**
     * There are no file descriptors in the parcel, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a User from a parcel positioned where writeToParcel began writing.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(source: Parcel): User {
            val connectionType                   = source.readString()
            // When the flag is 0, the value int is never read, matching the single 0 the writer
            // emits for null.
            val connectionTypeID                 = if (source.readInt()==0) null else source.readInt()
            val corporateCustomerID              = if (source.readInt()==0) null else source.readInt()
            val loginId                          = if (source.readInt()==0) null else source.readLong()
            val tenantId                         = if (source.readInt()==0) null else source.readLong()
            val tenantType                       = source.readString()
            val tenantTypeID                     = if (source.readInt()==0) null else source.readInt()
            val userType                         = source.readString()
            val userTypeId                       = if (source.readInt()==0) null else source.readInt()
            val tenantApprovalStatusId           = if (source.readInt()==0) null else source.readInt()
            val tenantApprovalStatus             = source.readString()
            val contractDescription              = source.readString()
            // Any nonzero stored int reads back as true.
            val isSubAccount                     = if (source.readInt()==0) null else source.readInt()!=0
            val subAccountId                     = if (source.readInt()==0) null else source.readLong()
            // The count read here sizes the list. For example, after flag 1, the stream 2, 3, 7
            // yields [3, 7].
            val roles                            = if (source.readInt()==0) null else source.readInt().let { size ->
                ArrayList<Int>(size).also {
                    for (i in 0 until size) {
                        it.add(source.readInt())
                    }
                }
            }
            val subAccountFullName               = source.readString()
            val subAccountEmail                  = source.readString()
            val subAccountMobile                 = source.readString()
            val statusId                         = if (source.readInt()==0) null else source.readInt()
            val statusDesc                       = source.readString()
            val status                           = source.readString()
            // This read depends on PartialTenantDetails.CREATOR reading the same fields its
            // writeToParcel wrote.
            val partialTenantDetails             = if (source.readInt()==0) null else PartialTenantDetails.CREATOR.createFromParcel(source)
            val companyLogo                      = source.readString()
            val companyName                      = source.readString()
            // The kotlinx.parcelize helper supplies the creator for AmcDetails instead of naming a
            // CREATOR field.
            val amcDetails                       = if (source.readInt()==0) null else parcelableCreator<AmcDetails>().createFromParcel(source)

            // Arguments are passed positionally, so they must stay in the constructor's parameter
            // order.
            return User(connectionType,connectionTypeID,corporateCustomerID,loginId,tenantId,tenantType,tenantTypeID,
                    userType,userTypeId,tenantApprovalStatusId,tenantApprovalStatus,contractDescription,isSubAccount,subAccountId,roles,
                    subAccountFullName,subAccountEmail,subAccountMobile,statusId,statusDesc,status,partialTenantDetails,companyLogo,
                    companyName,amcDetails)
        }

        /**
         * Used by the framework when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<User> = Creator()
    }
}

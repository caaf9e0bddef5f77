package com.minolix.emaratphase2.modules.dashboard.tenant.data

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

data class Tenant (
    val apartmentOrCompanyName: String? = null,
    val buildingName: String? = null,
    val dateofJoining: String? = null,
    val tenantTypeId: Int? = null,
    val unitNumber: String? = null,
    val contactPersonName: String? = null,
    val contactEmail: String? = null,
    val contactNumber: String? = null,

) {
    companion object{
        @JvmStatic
        @BindingAdapter("android:joindate")
        fun setJoinDate(view: TextView, dateString:String?){
            if(dateString!=null && dateString.length>=10){
                // Only the first ten characters, in yyyy-MM-dd form, are parsed, so any time part
                // is dropped. A shorter string falls through to N/A.
                val date1 = dateString.substring(0,10)
                val dateformat = SimpleDateFormat("yyyy-MM-dd").parse(date1)
               val newFormat = SimpleDateFormat("dd/MM/yy").format(dateformat)
                view.text = newFormat.toString()
            }else{
                // A null or short date shows N/A, so the field never keeps earlier text.
                view.text = "N/A"
            }


        }
    }
}

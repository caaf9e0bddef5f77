package com.minolix.emaratphase2.data

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.TenantType

/**
 * An id matching neither tenant type leaves the TextView's existing text untouched.
 */
@BindingAdapter("setTenantType")
fun setTenantType(view: TextView, id: Int) {
    if(id == TenantType.RESIDENT.type){
        view.text = "Tenant Type: Individual"
    }else if(id == TenantType.BUSINESS.type ){
        view.text = "Tenant Type: Corporate"
    }
}
/**
 * BULK_LPG is shown as Central Gas; unknown ids leave the text unchanged.
 */
@BindingAdapter("setConnectionType")
fun setConnectionType(view: TextView, id: Int) {
    if(id == ConnectionType.CYLINDER.type){
        view.text = "Connection Type: Cylinder"
    }else if(id == ConnectionType.BULK_LPG.type ){
        view.text = "Connection Type: Central Gas"
    }

}

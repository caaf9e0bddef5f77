/*
 * Parses banner JSON with Gson. Both companion functions read the top-level "result" member and
 * return null for null input or when that member is missing. Otherwise they map it to one
 * BannerModel or to a list.
 */
package com.minolix.emaratphase2.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class BannerModel {
    companion object {
       fun  toModel(responseModel: String?) : BannerModel? {
           if (responseModel == null) {
               return null
           }
           val jsonParser = JsonParser()
           val jsonObject = jsonParser.parse(responseModel)?.asJsonObject
           val jsonArray = jsonObject?.get("result")

           return if (jsonArray != null) {
               val gson = Gson()
               // Gson fills the mutable fields by name, and JSON keys without a matching field are
               // ignored.
               gson.fromJson<BannerModel>(jsonArray, BannerModel::class.java)
           } else {
             null
           }

        }

        fun toModels(responseModel:String?) : ArrayList<BannerModel>? {
            if (responseModel == null) {
                return null
            }
            val jsonParser = JsonParser()
            val jsonObject = jsonParser.parse(responseModel)?.asJsonObject
            val jsonArray = jsonObject?.get("result")
            // TypeToken keeps the List<BannerModel> element type, which a plain class literal
            // would lose to erasure, so Gson builds BannerModel items.
            val type = object : TypeToken<List<BannerModel>>() {}.type
            return if (jsonArray != null) {
                val gson = Gson()
                gson.fromJson(jsonArray, type)
            } else {
                null
            }


        }
    }
    public var id: Int? = null
    public var bannerName: String? = null
    public var bannerPath: String? = null
    public var link: String? = null

}

/*
 * Holds one company's dashboard record in a single data class, covering licence, VAT, contact,
 * address, rebate figures and tenant counts, each as a read-only property.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and readers must handle null for each value.
 */
data class CorporateDashboard(
    val id:Int?=null,
   val communityName: String?=null,
   val companyLogo: String?=null,
   val tradeLicenceNo: String?=null,
   val tradeLicenceExpiryDate: String?=null,
   val vatNumber: String?=null,
   val contactPersonName: String?=null,
   val contactPersonNo: String?=null,
   val contactPersonEmail: String?=null,
   val groupCompanyName: String?=null,
   val companyClassificationID:Int?=null,
   val companyClassification:String?=null,
   val streetAddress: String?=null,
   val areaOrProperty: String?=null,
   val Ten: String?=null,
   val address: String?=null,
   val geoLocation: String?=null,
   val status:String?=null,
   val rebateTotal:Int?=null,
   val rebateBalance:Int?=null,
   val rebateTotalBilling:Int?=null,
   val rebateAmountTypeId:Int?=null,
   val rebateAmountType:String?=null,
   val registeredTenants:Int?=null,
   val pendingTenants:Int?=null,
   val referenceNumber:String?=null
)

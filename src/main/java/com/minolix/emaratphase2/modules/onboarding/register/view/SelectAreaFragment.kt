/*
 * Runs the first registration step: the user picks an area or property, an optional unit address,
 * an account type and a connection type, and the choices are posted to the register view model.
 * onCreate reads the user and tenant ids from the shared login state; onCreateView requests the
 * areas and registers one observer that handles every reply on apiStatus by its status. Picking an
 * area fills the tenant type, the address spinner and a connections request, and the connections
 * reply sets the connection radio buttons. The selected area, address, tenant and connection
 * fields are shared by all listeners, and the next button reads them to build the request. A
 * step-one success stores the returned address and tenant id, then calls onAreaSelected on the
 * host activity.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentSelectAreaBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.PartialTenantDetails
import com.minolix.emaratphase2.modules.onboarding.register.data.Address
import com.minolix.emaratphase2.modules.onboarding.register.data.Area
import com.minolix.emaratphase2.modules.onboarding.register.data.Connection
import com.minolix.emaratphase2.modules.onboarding.register.data.TenantType
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class SelectAreaFragment : BaseFragment() {

    /**
     * Set to the host activity in onCreateView; it receives onAreaSelected with the chosen account
     * type once step one succeeds after a next-button tap.
     */
    private lateinit var itemClickListener: AreaSelector
    /**
     * Non-null marks a returning tenant: the stored area, unit address and radio-button choices
     * are then restored instead of the defaults.
     */
    private var partialDetails : PartialTenantDetails? = null
    private lateinit var binding: FragmentSelectAreaBinding
    private lateinit var viewmodel: RegisterViewModel
    /**
     * Stays 0 unless the login data carries user details, and is sent as userId in the step-one
     * request.
     */
    private var userID: Long? = 0
    /**
     * Only set when the logged-in user has partial tenant details, so a new user sends tenantId 0.
     */
    private var tenantID: Long = 0
    /**
     * Replaced by the account-type setter and the two account buttons; the final value is passed
     * to onAreaSelected.
     */
    private var account_type = "Individual"
    /**
     * Replaced by the connection-type setter, the two connection buttons and the radio-group
     * listener.
     */
    private var connection_type = "Central Gas"

    private var custProgressDialog: SweetAlertDialog? = null
    private var selectedArea: Area? = null
    private var selectedAddress: Address? = null
    private var selectedTenant: TenantType? = null
    private var selectedConnection : Connection? = null
    /**
     * True only from a next-button request until its reply, so a success that is delivered again
     * does not call onAreaSelected a second time.
     */
    private var apiCalled = false
    /**
     * Entry i is shown at spinner position i + 1, because position 0 holds the prompt.
     */
    private var areasList = arrayListOf<Area>()
    private var connectionsList = arrayListOf<Connection>()

    /**
     * Labels for the area spinner; index 0 is the prompt, so position 0 means no area chosen.
     */
    val areas: MutableList<String> = ArrayList()
    /**
     * Non-empty only while the chosen area has addresses, and then the next button insists on an
     * address.
     */
    val addresses: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // User and tenant ids are read once per fragment instance; nothing here runs if no one is
        // logged in.
        Constants.loginData?.let { loginData ->
            loginData.userDetails?.let { userDetails ->
                userID = userDetails.userId
            }
            Constants.loggedInUser?.partialTenantDetails?.let { partialTenantDetails ->
                partialDetails = partialTenantDetails
                Constants.loggedInUser?.tenantId?.let {
                    tenantID = it
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_area,container,false)
        // Scoped to this fragment, so the same view model and its last status outlive a recreated
        // view.
        viewmodel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // The cast throws if the fragment is hosted by any other activity.
        itemClickListener = requireActivity() as RegisterActivity
        // Areas are requested each time the view is created; with no connection the spinner stays
        // empty until the view is rebuilt.
        val connection = isNetworkConnected()
        if(connection){
            viewmodel.getAreas()
        }else{
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }

        }

        // A single observer handles every status. Any reply closes the progress dialog, though
        // only the next button opens it.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {

            custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.GET_AREAS_SUCCESS) {

                // The parsed list replaces the old one; an empty result leaves the spinner and its
                // labels untouched.
                areasList = ArrayList(JsonManager.instance.getAreasList(it.data.toString()))
                if(areasList.isNotEmpty()){
                    areas.clear()
                    areas.add("Select the Area / Property")
                    // count is the index in areasList, position the index of the area whose id
                    // matches the saved corporateCustomerID. With ids 5, 7, 9 and a saved id of 7,
                    // position becomes 1.
                    var count =0
                    var position = 0
                    for(area in areasList){
                        areas.add(area.name!!)
                        if(partialDetails!=null)
                        {
                            Constants.loggedInUser?.corporateCustomerID?.let { cId ->
                                if(area.id == cId){
                                    position = count
                                }
                            }
                        }

                        count++
                    }
                    // Creating adapter for spinner
                    val corporateCustomerAdapter =
                        ArrayAdapter(requireActivity(), R.layout.spinner_item, areas)
                    // Drop down layout style
                    corporateCustomerAdapter.setDropDownViewResource(R.layout.spinner_item)
                    // attaching data adapter to spinner
                    binding.selectArea.adapter = corporateCustomerAdapter
                    // In the example above, setSelection(2) picks the label of area 7 after the
                    // prompt; this fires the area listener, which restores the tenant type and
                    // address and requests connections.
                    if(partialDetails!=null)
                    {
                        Constants.loggedInUser?.corporateCustomerID?.let {
                            binding.selectArea.setSelection(position +1)
                        }
                    }

                }

            } else if (it.statusEnum == StatusEnum.GET_AREAS_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)){ dialog ->
                    dialog.dismissWithAnimation()
                }
            }else if (it.statusEnum == StatusEnum.GET_CONNECTIONS_SUCCESS) {

                // selectedConnection is picked before the setter runs, so a single connection
                // whose name matches neither button still has a connection to send.
                connectionsList = ArrayList(JsonManager.instance.getConnectionsList(it.data.toString()))
                // Defaults to the first connection, or none for an empty list. More than one
                // entry is shown as "Both", which leaves both radio buttons enabled.
                selectedConnection = connectionsList.firstOrNull()
                if (connectionsList.size > 1) {
                    setConnectionTypeRadioButtons("Both")
                }else if (connectionsList.isNotEmpty()) {
                    // A single connection named Cylinder or Central Gas locks the other button;
                    // any other name falls through to the setter's both-enabled branch.
                    setConnectionTypeRadioButtons(connectionsList[0].name!!)
                }

            } else if (it.statusEnum == StatusEnum.GET_CONNECTIONS_ERROR) {
            }else if(it.statusEnum == StatusEnum.REGISTER_STEP_1_SUCCESS){
                
                // The chosen unit address id is stored before the reply is parsed, so it is kept
                // even if the reply holds no address.
                selectedAddress?.let {address ->
                    setValue(requireActivity(), "unitAddressId",  address.id!!)
                }
                val responseAddress = JsonManager.instance.getAddress(it.data.toString())

                // Reply fields that are null or empty fall back: building name and area/property
                // to the area name, street and address to empty strings.
                if(selectedAddress!=null && responseAddress!=null){
                    if(!responseAddress.buildingName.isNullOrEmpty()){
                        setValue(requireActivity(), "buildingName", responseAddress.buildingName)
                    }else{
                        setValue(requireActivity(), "buildingName", selectedArea?.name!!)
                    }

                    if(!responseAddress.streetNumber.isNullOrEmpty()){
                        setValue(requireActivity(), "streetName", responseAddress.streetNumber)
                    }else{
                        setValue(requireActivity(), "streetName", "")
                    }
                    if(!responseAddress.address.isNullOrEmpty()){
                        setValue(requireActivity(), "address", responseAddress.address)
                    }else{
                        setValue(requireActivity(), "address", "")
                    }
                    if(!responseAddress.areaOrProperty.isNullOrEmpty()){
                        setValue(requireActivity(), "areaOrProperty", responseAddress.areaOrProperty)
                    }else{
                        setValue(requireActivity(), "areaOrProperty", selectedArea?.name!!)
                    }
                }else {
                    setValue(requireActivity(), "buildingName", "")
                    setValue(requireActivity(), "streetName", "")
                    setValue(requireActivity(), "address", selectedArea?.name!!)
                    setValue(requireActivity(), "areaOrProperty", selectedArea?.name!!)
                }

                // This local tenantID shadows the field, so the stored value is the one from the
                // reply and the field keeps its login value.
                val tenantID = JsonManager.instance.getTenantId(it.data.toString())
                setValue(requireActivity(), "tenantId", tenantID)

                // apiCalled is cleared after the check, so only the first success after a tap
                // moves on.
                if (apiCalled){
                    itemClickListener.onAreaSelected(account_type)
                }
                apiCalled = false
            }else if(it.statusEnum == StatusEnum.REGISTER_STEP_1_ERROR){
                // Cleared on failure too, so a later success does not move on unless the user taps
                // next again.
                apiCalled = false
                showInfoDialog(getString(R.string.api_not_working_error)){ dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        }
        // Connection types are fetched per area and tenant type, so changing the account type
        // requests them again. Before an area is chosen, only account_type changes.
        binding.residentsBtn.setOnClickListener {
            account_type = "Individual"
            selectedArea?.let { area ->
                selectedTenant = area.tenantTypeList!!.single { it.name == account_type }

                if (isNetworkConnected()) {
                    viewmodel.getConnections(area.id!!, selectedTenant!!.id!!)
                } else {
                    showInfoDialog(getString(R.string.no_internet)){ dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }

        }
        binding.businessBtn.setOnClickListener {
            account_type = "Corporate"
            selectedArea?.let { area ->
                selectedTenant = area.tenantTypeList!!.single { it.name == account_type }
                if (isNetworkConnected()) {
                    viewmodel.getConnections(area.id!!, selectedTenant!!.id!!)
                } else {
                    showInfoDialog(getString(R.string.no_internet)){ dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }
        // Taps on the row around each spinner open that spinner's dropdown.
        binding.areaSpinnerHolder.setOnClickListener {
            binding.selectArea.performClick()
        }
        binding.addressSpinnerHolder.setOnClickListener {
            binding.selectAddress.performClick()
        }
        binding.cylindersBtn.setOnClickListener {
            connection_type = "Cylinder"
            if (connectionsList.isNotEmpty()) {
                // single needs exactly one connection named Cylinder; an empty list leaves
                // selectedConnection unchanged.
                selectedConnection = connectionsList.single { it.name == connection_type }
            }

        }
        binding.bulkLpgBtn.setOnClickListener {
            connection_type = "Central Gas"
            if (connectionsList.isNotEmpty()) {
                // first takes the earliest connection named Central Gas, so duplicate names are
                // allowed here.
                selectedConnection = connectionsList.first { it.name == connection_type }
            }
        }
        // Keeps connection_type and selectedConnection in step with whichever connection button
        // becomes checked, using the checked view id i.
        binding.radioGroupAccountTypeSelector.setOnCheckedChangeListener { _, i ->
            if (i == R.id.cylinders_btn) {
                connection_type = "Cylinder"
                if (connectionsList.isNotEmpty()) {
                    selectedConnection = connectionsList.single { it.name == connection_type }
                }
            } else if (i == R.id.bulk_lpg_btn) {
                connection_type = "Central Gas"
                if (connectionsList.isNotEmpty()) {
                    selectedConnection = connectionsList.single { it.name == connection_type }
                }

            }

        }


        binding.nextBtn.setOnClickListener {

            // An area is always required; an address only when the chosen area offers addresses.
            if (selectedArea == null) {
               showInfoDialog("Please select area"){ dialog ->
                   dialog.dismissWithAnimation()
               }
            }else if(addresses.isNotEmpty() && selectedAddress==null){
                showInfoDialog("Please select address"){ dialog ->
                    dialog.dismissWithAnimation()
                }
            }else {

                val connection = isNetworkConnected()
                if (connection) {
                    // Set before the request so the success branch of the observer knows this
                    // reply came from a tap.
                    apiCalled = true
                    val json = JSONObject()
                    // JSONObject.put with a null value removes the key, so a missing tenant type
                    // or connection is left out of the body rather than sent as null.
                    try {
                        json.put("userId", userID)
                        json.put("tenantId", tenantID)
                        json.put("corporateCustomerID", selectedArea?.id)
                        json.put("tenantTypeID", selectedTenant?.id)
                        json.put("connectionTypeID", selectedConnection?.id)
                        // 0 stands in the body when the area has no addresses or none was picked.
                        if (selectedAddress!=null) {
                            json.put("unitAddressId", selectedAddress?.id)
                        }else{
                            json.put("unitAddressId", 0)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val requestBody = json.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    // The progress dialog stays open until the observer's next emission dismisses
                    // it.
                    custProgressDialog = showProgress(requireContext())
                    viewmodel.registerStep1(requestBody)

                } else {
                    showInfoDialog(getString(R.string.no_internet)) {
                        it.dismissWithAnimation()
                    }

                }
            }
        }

        // Position 0 is the prompt and resets the area, the address list and the address spinner;
        // any other position loads that area's tenant types, addresses and connections.
        binding.selectArea.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val selectedItemText = parent?.adapter?.getItem(position)
                // The chosen label is copied into the visible text view, so the prompt text shows
                // at position 0.
                binding.tvSelectedArea.text = "$selectedItemText"
                if(position==0){
                    selectedArea = null
                    addresses.clear()
                    selectedAddress = null
                    makeGone(binding.addressSpinnerHolder)
                }else{
                    // position - 1 skips the prompt to index areasList.
                    selectedArea = areasList[position-1]

                    selectedArea?.let { area ->
                        area.tenantTypeList?.let {
                            // The first tenant type is the default until the user picks a button;
                            // for "Both" the setter below matches it to account_type.
                            selectedTenant = it[0]
                            if (it.size > 1) {
                                setAccountTypeRadioButtons("Both")
                            } else {
                                selectedTenant?.name?.let { name ->
                                    setAccountTypeRadioButtons(name)
                                }

                            }
                            val connection = isNetworkConnected()
                            if (connection) {
                                viewmodel.getConnections(area.id!!, selectedTenant?.id!!)
                            } else {
                                showInfoDialog(getString(R.string.no_internet)) { dialog ->
                                    dialog.dismissWithAnimation()
                                }
                            }
                        }
                        // A null or empty address list hides the address spinner and clears
                        // addresses, so the next button no longer asks for an address.
                        area.addressList.let {
                            if(it.isNullOrEmpty()){
                                addresses.clear()
                                selectedAddress = null
                                makeGone(binding.addressSpinnerHolder)
                            }else{
                                addresses.clear()
                                addresses.add("Select the Address")
                                // count is the index in the area's address list;
                                // partialAddressPosition marks the address whose id equals the
                                // saved unitAddressId. Saved id 12 at index 2 gives
                                // setSelection(3).
                                var partialAddressPosition = 0
                                var count = 0
                                for(address in it){
                                    address.name?.let { name ->
                                        addresses.add(name)
                                    }
                                    if(partialDetails?.unitAddressId!=null && address.id?.toLong() == partialDetails?.unitAddressId){
                                        partialAddressPosition = count
                                    }
                                    count++
                                }
                                // Creating adapter for spinner
                                val addressesAdapter =
                                    ArrayAdapter(requireActivity(), R.layout.spinner_item, addresses)
                                // Drop down layout style
                                addressesAdapter.setDropDownViewResource(R.layout.spinner_item)
                                // attaching data adapter to spinner
                                binding.selectAddress.adapter = addressesAdapter

                                // setSelection fires the address listener, which sets
                                // selectedAddress and requests connections again.
                                if(partialDetails!=null && partialDetails?.unitAddressId!=null){
                                    binding.selectAddress.setSelection(partialAddressPosition+1)
                                }
                                // The address spinner is shown only once its adapter is filled.
                                makeVisible(binding.addressSpinnerHolder)
                            }

                        }
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Position 0 is the prompt and clears the address; any other position sets the address and
        // requests connections for the current area and tenant type.
        binding.selectAddress.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val selectedItemText = parent?.adapter?.getItem(position)
                binding.tvSelectedAddress.text = "$selectedItemText"
                if(position>0){
                    val area = selectedArea

                    // position - 1 skips the prompt to index the chosen area's address list.
                    selectedAddress = area!!.addressList!!.get(position -1)

                    val connection = isNetworkConnected()
                    if (connection) {
                        // The request takes only the area and tenant type ids; the chosen address
                        // is not part of it.
                        viewmodel.getConnections(area.id!!, selectedTenant!!.id!!)
                    } else {
                        showInfoDialog(getString(R.string.no_internet)) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }

                }else{
                    selectedAddress = null
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        return binding.root
    }

    /**
     * Called by the area listener with either "Both", when the area has several tenant types, or
     * the single tenant type's name. A known name checks its button and makes the other one not
     * clickable.
     */
    private fun setAccountTypeRadioButtons(accountType: String) {


        // The account_type set in this block is replaced at the assignment below. For a single-type
        // area that value wins; for "Both" the else branch keeps the restored choice.
        if(partialDetails!=null)
        {
            Constants.loggedInUser?.let { user ->
                if (user.tenantTypeID != com.minolix.emaratphase2.utilities.TenantType.RESIDENT.type) {
                    account_type = "Corporate"
                    binding.businessBtn.isChecked = true

                } else {
                    account_type = "Individual"
                    binding.residentsBtn.isChecked = true
                }
            }
        }
        account_type = accountType
        if (accountType == "Individual") {
            binding.businessBtn.isClickable = false
            binding.residentsBtn.isChecked = true
        } else if (accountType == "Corporate") {
            binding.businessBtn.isChecked = true
            binding.residentsBtn.isClickable = false

        } else {
            // "Both", or any unknown value: a returning tenant keeps the restored choice, anyone
            // else defaults to Individual; both buttons are enabled and selectedTenant follows.
            account_type = if (partialDetails != null && binding.businessBtn.isChecked) "Corporate" else "Individual"
            // Corporate needs no check here, since this branch only picks Corporate when the
            // business button is already checked.
            if (account_type == "Individual") binding.residentsBtn.isChecked = true
            // If the area has no tenant type with that name, the previous selectedTenant is kept.
            selectedTenant = selectedArea?.tenantTypeList?.firstOrNull { it.name == account_type } ?: selectedTenant
            binding.businessBtn.isClickable = true
            binding.residentsBtn.isClickable = true
        }
    }

    /**
     * Called by the connections reply with "Both" for several connections or the one connection's
     * name. A known name checks its button and makes the other one not clickable.
     */
    private fun setConnectionTypeRadioButtons(connectionType: String) {

        // As in the account-type setter, connection_type from this block is overwritten below
        // except that the "Both" branch keeps the restored choice.
        if(partialDetails!=null)
        {
            Constants.loggedInUser?.let { user ->
                if (user.connectionTypeID != ConnectionType.CYLINDER.type) {
                    connection_type = "Central Gas"
                    binding.bulkLpgBtn.isChecked = true

                } else {
                    connection_type = "Cylinder"
                    binding.cylindersBtn.isChecked = true

                }
            }
        }
        connection_type = connectionType
        if (connection_type == "Central Gas") {
            binding.cylindersBtn.isClickable = false
            binding.bulkLpgBtn.isChecked = true

        } else if (connection_type == "Cylinder") {
            binding.cylindersBtn.isChecked = true
            binding.bulkLpgBtn.isClickable = false

        } else {
            // Any value other than the two names, including "Both": a returning tenant keeps the
            // restored choice, anyone else gets "Cylinder"; both buttons are enabled.
            connection_type = if (partialDetails != null && binding.bulkLpgBtn.isChecked) "Central Gas" else "Cylinder"
            // Central Gas needs no check here, since this branch only picks it when that button is
            // already checked.
            if (connection_type == "Cylinder") binding.cylindersBtn.isChecked = true
            // If no connection has that name, the previous selectedConnection is kept.
            selectedConnection = connectionsList.firstOrNull { it.name == connection_type } ?: selectedConnection

            binding.cylindersBtn.isClickable = true
            binding.bulkLpgBtn.isClickable = true

        }
    }

    /**
     * Implemented by the host activity; onAreaSelected receives "Individual" or "Corporate" after
     * step one succeeds.
     */
    interface AreaSelector {
        fun onAreaSelected(account_type : String)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectAreaFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}

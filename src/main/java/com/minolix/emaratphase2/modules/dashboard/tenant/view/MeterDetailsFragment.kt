/*
 * Shows one meter's details and a bar chart of its consumption over the last year or quarter.
 * newInstance stores the meter id, and onCreate reads it back along with a chart font. initView
 * requests the meter details, and a single observer handles every API status. When the details
 * outcome arrives, success or error, the observer calls getMeterReading. getMeterReading derives a
 * date range from consumptionType and asks for readings. When the readings arrive, yearly data is
 * padded to twelve months, and setUpChartView, getBarChartData and updateMonthDetails draw the
 * bars and the month labels. The Year and Quarter buttons change consumptionType and request the
 * readings again, so consumptionType and meterReadings are shared by every step of that path.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMeterDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterReading
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterDetailViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.ConsumptionType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Month
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ITEM_ID = "id"

class MeterDetailsFragment : BaseFragment() {
    /**
     * Null when the fragment has no arguments; initView dereferences it with !!, so the fragment
     * has to be created through newInstance.
     */
    private var itemID: Int? = null
    private lateinit var binding: FragmentMeterDetailsBinding
    private lateinit var viewmodel: MeterDetailViewModel
    private var user: User? = null
    /**
     * Assigned only when the details response reports a true status.
     */
    private lateinit var meterDetails: MeterDetails
    private var custProgressDialog: SweetAlertDialog? = null
    private var tfLight: Typeface? = null
    /**
     * Decides the requested date range, whether readings are padded to twelve months, the form of
     * the labels and the bar width.
     */
    private var consumptionType: ConsumptionType = ConsumptionType.YEARLY
    /**
     * Replaced on each successful readings response; in yearly mode it is then rewritten to the
     * padded twelve-month window.
     */
    private var meterReadings = ArrayList<MeterReading>()
    /**
     * All four entries are the same colour, so every bar is drawn in one colour however many bars
     * there are.
     */
    private val barColor = intArrayOf(
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49")
    )

    companion object {
        @JvmStatic
        fun newInstance(id: Int?) =
            MeterDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The id must not be null; id!! throws for null before any arguments are
                    // stored.
                    putInt("id", id!!)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemID = it.getInt("id")
        }
        // Applied to the chart's axis and value text in setUpChartView and getBarChartData.
        tfLight = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.meter_detail),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeterDetailsBinding.inflate(inflater)
        // Created before the binding so the layout can bind to it in the next lines.
        viewmodel = ViewModelProvider(this).get(MeterDetailViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        user = Constants.loggedInUser
        // Each tap changes the range and fetches again; the result comes back through the same
        // observer as the first load.
        binding.rbYear.setOnClickListener {
            consumptionType = ConsumptionType.YEARLY
            getMeterReading()
        }
        binding.rbQuarter.setOnClickListener {
            consumptionType = ConsumptionType.QUARTERLY
            getMeterReading()
        }
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            // A missing user or tenant id falls back to 0.
            viewmodel.getMeterDetails(user?.tenantId ?: 0, itemID!!)
        } else {
            custProgressDialog?.dismissWithAnimation()
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }

        // One observer serves both the details and the readings requests, and it dismisses the
        // progress dialog on every status.
        viewmodel.getApiStatus().observe(viewLifecycleOwner, { status ->
            custProgressDialog?.dismissWithAnimation()
            when (status.statusEnum) {
                StatusEnum.GET_METERS_DETAILS_SUCCESS -> {
                    val res =
                        JsonManager.getInstance().getResponse(status.data.toString())
                    // A response with a false status shows the server message, or nothing when
                    // there is no message, and then still fetches the readings.
                    if (res.status == true) {
                        meterDetails =
                            JsonManager.getInstance()
                                .getMeterDetails(status.data.toString())
                        // The value goes through the view model's LiveData, so the bound layout
                        // updates on the main thread.
                        viewmodel._meterDetails.postValue(meterDetails)
                    } else {
                        res.message?.let {
                            showInfoDialog(it) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                    // Readings are requested after every details response, so the chart can load
                    // even when the details could not be shown; no progress dialog covers this
                    // request.
                    getMeterReading()
                }

                StatusEnum.GET_METERS_DETAILS_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                    getMeterReading()
                }

                StatusEnum.GET_METER_READING_SUCCESS -> {
                    val res =
                        JsonManager.getInstance().getResponse(status.data.toString())
                    if (res.status == true) {
                        val md =
                            JsonManager.getInstance()
                                .getMeterReadingsBills(status.data.toString())
                        // Example of the yearly padding below: if the current month is March, the
                        // loop visits March, February and January, then December back to April of
                        // the year before, and the list is then reversed so the oldest month is
                        // first.
                        meterReadings = ArrayList(md)
                        try {
                            // Build the last 12 months, filling months without a reading with zero
                            if (consumptionType == ConsumptionType.YEARLY && meterReadings.size > 0) {
                                val mList = ArrayList<MeterReading>()
                                val cal = Calendar.getInstance()
                                for (x in 0 until 12) {
                                    // Starts as a placeholder built from the month and year being
                                    // visited, and is replaced when a reading matches.
                                    var entry = MeterReading(
                                        0,
                                        cal.get(Calendar.MONTH) + 1,
                                        cal.get(Calendar.YEAR),
                                        0
                                    )
                                    // The first reading that matches the same year and month wins;
                                    // later readings for that month are ignored.
                                    for (item in meterReadings) {
                                        if (item.year != null && item.year == cal.get(Calendar.YEAR)) {
                                            if (item.month != null && item.month == cal.get(Calendar.MONTH) + 1) {
                                                entry = item
                                                break
                                            }
                                        }
                                    }
                                    mList += entry
                                    // Calendar moves the year back as well when it steps from
                                    // January to December.
                                    cal.add(Calendar.MONTH, -1)
                                }
                                mList.reverse()
                                // Readings outside the twelve-month window are dropped here. When
                                // the yearly list is non-empty, it always ends up with exactly 12
                                // entries.
                                meterReadings.clear()
                                meterReadings.addAll(mList)
                            }
                        } catch (e: Exception) {
                        }

                        // Quarterly readings are charted exactly as returned, with no padding.
                        if (meterReadings.size > 0) {
                            binding.tvConsumptionNotFound.makeGone()
                            binding.llConsumption.makeVisible()
                            binding.llMonthContainer.makeVisible()
                            setUpChartView()
                        } else {
                            binding.tvConsumptionNotFound.makeVisible()
                            binding.llConsumption.makeGone()
                            binding.llMonthContainer.makeGone()
                        }
                    } else {
                        res.message?.let {
                            showInfoDialog(it) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                // A readings failure shows the empty-state text instead of a dialog.
                StatusEnum.GET_METER_READING_ERROR -> {
                    binding.tvConsumptionNotFound.makeVisible()
                    binding.llConsumption.makeGone()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Sets the chart's look and then fills it; everything runs inside one try, so an exception
     * leaves the chart part-way configured.
     */
    private fun setUpChartView() {
        try {
            binding.bcConsumption.description.isEnabled = false
            binding.bcConsumption.setMaxVisibleValueCount(12)
            binding.bcConsumption.setPinchZoom(false)
            binding.bcConsumption.setDrawBarShadow(false)
            binding.bcConsumption.setDrawGridBackground(false)
            binding.bcConsumption.setGridBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                )
            )
            val xAxis: XAxis = binding.bcConsumption.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.labelCount = 12
            // Axis labels are turned off; the row of TextViews built in updateMonthDetails sits
            // under the chart and acts as the labels.
            xAxis.setDrawLabels(false)
            xAxis.typeface = tfLight
            xAxis.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.gray
            )
            xAxis.setGridColor(ContextCompat.getColor(requireContext(), R.color.gray))
            // The left axis line colour is set again a few lines below to white, and that later
            // value is the one that stays.
            binding.bcConsumption.xAxis.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)
            binding.bcConsumption.animateY(500)
            binding.bcConsumption.legend.isEnabled = false
            binding.bcConsumption.setFitBars(true)
            val rightAxis: YAxis = binding.bcConsumption.axisRight
            rightAxis.setDrawGridLines(true)
            rightAxis.setDrawLabels(false)
            val leftAxis: YAxis = binding.bcConsumption.axisLeft
            leftAxis.typeface = tfLight
            leftAxis.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.gray
            )
            leftAxis.setGridColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                )
            )
            binding.bcConsumption.axisLeft.setDrawGridLines(false)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)
            binding.bcConsumption.axisRight.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)
            binding.bcConsumption.axisRight.setGridColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_grid
                )
            )
            //set y min 0
            binding.bcConsumption.axisLeft.axisMinimum = 0f
            // Both axes start at zero, so bars rise from the baseline even when every value is
            // zero.
            binding.bcConsumption.axisRight.axisMinimum = 0f
            binding.bcConsumption.setScaleEnabled(false)
            getBarChartData()
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds one bar and one label per reading; a null consumption, month or endMonth throws, and
     * the catch then leaves the chart as it was.
     */
    private fun getBarChartData() {
        try {
            val values = java.util.ArrayList<BarEntry>()
            val monthValues = java.util.ArrayList<String>()
            for (i in meterReadings.indices) {
                // Each bar's x position is its list index, so bars run left to right in list
                // order.
                values.add(BarEntry(i.toFloat(), meterReadings[i].consumption!!.toFloat()))
                if (consumptionType == ConsumptionType.QUARTERLY) {
                    // Quarterly labels join the start and end month names, for example "JAN -
                    // MAR".
                    monthValues.add(
                        getMonthName(meterReadings[i].month!!) + " - " + getMonthName(
                            meterReadings[i].endMonth!!
                        )
                    )
                } else {
                    monthValues.add(getMonthName(meterReadings[i].month!!))
                }
            }
            updateMonthDetails(monthValues)
            //CHECK IF EXISTING DATA
            val dataSet: BarDataSet
            // When the chart already has data, the first data set is reused and only its values
            // are replaced, so the colours and hidden values set at first creation carry over.
            if (binding.bcConsumption.data != null && binding.bcConsumption.data.dataSetCount > 0) {
                dataSet =
                    binding.bcConsumption.data.getDataSetByIndex(0).let { it as BarDataSet }
                dataSet.values = values
                binding.bcConsumption.data.notifyDataChanged()
                binding.bcConsumption.notifyDataSetChanged()
            } else {
                dataSet = BarDataSet(values, "Data Set")
                dataSet.setColors(*barColor)
                dataSet.setDrawValues(false)
                dataSet.formLineWidth = 0.5f
                val dataSets =
                    java.util.ArrayList<IBarDataSet>()
                dataSets.add(dataSet)
                val barData = BarData(dataSets)
                binding.bcConsumption.data = barData
                binding.bcConsumption.setFitBars(true)
            }
            // A new BarData wraps the same data set and replaces the chart data assigned above, so
            // text and width settings are applied fresh on each call.
            val data = BarData(dataSet)
            data.setValueTextSize(14f)
            data.setValueTypeface(tfLight)
            data.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            data.isHighlightEnabled = false
            // Width is a fraction of the one-unit gap between bars; a yearly list padded to twelve
            // entries takes 0.25, while 0.13 applies only to yearly lists of six or fewer.
            if (consumptionType == ConsumptionType.YEARLY) {
                if (meterReadings.size > 6) {
                    data.barWidth = 0.25f
                } else {
                    data.barWidth = 0.13f
                }
            } else {
                data.barWidth = 0.08f
            }
            binding.bcConsumption.data = data
            binding.bcConsumption.invalidate()
        } catch (ex: Exception) {
        }
    }

    /**
     * Rebuilds the label row from scratch, one TextView per label; weightSum equals the label
     * count and each view has weight 1, so n labels each get 1/n of the width.
     */
    private fun updateMonthDetails(monthValues: java.util.ArrayList<String>) {
        binding.llMonthContainer.removeAllViews()
        binding.llMonthContainer.weightSum = monthValues.size.toFloat()
        // A single params object is shared by every label view.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f
        )
        for (mth in monthValues) {
            val dynamicTextView = TextView(requireContext())
            dynamicTextView.text = mth
            dynamicTextView.textSize = 7f
            dynamicTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            dynamicTextView.gravity = Gravity.CENTER_HORIZONTAL

            dynamicTextView.layoutParams = params
            binding.llMonthContainer.addView(dynamicTextView)
        }
    }

    /**
     * Maps a month number to its abbreviation by comparing it with each Month entry's month value.
     */
    private fun getMonthName(monthID: Int): String {
        when (monthID) {
            Month.JAN.month -> {
                return "JAN"
            }
            Month.FEB.month -> {
                return "FEB"
            }
            Month.MAR.month -> {
                return "MAR"
            }
            Month.APR.month -> {
                return "APR"
            }
            Month.MAY.month -> {
                return "MAY"
            }
            Month.JUN.month -> {
                return "JUN"
            }
            Month.JUL.month -> {
                return "JUL"
            }
            Month.AUG.month -> {
                return "AUG"
            }
            Month.SEP.month -> {
                return "SEP"
            }
            Month.OCT.month -> {
                return "OCT"
            }
            Month.NOV.month -> {
                return "NOV"
            }
            Month.DEC.month -> {
                return "DEC"
            }
        }
        // Any number that matches no Month entry gets an empty label.
        return ""
    }

    /**
     * The end date is today; the start date is the same day one year earlier for yearly or three
     * months earlier for quarterly, both formatted as dd/MM/yyyy in the US locale.
     */
    private fun getMeterReading() {
        var startDate: String? = null
        var endDate: String? = null
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val c = Calendar.getInstance()
            endDate = sdf.format(c.time)
            when (consumptionType) {
                ConsumptionType.YEARLY -> {
                    c.add(Calendar.YEAR, -1)
                    startDate = sdf.format(c.time)
                }
                ConsumptionType.QUARTERLY -> {
                    c.add(Calendar.MONTH, -3)
                    startDate = sdf.format(c.time)
                }
            }
        } catch (ex: Exception) {
        }

        if (isNetworkConnected()) {
            // If formatting failed, either date stays null and no request is sent.
            if (startDate != null && endDate != null) {
                // A null itemID reaches the view model as a null id.
                viewmodel.getMeterReadingMonthly(
                    user?.tenantId ?: 0,
                    itemID?.toLong(),
                    startDate,
                    endDate,
                )
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }
}

/*
 * Draws a bar chart of a tenant's monthly payment amounts over the last twelve months. initView
 * requests the graph data for the logged-in user's tenant and login ids and observes apiStatus. On
 * a successful, non-empty reply, the data is stored in billGraphDatas and setUpChartView styles
 * the chart. getYearlyGraph then lays out a fixed twelve-month window ending with the current
 * month, getBarChartData turns it into bars at x positions 0 to 11, and updateMonthDetails writes
 * the matching month names into a separate row of labels, because the chart's own x labels are
 * turned off. An empty reply or an error hides the chart and shows the not-found text instead.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentGraphBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.data.BillGraphData
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentGraphViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.ConsumptionType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Month
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

import java.util.Calendar

import kotlin.jvm.JvmStatic

private const val ITEM_ID = "id"

class PaymentGraphFragment : BaseFragment() {
    private lateinit var binding: FragmentPaymentGraphBinding
    private var custProgressDialog: SweetAlertDialog? = null
    private var tfLight: Typeface? = null
    private var user: User? = null
    private lateinit var viewmodel: PaymentGraphViewModel
    private var itemID: Int? = 0
    /**
     * Chooses the bar width in getBarChartData; YEARLY is the only value this class ever assigns.
     */
    private var consumptionType: ConsumptionType = ConsumptionType.YEARLY
    /**
     * Replaced as a whole by each successful reply; getYearlyGraph reads only from this list.
     */
    private var billGraphDatas = arrayListOf<BillGraphData>()
    /**
     * BarDataSet.setColors cycles through this array, so every bar gets the same green whatever
     * the bar count.
     */
    private val barColor = intArrayOf(
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49")
    )

    companion object {
        @JvmStatic
        fun newInstance(id: Int?) = PaymentGraphFragment().apply {
            arguments = Bundle().apply {
                // id must be non-null, because a null id throws at the !! before the fragment is
                // returned.
                putInt("id", id!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemID = it.getInt("id")
        }
        // Loaded once when the fragment is created and reused for the x-axis, the y-axis and the
        // bar value text.
        tfLight = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.payment_graph), true, false, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentGraphBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(PaymentGraphViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    // View Related operations goes here
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        user = Constants.getLoggedInUser()
        // Without a logged-in user no request is made, but the observer below is still registered.
        if (user != null) {

            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                // Missing ids fall back to 0 and are still sent.
                viewmodel.getPaymentGraph(user?.tenantId ?: 0, user?.loginId ?: 0)
            } else {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }

        }
        viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {
            // The progress dialog is closed on every status before the status is checked.
            custProgressDialog?.dismissWithAnimation()
            when (it.getStatusEnum()) {
                StatusEnum.PAYMENT_GRAPH_SUCCESS -> {
                    val response = JsonManager.getInstance().getResponse(it.getData().toString())
                    if (response.status == true) {
                        val responseData =
                            JsonManager.getInstance().getPaymentGraphData(it.getData().toString())
                        // A new ArrayList copy, so later code works on its own list.
                        billGraphDatas = ArrayList(responseData)
                        // Zero entries hide the chart and month row and show the not-found text;
                        // one or more entries build the full twelve-month chart, with months that
                        // have no data drawn as zero.
                        if (billGraphDatas.size > 0) {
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
                        response.message?.let { msg ->
                            showInfoDialog(msg) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                // Only the ERROR status is treated as a failure; other statuses fall through to
                // the empty else.
                StatusEnum.ERROR -> {
                    binding.tvConsumptionNotFound.makeVisible()
                    binding.llConsumption.makeGone()
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {

                }
            }
        })

    }

    private fun setUpChartView() {
        try {
            binding.bcConsumption.description.isEnabled = false
            // Value labels and x labels are capped at 12 to match the twelve monthly bars.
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
            val xAxis = binding.bcConsumption.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            // Granularity 1 keeps x steps on whole indices, one step per bar.
            xAxis.granularity = 1f
            xAxis.labelCount = 12

            // The chart draws no x labels; the month names come from llMonthContainer instead.
            xAxis.setDrawLabels(false)
            xAxis.typeface = tfLight
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
            xAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.gray)

            binding.bcConsumption.xAxis.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)

            binding.bcConsumption.animateY(500)
            binding.bcConsumption.legend.isEnabled = false

            binding.bcConsumption.setFitBars(true)
            //y-axis
            val rightAxis = binding.bcConsumption.axisRight
            rightAxis.setDrawGridLines(true)
            rightAxis.setDrawLabels(false)

            val leftAxis = binding.bcConsumption.axisLeft
            leftAxis.typeface = tfLight
            leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
            leftAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.gray)
            binding.bcConsumption.axisLeft.setDrawGridLines(false)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)
            binding.bcConsumption.axisRight.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)

            binding.bcConsumption.axisRight.gridColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)

            // Both y axes start at 0, so a month with a zero amount shows no bar rather than a
            // shifted baseline.
            binding.bcConsumption.axisLeft.axisMinimum = 0f
            binding.bcConsumption.axisRight.axisMinimum = 0f

            binding.bcConsumption.setScaleEnabled(false)

            // The chart is styled before the data is built, so getYearlyGraph and getBarChartData
            // only supply data.
            getYearlyGraph()
        } catch (e: Exception) {

        }
    }

    /**
     * Walks back from the current month one month at a time; for example, when the current month
     * is March, the loop visits March, February, January, then December of the previous year and
     * so on for twelve steps, and the reverse then puts the oldest month at index 0 and March at
     * index 11.
     */
    private fun getYearlyGraph() {
        try {
            if (billGraphDatas.size > 0) {


                val graphDataList = arrayListOf<BillGraphData>()
                val calendar = Calendar.getInstance()
                // Last 12 months, filling months without data with a zero amount
                for (i in 0 until 12) {
                    var graphData = BillGraphData(0, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
                        // Matching uses both year and month, and the first match wins, so a second
                        // entry for the same month is ignored.
                        for (mainData in billGraphDatas) {
                            if (mainData.year == calendar.get(Calendar.YEAR) && mainData.month == calendar.get(Calendar.MONTH) + 1) {
                                graphData = mainData
                                break
                            }
                        }
                    graphDataList.add(graphData)
                    calendar.add(Calendar.MONTH, -1)
                }
                graphDataList.reverse()
                getBarChartData(graphDataList)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each entry becomes a bar at x equal to its index, so index 0 is the oldest month; a null
     * amount or month throws, and the catch leaves the chart as it was.
     */
    private fun getBarChartData( graphDataList: java.util.ArrayList<BillGraphData>
    ) {
        try {
            val bar1 = ArrayList<BarEntry>()
            val monthDetails = ArrayList<String>()
            var i = 0

            graphDataList.forEach {
                bar1.add(
                    BarEntry(
                        i.toFloat(),
                        it.amount!!.toFloat()
                    )
                )
                monthDetails.add(getMonthName(it.month!!))
                i += 1
            }
            updateMonthDetails(monthDetails)
            val barDataSet: BarDataSet
            // On a repeat call, the existing first dataset's values are swapped in place; on the
            // first call, a new green dataset without value labels is created.
            if (binding.bcConsumption.data != null &&
                binding.bcConsumption.data.dataSetCount > 0
            ) {
                barDataSet =
                    binding.bcConsumption.data.getDataSetByIndex(0) as BarDataSet
                barDataSet.values = bar1
                (binding.bcConsumption.data as BarData).notifyDataChanged()
                binding.bcConsumption.notifyDataSetChanged()

            } else {
                barDataSet = BarDataSet(bar1, "Data Set")
                barDataSet.setColors(*barColor)
                barDataSet.setDrawValues(false)
                barDataSet.formLineWidth = 0.5f
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(dataSets)

                binding.bcConsumption.data = data
                binding.bcConsumption.setFitBars(true)
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)

            // In both cases, a fresh BarData wrapping that dataset then replaces the chart data
            // and carries the text and width settings below.
            val data = BarData(*dataSets.toTypedArray())
            data.setValueTextSize(14f)
            data.setValueTypeface(tfLight)
            data.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            data.setHighlightEnabled(false)
            if (consumptionType == ConsumptionType.YEARLY) {
                // With the twelve entries that getYearlyGraph supplies, the width is 0.25; six or
                // fewer entries would give 0.13, and other consumption types 0.08.
                if (graphDataList.size > 6) {
                    data.barWidth = 0.25f
                } else {
                    data.barWidth = 0.13f
                }
            } else {
                data.barWidth = 0.08f
            }
            binding.bcConsumption.data = data
            // invalidate redraws the chart with the new data.
            binding.bcConsumption.invalidate()


        } catch (e: Exception) {

        }
    }

    /**
     * Rebuilds the label row from scratch; weightSum equals the label count and each label has
     * weight 1, so with twelve names each takes a twelfth of the row width.
     */
    private fun updateMonthDetails(monthDetails: ArrayList<String>) {
        binding.llMonthContainer.removeAllViews()
        binding.llMonthContainer.weightSum = monthDetails.size.toFloat()
        for (i in monthDetails.indices) {
            val textView = TextView(requireContext())
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F
            )
            textView.text = monthDetails[i]
            textView.textSize = 7f
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.layoutParams = params
            binding.llMonthContainer.addView(textView)
        }

    }

    /**
     * Month numbers from getYearlyGraph run from 1 to 12; a number that matches no Month entry's
     * month value gives an empty label.
     */
    private fun getMonthName(monthID: Int): String {
        return when (monthID) {
            Month.JAN.month -> "JAN"
            Month.FEB.month -> "FEB"
            Month.MAR.month -> "MAR"
            Month.APR.month -> "APR"
            Month.MAY.month -> "MAY"
            Month.JUN.month -> "JUN"
            Month.JUL.month -> "JUL"
            Month.AUG.month -> "AUG"
            Month.SEP.month -> "SEP"
            Month.OCT.month -> "OCT"
            Month.NOV.month -> "NOV"
            Month.DEC.month -> "DEC"
            else -> ""
        }
    }

}

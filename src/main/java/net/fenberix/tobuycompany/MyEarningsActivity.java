/*
 * Shows the user's earnings: a refresh fetches the figures for the stored user id, then fills a
 * five-point line chart and several collapsible groups of amounts. init binds the views, registers
 * this activity as click listener, sets up the chart with initChart and starts a refresh at once.
 * Each refresh hides the scroll view and calls initData. Both network callbacks show the view
 * again and end the refresh and loading states. onClick either flips an arrow image's selected
 * state, which is the only record of whether a group is expanded, or opens another screen.
 */
package net.fenberix.tobuycompany;

import Bean.MyearningsBean;
import Bean.MyearningsParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.StringUtils;
import Utils.SystemDatas;

import activity.AllyRewardActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseAct;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import event.LoginEvent;
import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.activity.mine.MyWalletAct;
import ui.activity.profit.HistoricalIncomeAct;

public class MyEarningsActivity extends BaseAct implements View.OnClickListener{
	public static double[] d;
	public static String[] s;
	ScrollViewFinal sv;
	PtrClassicFrameLayout ptr;
	private TextView myearnings_txt00, myearnings_txt01, myearnings_txt02,
			myearnings_txt03, myearnings_txt04, myearnings_txt05, myearnings_txt7, myearnings_txt,
			myearnings_txt1;

	/**
	 * Tapping myearnings_linear shows or hides myearnings_item_linear, and myearnings_img's
	 * selected state holds which of the two applies.
	 */
	private LinearLayout myearnings_linear, myearnings_item_linear;
	private ImageView myearnings_img, myearnings_back;
	private TextView myearnings_tohistoryincome;
	private SharedPreferences sp;
	private LineChart chart;
    private TextView myearnings_incomesettlement;

    /**
     * Each group (wide, spread, tb, manage) has a total amount, a total gain shown with a leading
     * "+", and the same pair split into mpos and tpos parts. Tapping the group's head toggles its
     * detail layout, and the group's arrow stores the state.
     */
    private TextView wideTotalAmount, wideTotalBenefit, wideMAmount, wideMBenefit, wideTAmount, wideTBenefit;
    private ImageView spreadArrow;
    private ViewGroup spreadDetailLayout;
    private TextView spreadTotalAmount, spreadTotalBenefit, spreadMAmount, spreadMBenefit, spreadTAmount, spreadTBenefit, adjustAmount;
    private ImageView wideArrow;
    private ViewGroup wideDetailLayout;
    private TextView tbTotalAmount, tbTotalBenefit, tbMAmount, tbMBenefit, tbTAmount, tbTBenefit;
    private ImageView tbArrow;
    private ViewGroup tbDetailLayout;
    private TextView manageTotalAmount, manageTotalBenefit, manageMAmount, manageMBenefit, manageTAmount, manageTBenefit;
    private ImageView manageArrow;
    private ViewGroup manageDetailLayout;

	@Override
	protected void setRoot() {
		setContentView(R.layout.activity_myearnings);
	}

	@Override
	protected void init(@Nullable Bundle savedInstanceState) {
		// Mode 0 is MODE_PRIVATE; initData reads the "id" key from these preferences.
		sp = getSharedPreferences("ToBuy", 0);
		TobuyApplication.getmInstance().onActivityCreate(this);
		sv = findViewById(R.id.sv);
		ptr = findViewById(R.id.ptr_layout);
		myearnings_txt00 = findViewById(R.id.myearnings_txt00);
		myearnings_txt01 = findViewById(R.id.myearnings_txt01);
		myearnings_txt02 = findViewById(R.id.myearnings_txt02);
		myearnings_txt03 = findViewById(R.id.myearnings_txt03);
		myearnings_txt04 = findViewById(R.id.myearnings_txt04);
		myearnings_txt05 = findViewById(R.id.myearnings_txt05);
		myearnings_linear = findViewById(R.id.myearnings_linear);
		myearnings_item_linear = findViewById(R.id.myearnings_item_linear);
		myearnings_txt7 = findViewById(R.id.myearnings_txt7);
		myearnings_txt = findViewById(R.id.myearnings_txt);

		myearnings_tohistoryincome = findViewById(R.id.myearnings_tohistoryincome);
		myearnings_img = findViewById(R.id.myearnings_img);
		myearnings_txt7.setText(CheckPhoneNumberUtils.getLast12Months(0) + "月预期收益(元）");
		myearnings_txt1 = findViewById(R.id.myearnings_txt1);
		myearnings_back = findViewById(R.id.myearnings_back);
        myearnings_incomesettlement = findViewById(R.id.myearnings_incomesettlement);

        // Alpha runs from 0 to 255, so 100 draws the background at about 39% opacity.
        myearnings_incomesettlement.getBackground().setAlpha(100);

		myearnings_linear.setOnClickListener(this);
		myearnings_back.setOnClickListener(this);
		myearnings_tohistoryincome.setOnClickListener(this);
        myearnings_incomesettlement.setOnClickListener(this);

        adjustAmount = findViewById(R.id.adjust_amount);
        wideArrow = findViewById(R.id.wide_arrow);
        wideDetailLayout = findViewById(R.id.wide_detail_layout);
        wideTotalAmount = findViewById(R.id.wide_total_amount);
        wideTotalBenefit = findViewById(R.id.wide_total_benefit);
        wideMAmount = findViewById(R.id.wide_mpos_amount);
        wideMBenefit = findViewById(R.id.wide_mpos_benefit);
        wideTAmount = findViewById(R.id.wide_tpos_amount);
        wideTBenefit = findViewById(R.id.wide_tpos_benefit);

        spreadArrow = findViewById(R.id.spread_arrow);
        spreadDetailLayout = findViewById(R.id.spread_detail_layout);
        spreadTotalAmount = findViewById(R.id.spread_total_amount);
        spreadTotalBenefit = findViewById(R.id.spread_total_benefit);
        spreadMAmount = findViewById(R.id.spread_mpos_amount);
        spreadMBenefit = findViewById(R.id.spread_mpos_benefit);
        spreadTAmount = findViewById(R.id.spread_tpos_amount);
        spreadTBenefit = findViewById(R.id.spread_tpos_benefit);

        tbArrow = findViewById(R.id.tb_arrow);
        tbDetailLayout = findViewById(R.id.tb_detail_layout);
        tbTotalAmount = findViewById(R.id.tb_total_amount);
        tbTotalBenefit = findViewById(R.id.tb_total_benefit);
        tbMAmount = findViewById(R.id.tb_mpos_amount);
        tbMBenefit = findViewById(R.id.tb_mpos_benefit);
        tbTAmount = findViewById(R.id.tb_tpos_amount);
        tbTBenefit = findViewById(R.id.tb_tpos_benefit);

        manageArrow = findViewById(R.id.manage_arrow);
        manageDetailLayout = findViewById(R.id.manage_detail_layout);
        manageTotalAmount = findViewById(R.id.manage_total_amount);
        manageTotalBenefit = findViewById(R.id.manage_total_benefit);
        manageMAmount = findViewById(R.id.manage_mpos_amount);
        manageMBenefit = findViewById(R.id.manage_mpos_benefit);
        manageTAmount = findViewById(R.id.manage_tpos_amount);
        manageTBenefit = findViewById(R.id.manage_tpos_benefit);

        findViewById(R.id.wide_head).setOnClickListener(this);
        findViewById(R.id.spread_head).setOnClickListener(this);
        findViewById(R.id.tb_head).setOnClickListener(this);
        findViewById(R.id.manage_head).setOnClickListener(this);
        // The expanded spread details are clickable too; tapping them opens AllyRewardActivity
        // instead of collapsing the group.
        findViewById(R.id.spread_detail_layout).setOnClickListener(this);

		// This must run before the first refresh, because setData reads the chart field that
		// initChart assigns.
		initChart();

		sv.setOnLoadMoreListener(() -> {

        });
		// The scroll view stays hidden until one of the two callbacks in initData makes it visible
		// again.
		ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				sv.setVisibility(View.GONE);
				initData();
			}
		});
		// Starts a refresh right away, so data loads when the screen opens without the user
		// pulling down.
		ptr.autoRefresh(true);
	}

	/**
	 * Configures the chart once, as a static display: touch, drag and scale are turned off, so the
	 * pinch-zoom setting has no visible effect.
	 */
	private void initChart(){
		chart = (LineChart) findViewById(R.id.line_chart);
		chart.setBackgroundColor(Color.WHITE);

		chart.getDescription().setEnabled(false);
		chart.setTouchEnabled(false);
		chart.setDrawGridBackground(false);

		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);

		chart.setPinchZoom(true);

		XAxis xAxis = chart.getXAxis();
		Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
		// Calendar.MONTH is zero-based, so each label adds 1. Calendar.add carries across the
		// year, so January (0) steps back to December (11) and is labelled 12. In June the labels
		// read 2, 3, 4, 5, 6.
		int month = calendar.get(Calendar.MONTH);
		calendar.add(Calendar.MONTH, -1);
		int month1 = calendar.get(Calendar.MONTH);
		calendar.add(Calendar.MONTH, -1);
		int month2 = calendar.get(Calendar.MONTH);
		calendar.add(Calendar.MONTH, -1);
		int month3 = calendar.get(Calendar.MONTH);
		calendar.add(Calendar.MONTH, -1);
		int month4 = calendar.get(Calendar.MONTH);
		// Forces exactly six labels to match the x positions 0–5. The sixth label is empty because
		// x=5 only pads the chart.
		xAxis.setLabelCount(6, true);
		IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
		formatter.setValues(new String[]{(month4 + 1) + "", (month3 + 1) + "", (month2 + 1) + "", (month1 + 1) + "", (month + 1) + "", ""});
		xAxis.setValueFormatter(formatter);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);

		YAxis leftAxis = chart.getAxisLeft();

		chart.getAxisRight().setEnabled(false);

        // The left axis draws only horizontal grid lines, with no axis line and no labels;
        // initData sets its range.
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
		leftAxis.setDrawLabels(false);

		chart.animateX(1500);

		Legend l = chart.getLegend();
		l.setForm(Legend.LegendForm.NONE);
	}

	/**
	 * The first call builds and styles the dataset. Later calls replace the values of dataset 0 in
	 * place, so the color, sizes and value formatter stay, and the chart is told to recompute.
	 */
	private void setData(List<Entry> values){
		if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
			LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
			set1.setValues(values);
			set1.notifyDataSetChanged();
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();
		} else {
			// create a dataset and give it a type
			LineDataSet set1 = new LineDataSet(values, "");
			set1.setDrawIcons(false);
			set1.setColor(getResources().getColor(R.color.blue_2ba9e4));
			set1.setCircleColor(getResources().getColor(R.color.blue_2ba9e4));
			set1.setLineWidth(2f);
			set1.setCircleRadius(2f);
			set1.setDrawCircleHole(false);
			set1.setValueTextSize(9f);
			set1.setValueTextColor(getResources().getColor(R.color.blue_2ba9e4));
			// the last point only pads the chart, so its value is hidden
			set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
				if(entry.getX() == 5){
					return "";
				}
				// Every other point shows its value formatted by StringUtils.getFormatPrice.
				return StringUtils.getFormatPrice(value);
			});

			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(set1); // add the data sets

			// create a data object with the data sets
			LineData data = new LineData(dataSets);

			// set data
			chart.setData(data);
		}
	}

	/**
	 * Sends one request per refresh. The customId is the stored "id", or "0" if none is stored.
	 */
	private void initData() {
		loading(true);
		MyearningsParamBean p = new MyearningsParamBean();
		p.setCustomId(sp.getString("id", "0"));
		Call<MyearningsBean> call = HelloWordModel.getInstance(this).getMyearnings(SystemDatas.GetService_URL("getMyearnings"), p);
		call.enqueue(new Callback<MyearningsBean>() {

			@Override
			public void onResponse(Call<MyearningsBean> call, Response<MyearningsBean> response) {
				try {
					// If getMsg returns null, equals throws, and the catch below swallows it, so
					// nothing on screen is updated.
					if(response.body()!=null && response.body().getMsg().equals("success")){
						// A "401" result posts a LoginEvent and fills no fields.
						if (response.body()!=null && "401".equals(response.body().getResult())) {
							EventBus.getDefault().post(new LoginEvent());
						}else{
							MyearningsBean.DataBean b = response.body().getData();
							List<Entry> values = new ArrayList<>();
							// Each month's value is formatted with getFormatPrice and then parsed
							// back to a Float. Text that does not parse throws
							// NumberFormatException, which the empty catch swallows, so no field
							// after that point is updated.
							Float f0 = Float.valueOf(StringUtils.getFormatPrice(b.getMonthsy()));
							Float f1 = Float.valueOf(StringUtils.getFormatPrice(b.getMonthsy1()));
							Float f2 = Float.valueOf(StringUtils.getFormatPrice(b.getMonthsy2()));
							Float f3 = Float.valueOf(StringUtils.getFormatPrice(b.getMonthsy3()));
							Float f4 = Float.valueOf(StringUtils.getFormatPrice(b.getMonthsy4()));
							// The points run from oldest to newest: f4 (four months back) at x=0
							// through f0 (current month) at x=4. f0 is repeated at x=5, so the
							// line stays flat to the chart edge, and the value formatter hides
							// that label.
							values.add(new Entry(0, f4, getResources().getDrawable(R.mipmap.icon_add)));
							values.add(new Entry(1, f3, getResources().getDrawable(R.mipmap.icon_add)));
							values.add(new Entry(2, f2, getResources().getDrawable(R.mipmap.icon_add)));
							values.add(new Entry(3, f1, getResources().getDrawable(R.mipmap.icon_add)));
							values.add(new Entry(4, f0, getResources().getDrawable(R.mipmap.icon_add)));
							values.add(new Entry(5, f0, getResources().getDrawable(R.mipmap.icon_add)));

							YAxis yAxis = chart.getAxisLeft();
							// The axis top is at least 10000, otherwise 1.5 times the largest of
							// f0–f4. For example, a largest value of 8000 gives 12000, and 4000
							// gives 10000.
							yAxis.setAxisMaximum(Math.max(10000f, 1.5F * Math.max(f0, Math.max(f1, Math.max(f2, Math.max(f3, f4))))));
							// Fixing the minimum at 0 keeps the scale steady across refreshes,
							// whatever the smallest value is.
							yAxis.setAxisMinimum(0f);

							// The axis range is set before the data is applied, so the new values
							// are drawn on the new scale.
							setData(values);

							// Appending "" turns each getter result into text, so a null appears
							// as "null" rather than throwing.
							myearnings_txt.setText(b.getMonthsy()+"");
							myearnings_txt1.setText(b.getAmountMoney()+"");
							myearnings_txt00.setText(b.getActRewards()+"");
							myearnings_txt01.setText("+"+b.getActRewardsSY()) ;
							myearnings_txt02.setText(b.getActRewardsSumMpos()+"");
							myearnings_txt03.setText("+"+b.getActRewardsSumMposSY());
							myearnings_txt04.setText(b.getActRewardsSumPos()+"");
							myearnings_txt05.setText("+"+b.getActRewardsSumPosSY());

							// From here the values are read straight from DataBean fields. Amounts
							// are shown as they arrive, and each gain gets a "+" prefix.
							adjustAmount.setText(b.adjMoney);
							wideTotalAmount.setText(b.expRewards);
							wideTotalBenefit.setText("+" + b.expRewardsSY);
							wideMAmount.setText(b.expRewardsSumMpos);
							wideMBenefit.setText("+" + b.expRewardsSumMposSY);
							wideTAmount.setText(b.expRewardsSumPos);
							wideTBenefit.setText("+" + b.expRewardsSumPosSY);

							spreadTotalAmount.setText(b.proRewards);
							spreadTotalBenefit.setText("+" + b.proRewardsSY);
							spreadMAmount.setText(b.proRewardsSumMpos);
							spreadMBenefit.setText("+" + b.proRewardsSumMposSY);
							spreadTAmount.setText(b.proRewardsSumPos);
							spreadTBenefit.setText("+" + b.proRewardsSumPosSY);

							tbTotalAmount.setText(b.rconAllowance);
							tbTotalBenefit.setText("+" + b.rconAllowanceSY);
							tbMAmount.setText(b.rconAllowanceSumMpos);
							tbMBenefit.setText("+" + b.rconAllowanceSumMposSY);
							tbTAmount.setText(b.rconAllowanceSumPos);
							tbTBenefit.setText("+" + b.rconAllowanceSumPosSY);

							manageTotalAmount.setText(b.manAllowance);
							manageTotalBenefit.setText("+" + b.manAllowanceSY);
							manageMAmount.setText(b.manAllowanceSumMpos);
							manageMBenefit.setText("+" + b.manAllowanceSumMposSY);
							manageTAmount.setText(b.manAllowanceSumPos);
							manageTBenefit.setText("+" + b.manAllowanceSumPosSY);
						}
					}else{
						// Runs when the body is null or the message is not "success". With a null
						// body, getMsg throws here, the catch swallows it, and no toast appears.
						Toast.makeText(MyEarningsActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
				}
                // This runs after the try block in every case, so the view comes back and the
                // spinner stops even when parsing failed partway.
                sv.setVisibility(View.VISIBLE);
				ptr.onRefreshComplete();
				sv.onLoadMoreComplete();
				// Load-more is turned off after each response, so the empty load-more listener is
				// not triggered again.
				sv.setHasLoadMore(false);
				loading(false);
			}

			@Override
			public void onFailure(Call<MyearningsBean> call, Throwable t) {
				// On failure, the values from the previous refresh stay on screen and no message
				// is shown; only the refresh and loading states are ended.
				sv.setVisibility(View.VISIBLE);
				ptr.onRefreshComplete();
				sv.onLoadMoreComplete();
				sv.setHasLoadMore(false);
				loading(false);

			}
		});
	}

	@Override
	protected void onNetError(NetErrorEvent event) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.myearnings_back:
			finish();
			break;
		case R.id.myearnings_linear:
			// Uses the same selected-then-visibility pattern as the four groups below, keyed on
			// myearnings_img.
			myearnings_img.setSelected(!myearnings_img.isSelected());
				myearnings_item_linear.setVisibility(myearnings_img.isSelected()?View.VISIBLE:View.GONE);
			break;
		case R.id.myearnings_tohistoryincome://历史收益
			startActivity(new Intent(MyEarningsActivity.this, HistoricalIncomeAct.class));
			break;
        // Opens MyWalletAct; the background alpha set in init only changes how this button looks.
        case R.id.myearnings_incomesettlement://我的钱包
            startActivity(new Intent(MyEarningsActivity.this, MyWalletAct.class));
            break;
        case R.id.wide_head:
            wideArrow.setSelected(!wideArrow.isSelected());
            wideDetailLayout.setVisibility(wideArrow.isSelected() ? View.VISIBLE : View.GONE);
            break;
        case R.id.spread_head:
            spreadArrow.setSelected(!spreadArrow.isSelected());
            spreadDetailLayout.setVisibility(spreadArrow.isSelected() ? View.VISIBLE : View.GONE);
            break;
        case R.id.tb_head:
            tbArrow.setSelected(!tbArrow.isSelected());
            tbDetailLayout.setVisibility(tbArrow.isSelected() ? View.VISIBLE : View.GONE);
            break;
        case R.id.manage_head:
            manageArrow.setSelected(!manageArrow.isSelected());
            manageDetailLayout.setVisibility(manageArrow.isSelected() ? View.VISIBLE : View.GONE);
            break;
        case R.id.spread_detail_layout:
            startActivity(new Intent(MyEarningsActivity.this, AllyRewardActivity.class));
            break;
		}
	}
}

/*
 * Robolectric tests that drive the income tax, mortgage, pension and social insurance calculators
 * as a user would. Each screen is opened from a blank host activity through its companion start
 * method, its fields are filled through the view binding, and a click on calculate either raises a
 * validation toast or starts a result screen. That result screen is built from the recorded intent
 * and read row by row. One local server serves the whole class, and helpers move the main looper
 * after every action, polling with real sleeps where answers come from network threads. The last
 * two tests open a result screen and the result dialogs directly with fixed data.
 */
package com.hrm.module_tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.bean.GetSalaryBean;
import com.hrm.module_tool.bean.IncomeCalculatorResultData;
import com.hrm.module_tool.bean.MortgageBean;
import com.hrm.module_tool.bean.MortgageCalculatorResultData;
import com.hrm.module_tool.bean.PensionResultBean;
import com.hrm.module_tool.bean.SocialCalculatorResultData;
import com.hrm.module_tool.bean.SocialPensionBean;
import com.hrm.module_tool.dialog.IncomeCalculatorResultDialog;
import com.hrm.module_tool.dialog.MortgageCalculatorResultDialog;
import com.hrm.module_tool.dialog.SocialCalculatorResultDialog;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;
import com.hrm.module_tool.ui.IncomeCalculatorResultActivity;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;
import com.hrm.module_tool.ui.MortgageResultActivity;
import com.hrm.module_tool.ui.PensionCalculatorActivity;
import com.hrm.module_tool.ui.PensionCalculatorResultActivity;
import com.hrm.module_tool.ui.SocialCalculatorActivity;
import com.hrm.module_tool.ui.SocialCalculatorResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Consumer;

import server.LocalServer;
import share.ShareHelper;

/** T1 to T6: the four calculators, their result screens, the image save and share, the result dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ToolCalculatorTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        // Started once for the class with port 0; its base URL is published as the sdb.server
        // system property until the class is done.
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sdb.server");
    }

    /** Opens a screen through its own start method, called from a plain activity. */
    private static <A extends Activity> A open(Class<A> cls, Consumer<Activity> start) {
        // A bare Activity acts as the caller; its shadow records the intent the start method fires
        // instead of launching anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        // If the start method started nothing this is null, and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built with that same intent so the extras put by the start method reach
        // it; idle then runs whatever its setup posted.
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** The text of the latest toast (the screens show their own toast view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // The screens put their text in a custom toast layout, so it is read from the
        // tv_toast_custom view inside it; null means no toast has been shown yet.
        return t == null ? null : ((TextView) t.getView().findViewById(g7.ViewIds.tv_toast_custom)).getText().toString();
    }

    /** 50 ms of real time (the answer comes on OkHttp's threads) and of the main looper. */
    private static void pause() {
        try {
            // The real sleep lets background HTTP threads finish and post their results; the
            // looper advance then runs those posts and any delayed work due within 50 ms.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of being swallowed, so a broken wait
            // cannot pass silently.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void idle() {
        // Runs every message already due on the main looper without moving its clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // Zeroing the stored last click time first keeps a click that follows closely on another
        // from being dropped as a repeat.
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        idle();
    }

    /** Waits (up to 5 s) for the screen to start another, and opens that one. */
    private static <A extends Activity> A next(Activity from, Class<A> cls) {
        // Up to 100 rounds of pause, each about 50 ms of real and 50 ms of looper time, which
        // gives the 5 s limit.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                // Only the first intent found is checked, and it must be for the expected screen,
                // so any other start in between fails the test.
                assertEquals(cls.getName(), intent.getComponent().getClassName());
                A a = Robolectric.buildActivity(cls, intent).setup().get();
                idle();
                return a;
            }
            pause();
        }
        // The message adds the last toast and the view model's stored exception to show why no
        // screen came; it casts the source to BaseVMActivity, so any other screen type fails here
        // with a ClassCastException instead.
        throw new AssertionError("no " + cls.getSimpleName() + " started; last toast: " + toast() + " " + ((com.hrm.module_support.base.BaseVMActivity<?, ?>) from).getMViewModel().getMException().getValue());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // The condition is checked before each pause, so one that is already true costs no
        // waiting; after 100 rounds the final check fails with the last toast in its message.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            pause();
        }
        assertTrue("last toast: " + toast(), done.getAsBoolean());
    }

    /** Picks a row of the type picker that a click opened. */
    private static void pick(int position) {
        // The picker is taken as the most recently shown dialog, so pick must directly follow the
        // click that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rlv_type);
        // Without a window the list is never laid out and has no view holders; laying it out at
        // 1080 by 8000 px binds rows down to the positions these tests pick, up to 29.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // A position that was not laid out has no holder, which would throw a NullPointerException
        // here.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The texts of a result list's rows, laid out. */
    private static String rows(RecyclerView rv) {
        // A 20000 px tall layout binds every row of a result list, so none is missing from the
        // text.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        StringBuilder sb = new StringBuilder();
        // Rows are visited in layout order, so a row with a label and a value reads label|value|
        // in the result.
        for (int i = 0; i < rv.getChildCount(); i++) texts(rv.getChildAt(i), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // Every TextView, EditText included, adds its text and a '|'; the walk is depth first, so
        // assertions can match runs of adjacent cells such as 800.00|1,600.00|2,400.00|.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /**
     * Clicks the radio button at the given child index rather than calling check on the group, so
     * the screen reacts as it would to a tap.
     */
    private static void checkRadio(RadioGroup group, int index) {
        ((android.widget.RadioButton) group.getChildAt(index)).performClick();
        idle();
    }

    private static void assertSaved(View save) {
        click(save);
        // Every result screen's save button must end in the same success toast; the saved image
        // itself is checked only in t5.
        assertEquals("保存成功", toast());
    }

    /**
     * Runs one salary calculation on an already open income screen and returns the text of the
     * result's lower list; the month count is picked at position months minus one, so "1" picks
     * row 0 and "3" picks row 2.
     */
    private static String salaryTax(IncomeCalculatorActivity a, String months, String salary, String insurance, String deduct) {
        click(a.getBinding().tvMonth);
        pick(Integer.parseInt(months) - 1);
        a.getBinding().tvInput.setText(salary);
        a.getBinding().layoutSalaryView.tvInsurance.setText(insurance);
        a.getBinding().layoutSalaryView.tvDeduct.setText(deduct);
        click(a.getBinding().tvCalculate);
        IncomeCalculatorResultActivity r = next(a, IncomeCalculatorResultActivity.class);
        String bottom = rows(r.getBinding().rlvBottom);
        // The upper list echoes the salary as typed, with no thousands separators, after the
        // currency sign.
        assertTrue(rows(r.getBinding().rlvTop).contains("本月税前工资：|￥" + salary));
        // Saving before returning means each salary case also exercises the save path.
        assertSaved(r.getBinding().tvSave);
        return bottom;
    }

    @Test
    public void t1_incomeTaxBySalaryAndOtherTypes() {
        IncomeCalculatorActivity a = open(IncomeCalculatorActivity.class, IncomeCalculatorActivity.Companion::startActivity);
        // Calculate is tried on the empty form first: the month count check comes before any other
        // and only raises its toast.
        click(a.getBinding().tvCalculate);
        assertEquals("请选择本年度累计在职月数", toast());

        // 20000 - 5000 - 2000 - 1000 = 12000 taxable at 3%; three months of 20000 net reach the 10% bracket.
        String one = salaryTax(a, "1", "20000", "2000", "1000");
        // 12000 taxable at 3% is the expected 360.00.
        assertTrue(one, one.contains("当月个税：|￥360.00"));
        String three = salaryTax(a, "3", "30000", "3000", "2000");
        // The screen fills the accumulated pre-tax field itself: 3 months × 30000 = 90,000.00,
        // shown with separators.
        assertEquals("90,000.00", a.getBinding().layoutSalaryView.tvAccumulatedPreTaxSalary.getText().toString());
        assertTrue(three, three.contains("当月个税：|￥2,000.00") && three.contains("适用税率：|10%"));

        // Labour remuneration: 800 or less is refused, more is taxed.
        click(a.getBinding().tvIncomeType);
        // Position 2 of the income type picker is labour remuneration, and the input title follows
        // the chosen type.
        pick(2);
        assertEquals("劳务费收入", a.getBinding().tvInputTitle.getText().toString());
        // 800 is the boundary: it is refused with a toast and no result screen starts.
        a.getBinding().tvInput.setText("800");
        click(a.getBinding().tvCalculate);
        assertEquals("收入800元及以下,无需纳税", toast());
        // The same screen is reused: the input is replaced and calculate clicked again, so the
        // next started intent is the labour result.
        a.getBinding().tvInput.setText("5000");
        click(a.getBinding().tvCalculate);
        IncomeCalculatorResultActivity r = next(a, IncomeCalculatorResultActivity.class);
        // For 5000 of income the lower list must show 800.00 as the tax payable.
        assertTrue(rows(r.getBinding().rlvBottom).contains("应纳税额：|￥800.00"));
    }

    @Test
    public void t2_mortgageFundThenCombined() {
        MortgageCalculatorActivity a = open(MortgageCalculatorActivity.class, MortgageCalculatorActivity.Companion::startActivity);
        // With the loan amount empty, calculate only raises the amount toast.
        click(a.getBinding().tvCalculate);
        assertEquals("请输入贷款金额", toast());

        // The amount is in the unit the combined result later shows as 100万元 for 50 + 50, so 100
        // here is 1,000,000.
        a.getBinding().tvLoanMoney.setText("100");
        click(a.getBinding().tvLoanYear);
        // Position 29 is the thirtieth row of the term picker; the rate field fills itself from
        // loan type, house type and term.
        pick(29);
        assertEquals("3.1", a.getBinding().tvLoanRate.getText().toString()); // fund, first home, over 5 years
        // The second house type raises the rate to 3.575, and switching back restores 3.1 before
        // calculating.
        checkRadio(a.getBinding().rgHouseType, 1);
        assertEquals("3.575", a.getBinding().tvLoanRate.getText().toString());
        checkRadio(a.getBinding().rgHouseType, 0);
        click(a.getBinding().tvCalculate);
        MortgageResultActivity r = next(a, MortgageResultActivity.class);
        // The result bean travels as the serializable extra "bean", so its numbers can be checked
        // apart from the formatted rows.
        MortgageBean fund = (MortgageBean) r.getIntent().getSerializableExtra("bean");
        // 4,270.16 is the fixed monthly payment on 1,000,000 at 3.1% a year (about 0.2583% a
        // month) over 360 months, matched within 0.01.
        assertEquals(4270.16, fund.getSocialResult().getFirstRepay(), 0.01);
        assertTrue(rows(r.getBinding().rcvLoanInfo).contains("首月还款金额|￥4,270.16"));
        assertSaved(r.getBinding().tvSave);

        // Position 2 of the loan type picker is the combined loan, which shows separate fund and
        // commercial fields; its bean reports loan type 3.
        click(a.getBinding().tvLoanType);
        pick(2);
        assertEquals(View.VISIBLE, a.getBinding().layoutFundLoanMoney.getVisibility());
        // Radio index 1 is the other repayment method, reported as repay type 2; under it each
        // part's payment falls monthly, so both decreases must be positive.
        checkRadio(a.getBinding().rgRepayType, 1);
        a.getBinding().tvFundLoanMoney.setText("50");
        a.getBinding().tvTradeLoanMoney.setText("50");
        click(a.getBinding().tvFundLoanYear);
        // The fund term at position 4 gives the 2.6 rate and the commercial term at position 19
        // gives 4.2.
        pick(4);
        click(a.getBinding().tvTradeLoanYear);
        pick(19);
        assertEquals("2.6", a.getBinding().tvFundLoanRate.getText().toString());
        assertEquals("4.2", a.getBinding().tvTradeLoanRate.getText().toString());
        click(a.getBinding().tvCalculate);
        MortgageResultActivity cr = next(a, MortgageResultActivity.class);
        MortgageBean combined = (MortgageBean) cr.getIntent().getSerializableExtra("bean");
        // The common info list sums the two parts: 50 + 50 shows as 100万元.
        assertTrue(rows(cr.getBinding().rcvCommonInfo).contains("合计贷款金额|100万元"));
        assertEquals(3, combined.getQuery().getLoanType());
        assertEquals(2, combined.getQuery().getRepayType());
        assertTrue(combined.getSocialResult().getMonthlyDecrease() > 0 && combined.getBusinessResult().getMonthlyDecrease() > 0);
        // The fund part's first payment must differ from the fund-only case, since its amount,
        // term, rate and method all changed.
        assertNotEquals(fund.getSocialResult().getFirstRepay(), combined.getSocialResult().getFirstRepay(), 0.01);
    }

    /**
     * Fills the eight pension fields in a fixed order, from age to employee wage growth rate; it
     * needs at least eight values, and an empty string clears a field.
     */
    private static void fillPension(PensionCalculatorActivity a, String... v) {
        EditText[] fields = {a.getBinding().tvAge, a.getBinding().tvWorkingYears, a.getBinding().tvRetirementAge,
                a.getBinding().tvPensionAnnuity, a.getBinding().tvCurrentIncome, a.getBinding().tvAveWage,
                a.getBinding().tvWageGrowRate, a.getBinding().tvEmployeeWageGrowRate};
        for (int i = 0; i < fields.length; i++) fields[i].setText(v[i]);
    }

    @Test
    public void t3_pensionChecksInOrderThenResult() {
        PensionCalculatorActivity a = open(PensionCalculatorActivity.class, PensionCalculatorActivity.Companion::startActivity);
        // The empty form is refused at the age check, and each later case corrects the problem
        // before it, so the toasts show the checks run in order.
        click(a.getBinding().tvCalculate);
        assertEquals("请先输入您的年龄", toast());
        // Age 40 with 25 working years is refused on the working years although every other field
        // is filled.
        fillPension(a, "40", "25", "60", "20000", "8000", "10000", "5", "5");
        click(a.getBinding().tvCalculate);
        assertEquals("请输入正确的工作年限", toast());
        // A retirement age of 70 is refused while the later fields are still empty, so that limit
        // is checked before them.
        fillPension(a, "30", "8", "70", "", "", "", "", "");
        click(a.getBinding().tvCalculate);
        assertEquals("退休年龄需小于等于六十五", toast());

        fillPension(a, "30", "8", "60", "20000", "8000", "10000", "5", "5");
        click(a.getBinding().tvCalculate);
        PensionCalculatorResultActivity r = next(a, PensionCalculatorResultActivity.class);
        // The total is kept to compare with a second run that differs only in current income.
        double low = ((PensionResultBean) r.getIntent().getSerializableExtra("bean")).getTotalAmount();
        assertEquals("当前年龄：30岁", r.getBinding().tvAge.getText().toString());
        assertTrue(r.getBinding().tvWage.getText().toString().endsWith("元"));
        assertSaved(r.getBinding().tvSave);

        // The same filled screen is calculated again with income raised from 8000 to 15000, and
        // the new total must be higher.
        a.getBinding().tvCurrentIncome.setText("15000");
        click(a.getBinding().tvCalculate);
        double high = ((PensionResultBean) next(a, PensionCalculatorResultActivity.class).getIntent().getSerializableExtra("bean")).getTotalAmount();
        assertTrue(low + " < " + high, high > low);
    }

    @Test
    public void t4_socialCityFromEventTypesFundAndReset() {
        SocialCalculatorActivity a = open(SocialCalculatorActivity.class, SocialCalculatorActivity.Companion::startActivity);
        // No city stored yet (fresh app): the city row brings the home city channel's city and its types.
        click(a.getBinding().layoutLocation);
        // The city and its household types arrive asynchronously, so each expectation is polled
        // rather than read once.
        waitFor(() -> a.getBinding().tvType.getText().toString().equals("深户"));
        // A city posted on the social event channel replaces the home city: the type resets to
        // that city's type and the base range hint follows it.
        LiveEventBus.get("social", String.class).post("北京");
        waitFor(() -> a.getBinding().tvType.getText().toString().equals("城镇户口"));
        waitFor(() -> a.getBinding().edSocialBase.getHint().toString().equals("6,326.00~33,891.00"));
        // Without a social base the calculation is refused.
        click(a.getBinding().tvSocialInsurance);
        assertEquals("请填写社保基数", toast());

        a.getBinding().edSocialBase.setText("10000");
        click(a.getBinding().tvSocialInsurance);
        SocialCalculatorResultActivity r = next(a, SocialCalculatorResultActivity.class);
        assertEquals("北京", r.getBinding().tvCity.getText().toString());
        // The housing fund is not switched on, so the fund field shows --.
        assertEquals("--", r.getBinding().tvHouse.getText().toString());
        assertEquals("1,050.00", r.getBinding().tvPersonSocialTotal.getText().toString()); // 8% + 2% + 0.5%
        // The pension row lists personal, company and total: 8% and 16% of 10000 are 800 and
        // 1,600, which add to 2,400.
        assertTrue(rows(r.getBinding().rlvResult).contains("养老保险|800.00|1,600.00|2,400.00|"));
        assertSaved(r.getBinding().tvSave);

        // The fund switch shows the fund section; picker position 2 sets the 12% personal and 12%
        // company split.
        click(a.getBinding().ivHouseFund);
        assertEquals(View.VISIBLE, a.getBinding().layoutHouseFund.getVisibility());
        click(a.getBinding().tvHousePercent);
        pick(2);
        assertEquals("个人12%-单位12%", a.getBinding().tvHousePercent.getText().toString());
        // With the fund on, a social base alone is not enough: the empty fund base raises its own
        // toast.
        a.getBinding().edSocialBase.setText("20000");
        click(a.getBinding().tvSocialInsurance);
        assertEquals("请填写公积金基数", toast());
        a.getBinding().edHouseBase.setText("10000");
        click(a.getBinding().tvSocialInsurance);
        SocialCalculatorResultActivity r2 = next(a, SocialCalculatorResultActivity.class);
        // Personal fund pay is 12% of the fund base 10000 = 1,200.00, and the personal social
        // total is 10.5% of the raised social base 20000 = 2,100.00.
        assertEquals("1,200.00", r2.getBinding().tvHousePersonPay.getText().toString());
        assertEquals("2,100.00", r2.getBinding().tvPersonSocialTotal.getText().toString());

        // Reset empties the social base and hides the fund section again.
        click(a.getBinding().tvReset);
        assertEquals("", a.getBinding().edSocialBase.getText().toString());
        assertEquals(View.GONE, a.getBinding().layoutHouseFund.getVisibility());
    }

    @Test
    public void t5_resultImageSavedUnderItsNameAndShared() {
        // The result screen is opened straight from a bean and the other start arguments, with no
        // calculation run.
        GetSalaryBean bean = new GetSalaryBean(12000, "3%", 0, 360, 360, 16640, 0, 0);
        IncomeCalculatorResultActivity r = open(IncomeCalculatorResultActivity.class, host ->
                IncomeCalculatorResultActivity.Companion.startActivity(host, 0, bean, "[]", "1"));
        assertSaved(r.getBinding().tvSave);
        // The save goes through the content resolver, and the last insert Robolectric recorded
        // carries the image's values.
        android.content.ContentValues saved = shadowOf(r.getContentResolver()).getInsertStatements()
                .get(shadowOf(r.getContentResolver()).getInsertStatements().size() - 1).getContentValues();
        assertTrue(saved.getAsString("_display_name").matches("IMG_\\d+\\.jpg"));

        // Sharing must raise its own success toast and leave the last share intent with an image
        // stream of type image/png.
        click(r.getBinding().tvShare);
        assertEquals("分享成功", toast());
        assertNotNull(ShareHelper.lastShare.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", ShareHelper.lastShare.getType());
    }

    @Test
    public void t6_resultDialogsShowTheirRows() {
        // The dialogs are built directly on a blank host with given rows, so only how they bind
        // their data to views is checked.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IncomeCalculatorResultDialog income = new IncomeCalculatorResultDialog(host,
                Arrays.asList(new IncomeCalculatorResultData("收入类型：", "工资、薪金")),
                Arrays.asList(new IncomeCalculatorResultData("当月个税：", "￥360.00")));
        income.show();
        assertTrue(rows(income.findViewById(R.id.rlv_bottom)).contains("当月个税：|￥360.00"));
        MortgageCalculatorResultDialog mortgage = new MortgageCalculatorResultDialog(host,
                Arrays.asList(new MortgageCalculatorResultData("贷款类型", "公积金贷款")),
                Arrays.asList(new MortgageCalculatorResultData("利息总额", "￥537,258.00")));
        mortgage.show();
        assertTrue(rows(mortgage.findViewById(R.id.rcv_loan_info)).contains("利息总额|￥537,258.00"));
        SocialPensionBean bean = new SocialPensionBean("北京", Arrays.asList(
                new com.hrm.module_tool.bean.InsurePayDetail("养老保险", 800, 1600, 10000, 0.08, 0.16)), 2400, 800, 1600, 2400, 0);
        SocialCalculatorResultDialog social = new SocialCalculatorResultDialog(host, bean,
                Arrays.asList(new SocialCalculatorResultData("养老保险", "800.00", "1,600.00", "2,400.00", "", "")));
        social.show();
        // The insurance base shows the detail item's 10000 with separators, while the fund base
        // shows --.
        assertEquals("10,000.00", ((TextView) social.findViewById(R.id.tv_insure_base)).getText().toString());
        assertEquals("--", ((TextView) social.findViewById(R.id.tv_house_base)).getText().toString());
        assertTrue(rows(social.findViewById(R.id.rlv_result)).contains("养老保险|800.00|1,600.00|2,400.00|"));
        // Confirm must dismiss the dialog.
        click(social.findViewById(R.id.tv_confirm));
        assertTrue(!social.isShowing());
    }
}

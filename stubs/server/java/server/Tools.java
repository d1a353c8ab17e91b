// Part of the local server that stands in for the app's backend (see LocalServer): the calculators' paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.LocalServer.Req;

import static server.LocalServer.ok;
import static server.LocalServer.refuse;
import static server.News.map;

/** The calculators: income tax by Chinese brackets, mortgage, pension and social insurance, computed from the request. */
final class Tools {
    /** Yearly cumulative withholding table for wages: upper bound, rate, quick deduction. */
    private static final double[][] WAGE = {{36000, .03, 0}, {144000, .10, 2520}, {300000, .20, 16920},
            {420000, .25, 31920}, {660000, .30, 52920}, {960000, .35, 85920}, {Double.MAX_VALUE, .45, 181920}};
    /** Monthly table, used for the year-end bonus divided by 12. */
    private static final double[][] MONTHLY = {{3000, .03, 0}, {12000, .10, 210}, {25000, .20, 1410},
            {35000, .25, 2660}, {55000, .30, 4410}, {80000, .35, 7160}, {Double.MAX_VALUE, .45, 15160}};
    /** Business income table. */
    private static final double[][] BUSINESS = {{30000, .05, 0}, {90000, .10, 1500}, {300000, .20, 10500},
            {500000, .30, 40500}, {Double.MAX_VALUE, .35, 65500}};
    /** Labour remuneration withholding table. */
    private static final double[][] LABOUR = {{20000, .20, 0}, {50000, .30, 2000}, {Double.MAX_VALUE, .40, 7000}};
    private static final String[] INCOME_PATHS = {"GetSalary", "GetYearEndBonus", "GetRemuneration", "GetSelfEmployed",
            "GetEnterprise", "GetDraft", "GetFranchise", "GetProperty", "GetTransfer"};
    /** Months a personal pension account is paid over, by retirement age 40, 45, ... 70. */
    private static final int[] PAY_MONTHS = {233, 216, 195, 170, 139, 101, 56};

    private Tools() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        for (int i = 0; i < INCOME_PATHS.length; i++) {
            final int kind = i;
            for (String m : new String[]{"GET", "POST"}) s.on(m, "api/Tool/" + INCOME_PATHS[i], q -> income(q, kind));
        }
        for (String m : new String[]{"GET", "POST"}) {
            s.on(m, "api/Tool/MortgageCalculate", Tools::mortgage);
            s.on(m, "api/Tool/PensionCalculate", Tools::pension);
            s.on(m, "api/Tool/SocialCalculate", q -> social(st, q));
        }
        s.on("GET", "api/Tool/GetSocialTypeAndHouseRange", q -> {
            String city = arg(q, "cityName");
            JsonObject c = city(st, city);
            List<Map<String, Object>> types = new ArrayList<>(), ranges = new ArrayList<>();
            for (String t : c.getAsJsonObject("types").keySet())
                types.add(map("typeName", t, "accountNo", c.getAsJsonObject("types").get(t).getAsString()));
            JsonArray h = c.getAsJsonArray("house");
            for (JsonElement p : c.getAsJsonArray("housePercents"))
                ranges.add(map("personPercent", p.getAsDouble(), "enterprisePercent", p.getAsDouble(),
                        "basicLowerLimit", h.get(0).getAsDouble(), "basicUpperLimit", h.get(1).getAsDouble()));
            return ok(map("cityName", city, "socialTypes", types, "houseRanges", ranges));
        });
        s.on("GET", "api/Tool/GetSocialBaseByAccountNo", q -> {
            String no = arg(q, "accountNo");
            for (String name : st.data.getAsJsonObject("social").keySet()) {
                JsonObject c = st.data.getAsJsonObject("social").getAsJsonObject(name);
                for (String t : c.getAsJsonObject("types").keySet())
                    if (c.getAsJsonObject("types").get(t).getAsString().equals(no)) return ok(range(c, name, t, no));
            }
            return refuse("未找到该参保类型");
        });
    }

    private static String arg(Req q, String name) {
        String v = q.b(name);
        return v == null ? "" : v.trim();
    }

    private static double num(Req q, String name) {
        String v = q.b(name);
        if (v == null || v.isBlank()) return Double.NaN;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double[] bracket(double[][] table, double taxable) {
        for (double[] b : table) if (taxable <= b[0]) return b;
        return table[table.length - 1];
    }

    private static String pct(double rate) {
        return r2(rate * 100) % 1 == 0 ? (int) Math.round(rate * 100) + "%" : r2(rate * 100) + "%";
    }

    /** Labour-type income: 800 off up to 4000, 20% off above. */
    private static double lessExpenses(double income) {
        return income <= 4000 ? Math.max(0, income - 800) : income * 0.8;
    }

    /** GetSalaryBean for one of the 9 income kinds (index of the path in the app's list). */
    private static Object income(Req q, int kind) {
        double income = num(q, "Salary");
        if (Double.isNaN(income) || income < 0) return refuse("请输入正确的收入金额");
        double taxable, rate, quick = 0, taxes, monthly = 0;
        switch (kind) {
            case 0: {
                int months = (int) num(q, "Months");
                double ins = num(q, "Insurance"), ded = num(q, "Deduct");
                if (months < 1 || months > 12) return refuse("请选择本年度累计在职月数");
                if (Double.isNaN(ins) || Double.isNaN(ded)) return refuse("请输入个人五险一金和专项附加扣除");
                double perMonth = Math.max(0, income - 5000 - ins - ded);
                taxable = perMonth * months;
                double[] b = bracket(WAGE, taxable);
                rate = b[1];
                quick = b[2];
                double total = Math.max(0, taxable * rate - quick), before = perMonth * (months - 1);
                double month = total - Math.max(0, before * bracket(WAGE, before)[1] - bracket(WAGE, before)[2]);
                return ok(salaryBean(taxable, rate, quick, total, month, income - ins - month, 0, month));
            }
            case 1: {
                monthly = income / 12;
                double[] b = bracket(MONTHLY, monthly);
                taxable = income;
                rate = b[1];
                quick = b[2];
                taxes = Math.max(0, income * rate - quick);
                break;
            }
            case 2: {
                taxable = lessExpenses(income);
                double[] b = bracket(LABOUR, taxable);
                rate = b[1];
                quick = b[2];
                taxes = taxable * rate - quick;
                break;
            }
            case 3:
            case 4: {
                int months = kind == 4 ? (int) num(q, "Monthly") : 12;
                if (months < 1 || months > 12) return refuse("请选择本年度累计经营月数");
                taxable = Math.max(0, income - 5000 * months);
                double[] b = bracket(BUSINESS, taxable);
                rate = b[1];
                quick = b[2];
                taxes = Math.max(0, taxable * rate - quick);
                break;
            }
            default:
                // 5 royalties (70% of the net), 6 franchise, 7 rent (10% for housing), 8+ transfer and other: 20%.
                taxable = kind == 5 ? lessExpenses(income) * 0.7 : kind <= 7 ? lessExpenses(income) : income;
                rate = kind == 7 && "true".equalsIgnoreCase(arg(q, "Type")) ? 0.1 : 0.2;
                taxes = taxable * rate;
        }
        return ok(salaryBean(taxable, rate, quick, taxes, taxes, income - taxes, monthly, taxes));
    }

    private static Map<String, Object> salaryBean(double taxable, double rate, double quick, double total, double month,
                                                  double takeHome, double monthly, double taxes) {
        return map("pay_taxes", r2(taxable), "tax_rate", pct(rate), "deduction", r2(quick), "pay_taxes_total", r2(total),
                "pay_taxes_months", r2(month), "take_home_salary", r2(takeHome), "monthly", r2(monthly), "taxes", r2(taxes));
    }

    /** MortgageBean: query echoed, and a result with its monthly schedule per loan part. */
    private static Object mortgage(Req q) {
        int loanType = (int) num(q, "LoanType"), repay = (int) num(q, "RepayType"), house = (int) num(q, "HouseType");
        if (loanType < 1 || loanType > 3) return refuse("请选择贷款类型");
        if (repay != 1 && repay != 2) repay = 1;
        if (house != 1 && house != 2) house = 1;
        double bm = num(q, "BusinessMoney"), by = num(q, "BusinessYears"), br = num(q, "BusinessRate");
        double sm = num(q, "SocialMoney"), sy = num(q, "SocialYears"), sr = num(q, "SocialRate");
        boolean business = loanType != 2, social = loanType != 1;
        if (business && !(bm > 0 && by >= 1 && by <= 30 && br > 0)) return refuse("请填写正确的商业贷款金额、年数和利率");
        if (social && !(sm > 0 && sy >= 1 && sy <= 30 && sr > 0)) return refuse("请填写正确的公积金贷款金额、年数和利率");
        Map<String, Object> query = map("loanType", loanType, "repayType", repay, "houseType", house,
                "businessMoney", business ? bm : 0.0, "socialMoney", social ? sm : 0.0,
                "businessYears", business ? (int) by : 0, "socialYears", social ? (int) sy : 0,
                "businessRate", business ? br : 0.0, "socialRate", social ? sr : 0.0);
        return ok(map("query", query, "businessResult", loan(business ? bm : 0, business ? by : 0, br, repay),
                "socialResult", loan(social ? sm : 0, social ? sy : 0, sr, repay)));
    }

    /** One loan part: money in 10 000 yuan, yearly rate in %, repay 1 = equal installment, 2 = equal principal. */
    static Map<String, Object> loan(double money, double years, double ratePct, int repay) {
        double p = money * 10000, r = ratePct / 100 / 12;
        int n = (int) Math.round(years * 12);
        List<Map<String, Object>> schedule = new ArrayList<>();
        double first = 0, last = 0, decrease = 0, total = 0, remain = p;
        for (int k = 1; k <= n; k++) {
            double interest = remain * r, principal, pay;
            if (repay == 1) {
                pay = r == 0 ? p / n : p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
                principal = pay - interest;
            } else {
                principal = p / n;
                pay = principal + interest;
            }
            remain = Math.max(0, remain - principal);
            total += pay;
            if (k == 1) first = pay;
            last = pay;
            schedule.add(map("month", k, "repay", r2(pay), "principal", r2(principal), "interest", r2(interest), "remain", r2(remain)));
        }
        if (repay == 2 && n > 0) decrease = p / n * r;
        return map("firstRepay", r2(first), "monthlyDecrease", r2(decrease), "lastRepay", r2(last),
                "interestTotal", r2(total - (n > 0 ? p : 0)), "principalAndInterest", r2(total), "schedule", schedule);
    }

    /** PensionResultBean: basic pension from the average wage and years paid, plus the personal account. */
    private static Object pension(Req q) {
        double age = num(q, "age"), years = num(q, "workingYears"), retire = num(q, "retirementAge");
        double balance = num(q, "currentPensionAmount"), income = num(q, "currentIncome"), avg = num(q, "staffMonthAverageSalary");
        double gp = num(q, "personSalaryGrowthRate") / 100, gs = num(q, "staffSalaryGrowthRate") / 100;
        for (double v : new double[]{age, years, retire, balance, income, avg, gp, gs})
            if (Double.isNaN(v) || v < 0) return refuse("请完整填写养老金计算参数");
        if (age < 18) return refuse("年龄需大于等于十八");
        if (retire < 45 || retire > 65) return refuse("退休年龄需在四十五到六十五之间");
        if (age > retire) return refuse("退休年龄需大于等于当前年龄");
        if (age - years < 18) return refuse("请输入正确的工作年限");
        if (avg <= 0) return refuse("请输入本市职工上年度平均工资");
        int n = (int) (retire - age);
        double wageAtRetire = avg * Math.pow(1 + gs, n), salaryAtRetire = income * Math.pow(1 + gp, n);
        double index = Math.min(3, Math.max(0.6, income / avg)), paidYears = years + n;
        double basic = (wageAtRetire + wageAtRetire * index) / 2 * paidYears / 100;
        double account = balance;
        for (int k = 0; k < n; k++) account += Math.min(avg * 3, Math.max(avg * 0.6, income * Math.pow(1 + gp, k))) * 12 * 0.08;
        int i = (int) Math.max(0, Math.min(PAY_MONTHS.length - 2, (retire - 40) / 5));
        double months = PAY_MONTHS[i] + (PAY_MONTHS[i + 1] - PAY_MONTHS[i]) * ((retire - 40) - i * 5) / 5.0;
        double personal = account / months, total = basic + personal;
        return ok(map("totalAmount", r2(total), "basicPension", r2(basic), "personalPension", r2(personal),
                "accountBalance", r2(account), "payMonths", (int) Math.round(months), "paidYears", (int) paidYears,
                "retireAverageSalary", r2(wageAtRetire), "retireSalary", r2(salaryAtRetire),
                "replacementRate", r2(total / salaryAtRetire * 100)));
    }

    private static JsonObject city(Store st, String name) {
        JsonObject social = st.data.getAsJsonObject("social");
        return social.has(name) ? social.getAsJsonObject(name) : social.getAsJsonObject(st.data.get("defaultCity").getAsString());
    }

    /** SocialRangeBean: the base range and rates of one insured type. */
    private static Map<String, Object> range(JsonObject c, String city, String type, String no) {
        List<Map<String, Object>> rates = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("rates")) {
            JsonArray r = e.getAsJsonArray();
            rates.add(map("insureanceType", r.get(0).getAsString(), "personPercent", r.get(1).getAsDouble(),
                    "entPercent", r.get(2).getAsDouble()));
        }
        JsonArray b = c.getAsJsonArray("base");
        return map("cityName", city, "typeName", type, "accountNo", no, "basicLowerLimit", b.get(0).getAsDouble(),
                "basicUpperLimit", b.get(1).getAsDouble(), "insureList", rates);
    }

    /**
     * SocialPensionBean from CityName, AccountNo (optional), SocialBase, and optionally HouseBase with
     * HousePercent (a fraction paid by each side); the housing fund is the last detail row.
     */
    private static Object social(Store st, Req q) {
        String name = arg(q, "CityName");
        JsonObject c = city(st, name);
        double base = num(q, "SocialBase"), houseBase = num(q, "HouseBase"), hp = num(q, "HousePercent");
        if (Double.isNaN(base) || base <= 0) return refuse("请填写社保基数");
        JsonArray b = c.getAsJsonArray("base"), h = c.getAsJsonArray("house");
        base = Math.min(b.get(1).getAsDouble(), Math.max(b.get(0).getAsDouble(), base));
        List<Map<String, Object>> rows = new ArrayList<>();
        double person = 0, ent = 0;
        for (JsonElement e : c.getAsJsonArray("rates")) {
            JsonArray r = e.getAsJsonArray();
            double pp = r2(base * r.get(1).getAsDouble()), ep = r2(base * r.get(2).getAsDouble());
            person += pp;
            ent += ep;
            rows.add(map("insureanceType", r.get(0).getAsString(), "personPay", pp, "companyPay", ep, "insureBase", base,
                    "personPercent", r.get(1).getAsDouble(), "entPercent", r.get(2).getAsDouble()));
        }
        double social = person + ent, house = 0, housePerson = 0, houseEnt = 0;
        if (!Double.isNaN(houseBase) && houseBase > 0) {
            if (Double.isNaN(hp) || hp <= 0) return refuse("请选择公积金比例");
            if (hp > 1) hp = hp / 100;
            houseBase = Math.min(h.get(1).getAsDouble(), Math.max(h.get(0).getAsDouble(), houseBase));
            housePerson = r2(houseBase * hp);
            houseEnt = housePerson;
            house = housePerson + houseEnt;
            rows.add(map("insureanceType", "住房公积金", "personPay", housePerson, "companyPay", houseEnt,
                    "insureBase", houseBase, "personPercent", hp, "entPercent", hp));
        }
        return ok(map("city", name.isEmpty() ? st.data.get("defaultCity").getAsString() : name, "insurePayDetail", rows,
                "socialPayTotal", r2(social), "personPayTotal", r2(person + housePerson), "entPayTotal", r2(ent + houseEnt),
                "insurePayTotal", r2(social + house), "housePayTotal", r2(house)));
    }
}

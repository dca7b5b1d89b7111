/*
 * Mirrors the earnings response as a msg/result pair wrapped around one nested DataBean of
 * figures, shaped after the JSON sample in the class comment. The nested bean sorts its figures
 * into five families, act, exp, man, rcon and pro. Each family has six fields: a base value,
 * SumPos and SumMpos, plus an SY counterpart of each of those three. Five Monthsy strings,
 * amountMoney and adjMoney sit beside them. Every DataBean field is public and every accessor is a
 * plain read or write, so direct field access and the getters always see the same value.
 */
package Bean;

/**
 * Top-level envelope. Nothing here creates a DataBean, so data stays null until setData runs, and
 * callers must check getData before reading any figure.
 */
public class MyearningsBean {

    /**
     * data : {"actRewards":1000,"actRewardsSumPos":500,"amountMoney":4407,"expRewards":"1600","expRewardsSumPos":300,"manAllowance":"300","manAllowanceSumPos":250,"rconAllowance":"150","rconAllowanceSumPos":"0","proRewards":"50","proRewardsSumPos":"100","proRewardsSumMpos":"100"}
     * msg :
     * result :
     */

    private DataBean data;
    /**
     * msg and result are plain strings with no default; both stay null until set, and the sample
     * shows them empty.
     */
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Only the three act base fields are int and only amountMoney is double; every other figure,
     * including every SY field, is a String, even where the sample sends a bare number such as
     * manAllowanceSumPos 250. Code that totals figures across families must parse the String ones
     * first, because adding them as Strings concatenates, e.g. "300" + "250" gives "300250".
     */
    public static class DataBean {
        /**
         * actRewards : 1000
         * actRewardsSumPos : 500
         * amountMoney : 4407
         * expRewards : 1600
         * expRewardsSumPos : 300
         * manAllowance : 300
         * manAllowanceSumPos : 250
         * rconAllowance : 150
         * rconAllowanceSumPos : 0
         * proRewards : 50
         * proRewardsSumPos : 100
         * proRewardsSumMpos : 100
         */

        public String Monthsy;
        /**
         * Monthsy and Monthsy1 to Monthsy4 are five independent strings; no code here ties them to
         * each other or to any figure family.
         */
        public String Monthsy4;
        public String Monthsy2;
        public String Monthsy3;
        public String Monthsy1;
        /**
         * The act base, SumPos and SumMpos values are int, so they read 0 when never set, which
         * cannot be told apart from a real zero; the act SY variants are String and stay null
         * instead.
         */
        public int actRewards;
        public int actRewardsSumPos;
        public int actRewardsSumMpos;
        /**
         * amountMoney is the only double, so the sample 4407 is held as 4407.0; nothing here
         * derives it from the family fields, and it changes only through setAmountMoney or direct
         * assignment.
         */
        public double amountMoney;
        /**
         * The String figures pass through untouched, so an empty or non-numeric value reaches the
         * caller as-is and any parsing must handle it.
         */
        public String expRewards;
        public String expRewardsSumPos;
        public String expRewardsSumMpos;
        public String manAllowance;
        public String manAllowanceSumPos;
        public String manAllowanceSumMpos;
        public String rconAllowance;
        public String rconAllowanceSumPos;
        public String rconAllowanceSumMpos;
        public String proRewards;
        public String proRewardsSumPos;
        public String proRewardsSumMpos;
        /**
         * adjMoney is the one field with no getter or setter; it is read and written only as a
         * public field.
         */
        public String adjMoney;

        /**
         * Like every accessor in this class, these add no conversion or default, so a null value
         * stays null.
         */
        public String getRconAllowance() {
            return rconAllowance;
        }

        public void setRconAllowance(String rconAllowance) {
            this.rconAllowance = rconAllowance;
        }



        /**
         * SY counterparts of the base values; each is a String even for the act family, whose base
         * value is int, so comparing actRewards with actRewardsSY needs a parse on one side.
         */
        public String expRewardsSY;
        public String manAllowanceSY;
        public String rconAllowanceSY;
        public String proRewardsSY;

        public String actRewardsSY;
        public String getExpRewardsSY() {
            return expRewardsSY;
        }

        public void setExpRewardsSY(String expRewardsSY) {
            this.expRewardsSY = expRewardsSY;
        }

        public String getManAllowanceSY() {
            return manAllowanceSY;
        }

        public void setManAllowanceSY(String manAllowanceSY) {
            this.manAllowanceSY = manAllowanceSY;
        }

        public String getExpRewardsSumMpos() {
            return expRewardsSumMpos;
        }

        public void setExpRewardsSumMpos(String expRewardsSumMpos) {
            this.expRewardsSumMpos = expRewardsSumMpos;
        }

        /**
         * A family's fields are spread across the class rather than grouped, so search by full
         * name when adding or removing a member.
         */
        public String expRewardsSumMposSY;
        public String rconAllowanceSumMposSY;

        public String getRconAllowanceSumMposSY() {
            return rconAllowanceSumMposSY;
        }

        public void setRconAllowanceSumMposSY(String rconAllowanceSumMposSY) {
            this.rconAllowanceSumMposSY = rconAllowanceSumMposSY;
        }

       public String actRewardsSumMposSY;
       public String actRewardsSumPosSY;
       public String expRewardsSumPosSY;

        public String getActRewardsSumMposSY() {
            return actRewardsSumMposSY;
        }

        public void setActRewardsSumMposSY(String actRewardsSumMposSY) {
            this.actRewardsSumMposSY = actRewardsSumMposSY;
        }

        public String getExpRewardsSumPosSY() {
            return expRewardsSumPosSY;
        }

        public void setExpRewardsSumPosSY(String expRewardsSumPosSY) {
            this.expRewardsSumPosSY = expRewardsSumPosSY;
        }

        public String manAllowanceSumPosSY;
        public String manAllowanceSumMposSY;
        public String rconAllowanceSumPosSY;
        public String getRconAllowanceSumPosSY() {
            return rconAllowanceSumPosSY;
        }

        public void setRconAllowanceSumPosSY(String rconAllowanceSumPosSY) {
            this.rconAllowanceSumPosSY = rconAllowanceSumPosSY;
        }

        public String getExpRewardsSumMposSY() {
            return expRewardsSumMposSY;
        }

        public void setExpRewardsSumMposSY(String expRewardsSumMposSY) {
            this.expRewardsSumMposSY = expRewardsSumMposSY;
        }

       public String proRewardsSumPosSY;
        public String proRewardsSumMposSY;

        public String getProRewardsSumPosSY() {
            return proRewardsSumPosSY;
        }

        public void setProRewardsSumPosSY(String proRewardsSumPosSY) {
            this.proRewardsSumPosSY = proRewardsSumPosSY;
        }

        public int getActRewards() {
            return actRewards;
        }

        public void setActRewards(int actRewards) {
            this.actRewards = actRewards;
        }

        public String getProRewardsSumMposSY() {
            return proRewardsSumMposSY;
        }

        public void setProRewardsSumMposSY(String proRewardsSumMposSY) {
            this.proRewardsSumMposSY = proRewardsSumMposSY;
        }

        public String getActRewardsSY() {
            return actRewardsSY;
        }

        public void setActRewardsSY(String actRewardsSY) {
            this.actRewardsSY = actRewardsSY;
        }



        public String getProRewardsSumMpos() {
            return proRewardsSumMpos;
        }

        public void setProRewardsSumMpos(String proRewardsSumMpos) {
            this.proRewardsSumMpos = proRewardsSumMpos;
        }

        public int getActRewardsSumMpos() {
            return actRewardsSumMpos;
        }

        public void setActRewardsSumMpos(int actRewardsSumMpos) {
            this.actRewardsSumMpos = actRewardsSumMpos;
        }

        /**
         * Returns the raw double with no rounding; formatting is left to the caller, e.g.
         * String.valueOf turns 4407 into "4407.0".
         */
        public double getAmountMoney() {
            return amountMoney;
        }

        public void setAmountMoney(double amountMoney) {
            this.amountMoney = amountMoney;
        }

        public String getRconAllowanceSumMpos() {
            return rconAllowanceSumMpos;
        }

        public void setRconAllowanceSumMpos(String rconAllowanceSumMpos) {
            this.rconAllowanceSumMpos = rconAllowanceSumMpos;
        }

        public String getManAllowance() {
            return manAllowance;
        }

        public void setManAllowance(String manAllowance) {
            this.manAllowance = manAllowance;
        }

        public String getProRewardsSumPos() {
            return proRewardsSumPos;
        }

        public void setProRewardsSumPos(String proRewardsSumPos) {
            this.proRewardsSumPos = proRewardsSumPos;
        }

        public String getExpRewards() {
            return expRewards;
        }

        public void setExpRewards(String expRewards) {
            this.expRewards = expRewards;
        }

        public String getManAllowanceSumMpos() {
            return manAllowanceSumMpos;
        }

        public void setManAllowanceSumMpos(String manAllowanceSumMpos) {
            this.manAllowanceSumMpos = manAllowanceSumMpos;
        }

        public String getProRewards() {
            return proRewards;
        }

        public void setProRewards(String proRewards) {
            this.proRewards = proRewards;
        }

        public String getMonthsy() {
            return Monthsy;
        }

        /**
         * The assignment can omit this because the field Monthsy differs in case from the
         * parameter monthsy. Renaming the parameter to Monthsy would make it a self-assignment
         * that leaves the field unchanged. The same holds for the Monthsy1 to Monthsy4 setters.
         */
        public void setMonthsy(String monthsy) {
            Monthsy = monthsy;
        }

        public int getActRewardsSumPos() {
            return actRewardsSumPos;
        }

        public void setActRewardsSumPos(int actRewardsSumPos) {
            this.actRewardsSumPos = actRewardsSumPos;
        }

        public String getManAllowanceSumPosSY() {
            return manAllowanceSumPosSY;
        }

        public void setManAllowanceSumPosSY(String manAllowanceSumPosSY) {
            this.manAllowanceSumPosSY = manAllowanceSumPosSY;
        }

        public String getActRewardsSumPosSY() {
            return actRewardsSumPosSY;
        }

        public void setActRewardsSumPosSY(String actRewardsSumPosSY) {
            this.actRewardsSumPosSY = actRewardsSumPosSY;
        }

        public String getExpRewardsSumPos() {
            return expRewardsSumPos;
        }

        public void setExpRewardsSumPos(String expRewardsSumPos) {
            this.expRewardsSumPos = expRewardsSumPos;
        }

        public String getManAllowanceSumPos() {
            return manAllowanceSumPos;
        }

        public void setManAllowanceSumPos(String manAllowanceSumPos) {
            this.manAllowanceSumPos = manAllowanceSumPos;
        }

        public String getManAllowanceSumMposSY() {
            return manAllowanceSumMposSY;
        }

        public void setManAllowanceSumMposSY(String manAllowanceSumMposSY) {
            this.manAllowanceSumMposSY = manAllowanceSumMposSY;
        }

        public String getProRewardsSY() {
            return proRewardsSY;
        }

        public void setProRewardsSY(String proRewardsSY) {
            this.proRewardsSY = proRewardsSY;
        }

        public String getMonthsy4() {
            return Monthsy4;
        }

        public void setMonthsy4(String monthsy4) {
            Monthsy4 = monthsy4;
        }

        public String getMonthsy2() {
            return Monthsy2;
        }

        public void setMonthsy2(String monthsy2) {
            Monthsy2 = monthsy2;
        }

        public String getMonthsy3() {
            return Monthsy3;
        }

        public void setMonthsy3(String monthsy3) {
            Monthsy3 = monthsy3;
        }

        public String getRconAllowanceSY() {
            return rconAllowanceSY;
        }

        public void setRconAllowanceSY(String rconAllowanceSY) {
            this.rconAllowanceSY = rconAllowanceSY;
        }

        public String getRconAllowanceSumPos() {
            return rconAllowanceSumPos;
        }

        public void setRconAllowanceSumPos(String rconAllowanceSumPos) {
            this.rconAllowanceSumPos = rconAllowanceSumPos;
        }

        public String getMonthsy1() {
            return Monthsy1;
        }

        public void setMonthsy1(String monthsy1) {
            Monthsy1 = monthsy1;
        }
    }
}

package ui.model;

// 今日收益：拓展分润明细, of the same shape as the 推广 one
public class ProfitExpandBean extends ProfitpromotionBean {
}

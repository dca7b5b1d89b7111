/*
 * Holds four strings, frje, fxje, qtje and syze, kept as text.
 */
package dao;

public class HomeBenefitBean {
    public String frje;
    public String fxje;
    public String qtje;
    public String syze;
}

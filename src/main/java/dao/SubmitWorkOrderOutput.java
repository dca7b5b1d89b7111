/*
 * Carries msg and result strings only, the same pair BaseOutput has without data.
 */
package dao;

public class SubmitWorkOrderOutput {
    public String msg;
    public String result;
}

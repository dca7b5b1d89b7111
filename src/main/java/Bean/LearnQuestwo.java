/*
 * Groups a list of Problems under a group name with a boolean status. status starts false and
 * problems starts null until set, and the list is stored and returned as the same reference, so
 * outside changes to it show here.
 */
package Bean;

import java.util.List;

public class LearnQuestwo {

    private String group;
    private List<Problems> problems;
    private boolean status;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<Problems> getProblems() {
        return problems;
    }

    public void setProblems(List<Problems> problems) {
        this.problems = problems;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}

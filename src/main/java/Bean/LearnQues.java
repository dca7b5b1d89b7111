/*
 * Groups a list of Problems under one group name; both are read-only and may be null.
 */
package Bean;

import java.util.List;

public class LearnQues {
    private String group;
    private List<Problems> problems;

    public String getGroup() {
        return group;
    }

    public List<Problems> getProblems() {
        return problems;
    }
}

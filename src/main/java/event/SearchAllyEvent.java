/*
 * Carries one input string, assigned by the constructor to a public field.
 */
package event;

public class SearchAllyEvent {

    public SearchAllyEvent(String input) {
        this.input = input;
    }

    public String input;
}

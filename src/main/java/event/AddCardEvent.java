/*
 * Empty event type with no fields; only its class is meaningful.
 */
package event;

public class AddCardEvent {
}

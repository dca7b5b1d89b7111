/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package Bean;

public class AchievementParamBean1 {
}

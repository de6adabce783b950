/*
 * Holds a single process-wide raw Stack in a static field.
 */
package ads;

import java.util.Stack;

public abstract class StackHolder {
    public static final Stack stack = new Stack<>();
}

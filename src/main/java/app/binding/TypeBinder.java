/*
 * Contract for binding a Java type to a Target.
 */
package app.binding;

import targets.Target;

public interface TypeBinder {

    /**
     * Returns a TypeBinder, so bind calls can be chained.
     */
    TypeBinder bind(Class type, Target target);

}

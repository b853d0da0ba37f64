// Stand-in for LitePal's @Column (org.litepal.annotation): per-field column options.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** false adds NOT NULL to the column. */
    boolean nullable() default true;

    /** true keeps the field out of the table. */
    boolean ignore() default false;
}

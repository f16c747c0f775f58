/*
 * Source-retained annotation on types holding component flags; the compiler drops it, so only
 * source-level tools can read these values, never runtime reflection.
 */
package nc.itf.uap.pf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.SOURCE)
@Target(value = { ElementType.TYPE })
public @interface ComponentMetaInfo {
	String name() default "";
	boolean remote() default true;
	boolean singleton() default true;
	boolean SP() default false;
	boolean CMT() default false;
	boolean accessProtected() default true;
}

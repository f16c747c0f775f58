/* Stand-in for the platform's annotation naming the metadata entity a VO's getMetaData belongs to. */
package nc.vo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MDEntityInfo {
	String beanFullclassName();
}

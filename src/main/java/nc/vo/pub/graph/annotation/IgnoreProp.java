package nc.vo.pub.graph.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 忽略业务模型内的字段，一般默认没有忽略的东西<br>
 * 默认属性，被排除的属性不显示在属性框内
 */
@Target(ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface IgnoreProp {

}

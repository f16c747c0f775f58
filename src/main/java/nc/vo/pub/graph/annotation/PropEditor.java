package nc.vo.pub.graph.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性编辑器,标准后属性会出现在属性编辑框中
 */
@Target(ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PropEditor {
	/**
	 * 指定类型编辑器，一般继承{@link UFTypeAdapter}-参考UF的编辑器类型
	 * <p>
	 * 如果基于FLOW工程，类推相应参考  
	 */
	String value();
}

package nc.vo.pub.graph.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 节点Java Bean，定义，描述节点Buzi Model数据结构
 * <p>
 * BuziBean支持一些属性如：
 * 1)属性编辑器->{@link PropEditor},注解的属性，会显示编辑框，可以被用户对值进行编辑<br>
 * 2)单元格显示: 可以使用语义化的方式继续控制元素单元格显示内容，诸如{pk_org}为被修饰元素的一个属性语义，最终会被替换为对应属性的值，所以
 * 用户可以在单元格中自定编写语义内容<br>
 */
@Target(ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface GraphBean {
	/**
	 * Required; no default is declared, so every annotated type must give a value.
	 */
	String value();
}

/*
 * Runtime field annotation on a node bean listing the events after which that field's change is
 * fed back to the model.
 */
package nc.vo.pub.graph.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 节点操作事件监听，可以标注在BuziBean的字段上，标注后，节点发生对应字段
 * 的事件行为后，会进行对数据模型反馈<br>
 */
@Target(ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MonitorProp {
	/**
	 * Each entry names one event.
	 */
	String[] value();
}

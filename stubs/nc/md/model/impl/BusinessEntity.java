/* Stand-in for the platform's metadata entity, derived from VO classes: for an aggregate VO class the head is the
 * bill's head VO class (else the return type of getParentVO()), and each public getter returning an array of a concrete VO class is a child
 * attribute named after the property (e.g. getItems() -> "items"); a single VO class is a head without children.
 * Attributes are the VO's attribute names, the key is getPKFieldName(), and a business interface maps each of its
 * property names (lower case; an array getter's without its "Ary": getLockIdAry() -> "lockid") to the head attribute
 * of that name. */
package nc.md.model.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.md.model.IColumn;
import nc.md.model.access.javamap.AggVOStyle;
import nc.md.model.access.javamap.IBeanStyle;
import nc.md.model.type.IType;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class BusinessEntity implements IBusinessEntity {
	private static final Map<List<Class<?>>, BusinessEntity> CACHE = new ConcurrentHashMap<>();

	private final Class<?> aggClass;
	private final Class<?> headClass;
	private final Map<String, Attribute> attrs = new LinkedHashMap<>();
	private String keyName;

	public static BusinessEntity of(Class<?> cls) {
		return of(cls, null);
	}

	/** The entity of a bill or VO; the head is the bill's own head VO class when it has one. */
	public static BusinessEntity of(Object container) {
		CircularlyAccessibleValueObject head = container instanceof AggregatedValueObject
				? ((AggregatedValueObject) container).getParentVO() : null;
		return of(container.getClass(), head == null ? null : head.getClass());
	}

	private static BusinessEntity of(Class<?> cls, Class<?> head) {
		List<Class<?>> key = Arrays.asList(cls, head);
		BusinessEntity be = CACHE.get(key);
		if (be == null)
			CACHE.put(key, be = new BusinessEntity(cls, head));
		return be;
	}

	/**
	 * Here the entity, its attributes, children and key are all derived by reflection on the VO
	 * classes, while the platform reads them from the metadata it stores for each component.
	 */
	private BusinessEntity(Class<?> cls, Class<?> head) {
		try {
			if (AggregatedValueObject.class.isAssignableFrom(cls)) {
				aggClass = cls;
				headClass = head != null ? head : cls.getMethod("getParentVO").getReturnType();
				Map<String, Class<?>> children = new TreeMap<>();
				for (Method m : cls.getMethods()) {
					Class<?> t = m.getReturnType().getComponentType();
					if (m.getParameterCount() == 0 && m.getName().startsWith("get") && t != null
							&& CircularlyAccessibleValueObject.class.isAssignableFrom(t)
							&& t != CircularlyAccessibleValueObject.class)
						children.put(Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4), t);
				}
				for (Map.Entry<String, Class<?>> e : children.entrySet())
					put(new Attribute(e.getKey(), of(e.getValue())));
			} else {
				aggClass = null;
				headClass = cls;
			}
			Object headVO = headClass.getDeclaredConstructor().newInstance();
			for (String name : ((CircularlyAccessibleValueObject) headVO).getAttributeNames())
				put(new Attribute(name, typeOf(name)));
			if (headVO instanceof SuperVO)
				keyName = ((SuperVO) headVO).getPKFieldName();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot derive metadata of " + cls.getName() + ": " + e, e);
		}
	}

	private void put(Attribute a) {
		attrs.putIfAbsent(a.name.toLowerCase(), a);
	}

	private IType typeOf(String name) {
		for (Method m : headClass.getMethods())
			if (m.getParameterCount() == 0 && m.getName().equalsIgnoreCase("get" + name))
				return m.getReturnType() == String.class ? () -> IType.STRING : () -> IType.OTHER;
		try {
			return headClass.getField(name).getType() == String.class ? () -> IType.STRING : () -> IType.OTHER;
		} catch (NoSuchFieldException e) {
			return () -> IType.OTHER;
		}
	}

	@Override
	public List<IAttribute> getAttributes() {
		List<IAttribute> list = new ArrayList<IAttribute>();
		for (Attribute a : attrs.values())
			if (!(a.type instanceof BusinessEntity))
				list.add(a);
		for (Attribute a : attrs.values())
			if (a.type instanceof BusinessEntity)
				list.add(a);
		return list;
	}

	@Override
	public int getTypeType() {
		return IType.ENTITY;
	}

	@Override
	public String getID() {
		// The class name serves as the id here, while the platform's entity id is its metadata id,
		// a UUID like the keys of GeneralAccessorFactory's table.
		return headClass.getName();
	}

	@Override
	public String getFullClassName() {
		return headClass.getName();
	}

	@Override
	public IBeanStyle getBeanStyle() {
		return aggClass == null ? new IBeanStyle() {
		} : new AggVOStyle(aggClass.getName());
	}

	@Override
	public IAttribute getAttributeByName(String name) {
		return name == null ? null : attrs.get(name.toLowerCase());
	}

	@Override
	public IAttribute getAttributeByPath(String path) {
		int dot = path == null ? -1 : path.indexOf('.');
		if (dot < 0)
			return getAttributeByName(path);
		Attribute child = attrs.get(path.substring(0, dot).toLowerCase());
		return child == null || !(child.type instanceof BusinessEntity) ? null
				: ((BusinessEntity) child.type).getAttributeByPath(path.substring(dot + 1));
	}

	@Override
	public IAttribute getKeyAttribute() {
		return getAttributeByName(keyName);
	}

	/**
	 * The mapping is guessed here by matching property names to head attributes, while the
	 * platform returns the mapping configured for the interface in the metadata.
	 */
	@Override
	public Map<String, String> getBizInterfaceMapInfo(String itfClzName) {
		Map<String, String> map = new LinkedHashMap<>();
		try {
			Class<?> itf = Class.forName(itfClzName);
			List<String> props = new ArrayList<String>();
			for (Method m : itf.getMethods()) {
				String n = m.getName(), prop = n.startsWith("get") || n.startsWith("set") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : n;
				props.add(m.getReturnType().isArray() && prop.endsWith("Ary") ? prop.substring(0, prop.length() - 3) : prop);
			}
			for (java.lang.reflect.Field f : itf.getFields())
				if (f.getType() == String.class)
					props.add((String) f.get(null));
			for (String prop : props) {
				Attribute a = attrs.get(prop.toLowerCase());
				if (a != null && !(a.type instanceof BusinessEntity))
					map.put(prop.toLowerCase(), a.name);
			}
		} catch (ReflectiveOperationException e) {
			return null;
		}
		return map;
	}

	private static final class Attribute implements IAttribute, IColumn {
		final String name;
		final IType type;

		Attribute(String name, IType type) {
			this.name = name;
			this.type = type;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public IColumn getColumn() {
			return this;
		}

		@Override
		public IType getDataType() {
			return type;
		}
	}
}

/* Stand-in for the platform's processor giving every row as a bean of the given class. */
package nc.jdbc.framework.processor;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import nc.jdbc.framework.mapping.IMappingMeta;
import nc.vo.pub.SuperVO;

/**
 * A SuperVO takes each column through setAttributeValue, another bean through its setter of the column's (or mapped
 * attribute's) name, the value converted as SuperVO converts it.
 */
public class BeanListProcessor extends BaseProcessor {
	private static final long serialVersionUID = 1L;

	private final Class<?> type;

	private final IMappingMeta meta;

	public BeanListProcessor(Class<?> type) {
		this(type, null);
	}

	public BeanListProcessor(Class<?> type, IMappingMeta meta) {
		this.type = type;
		this.meta = meta;
	}

	@Override
	public Object processResultSet(ResultSet rs) throws SQLException {
		ArrayList<Object> list = new ArrayList<Object>();
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) {
			Object bean;
			try {
				bean = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new SQLException("cannot create " + type.getName(), e);
			}
			for (int i = 1; i <= md.getColumnCount(); i++) {
				String attr = attribute(md.getColumnLabel(i));
				if (attr != null)
					set(bean, attr, rs.getObject(i));
			}
			list.add(bean);
		}
		return list;
	}

	private String attribute(String column) {
		if (meta == null)
			return column;
		String[] cols = meta.getColumns();
		for (int i = 0; i < cols.length; i++)
			if (cols[i].equalsIgnoreCase(column))
				return meta.getAttributes()[i];
		return null;
	}

	private static void set(Object bean, String attr, Object value) throws SQLException {
		if (bean instanceof SuperVO) {
			((SuperVO) bean).setAttributeValue(attr, value);
			return;
		}
		for (Method m : bean.getClass().getMethods()) {
			if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + attr)) {
				try {
					Class<?> t = m.getParameterTypes()[0];
					if (value != null || !t.isPrimitive())
						m.invoke(bean, SuperVO.convert(value, t));
				} catch (ReflectiveOperationException e) {
					throw new SQLException("cannot set " + attr + " of " + bean.getClass().getName(), e);
				}
				return;
			}
		}
	}
}

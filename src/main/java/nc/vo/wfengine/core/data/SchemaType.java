package nc.vo.wfengine.core.data;

import java.io.Serializable;

/**
 * Model the XPDL xpdl:schemaType type.
 * 
 */
public class SchemaType implements Type, Serializable {
}

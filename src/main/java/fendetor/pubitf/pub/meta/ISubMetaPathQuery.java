/*
 * Declares three lookups: every sub-entity path by main class id, every sub-entity path by bill
 * type, and the one path for a given main and sub class pair. Each may throw BusinessException.
 */
package fendetor.pubitf.pub.meta;

import nc.vo.pub.BusinessException;

public interface ISubMetaPathQuery {
    /**
     * 获得mainclass的所有子实体集
     */
    public String[] getAllSubPathByMainClassId(String mainClassId) throws BusinessException;

    /**
     * 获得单据的所有子实体集
     */
    public String[] getAllSubPathByBilltype(String billtype) throws BusinessException;

    /**
     * 根据主实体和子实体获得子实体路径
     */
    public String getSubPathByMainClassId(String mainClassId, String subClassId) throws BusinessException;
}

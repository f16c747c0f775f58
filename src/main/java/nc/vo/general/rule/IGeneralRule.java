/*
 * Declares a serializable rule whose getuser method takes a participant handler context and
 * returns a list of strings, or throws BusinessException.
 */
package nc.vo.general.rule;

import java.io.Serializable;
import java.util.ArrayList;

import nc.bs.wfengine.engine.ext.PfParticipantHandlerContext;
import nc.vo.pub.BusinessException;

public interface IGeneralRule extends Serializable {

    /**
     * 子类实现这里，在这里收集相关数据，把这些数据放到数组中，设置到context对象里面，便于在具体实现中取得。
     * @param context
     * @return
     * @throws BusinessException
     */
    public abstract ArrayList<String> getuser(PfParticipantHandlerContext context)
            throws BusinessException;

}

/*
 * Uses the primary keys of the given SuperVOs as lock keys.
 */
package nc.bs.pub.pflock;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class WFSuperVOLockData implements ILockData {

    private SuperVO[] vos;

    public WFSuperVOLockData(SuperVO... superVOs) {
        this.vos = superVOs;
    }

    @Override
    public String[] getLockPks() throws BusinessException {
        // Returns null for no objects, so PfBusinessLock locks nothing.
        if (this.vos == null || this.vos.length == 0) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        if (vos != null) {
            for (SuperVO vo : vos) {
                // Skips null objects and blank keys but adds the rest untrimmed; for example, keys
                // "P1", "  " and null give {"P1"}.
                if (vo != null && vo.getPrimaryKey() != null && !vo.getPrimaryKey().trim().equals("")) {
                    list.add(vo.getPrimaryKey());
                }
            }
        }
        // May be an empty array, which PfBusinessLock's length check also treats as nothing to
        // lock.
        return list.toArray(new String[0]);
    }
    
}

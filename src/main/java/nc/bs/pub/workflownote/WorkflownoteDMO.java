/*
 * Deprecated wrappers that store and read WorkflownoteVO records through a new BaseDAO on each
 * call. delete and insert pass the VO straight through. queryByVO turns a condition VO into an
 * array of matching notes.
 */
package nc.bs.pub.workflownote;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.vo.pub.workflownote.WorkflownoteVO;

@Deprecated
public class WorkflownoteDMO {
    @Deprecated
    public void delete(WorkflownoteVO noteVO) throws Exception {
        BaseDAO dao = new BaseDAO();
        dao.deleteVO(noteVO);
    }

    @Deprecated
    public String insert(WorkflownoteVO noteVO) throws Exception {
        BaseDAO dao = new BaseDAO();
        return dao.insertVO(noteVO);
    }

    @Deprecated
    public WorkflownoteVO[] queryByVO(WorkflownoteVO condVO, Boolean isAnd) throws Exception {
        BaseDAO dao = new BaseDAO();
        Collection coNotes = dao.retrieve(condVO, isAnd);
        // Copies the retrieved collection into a typed array of the same size, so no match gives
        // an empty array rather than null.
        return (WorkflownoteVO[])coNotes.toArray(new WorkflownoteVO[coNotes.size()]);
    }
}

/*
 * Builds the enumeration items for business type classes, one per BusiTypeClassVO record fetched
 * through the query service, with propid as the value and name as the label.
 */
package nc.uap.pf.metadata;

import java.util.ArrayList;
import java.util.Collection;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.ui.pub.beans.constenum.AbstractConstEnumFactory;
import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.ui.pub.beans.constenum.IConstEnum;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow00.BusiTypeClassVO;

public class BusitypeClassEnumFactory extends AbstractConstEnumFactory {

    @Override
    protected IConstEnum[] creatConstEnums() {
        
        ArrayList<DefaultConstEnum> al = new ArrayList<DefaultConstEnum>();
        try {
            Collection<BusiTypeClassVO> coTypes = NCLocator.getInstance().lookup(IUAPQueryBS.class).retrieveAll(BusiTypeClassVO.class);
            for (BusiTypeClassVO typeObj : coTypes) {
                DefaultConstEnum dce = new DefaultConstEnum(typeObj.getPropid(), typeObj.getName());
                al.add(dce);
            }
        } catch (BusinessException e) {
            Logger.error(e.getMessage(), e);
        }
        return al.toArray(new DefaultConstEnum[0]);
    }

}

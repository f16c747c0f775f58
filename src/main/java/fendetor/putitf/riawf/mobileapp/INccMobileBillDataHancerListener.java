/*
 * Adds two hooks to the mobile bill data listener contract: one receives the head, body rows and a
 * metadata map, the other a string map.
 */
package fendetor.putitf.riawf.mobileapp;

import java.util.HashMap;
import java.util.Map;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 
 * <p>增强型单据增强接口</p>
 */

public interface INccMobileBillDataHancerListener extends INccMobileBillDataListener {
    void beforeDataListenerHancer(CircularlyAccessibleValueObject headVO, HashMap<String, CircularlyAccessibleValueObject[]> bodyVO, Map<String, Object> metaData);
    
    void beforeDataMetaProcess(HashMap<String, String> dataMetaProcess);
}

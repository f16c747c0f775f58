/*
 * Contract for writing an XpdlPackage to an output stream; it extends XPDLNames, so
 * implementations inherit its constants.
 */
package nc.vo.wfengine.core.serializer;

import java.io.OutputStream;

import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.parser.XPDLNames;

public interface XPDLSerializer
    extends XPDLNames
{
    public void serialize(XpdlPackage xpdlPkg, OutputStream output) throws Exception;
}

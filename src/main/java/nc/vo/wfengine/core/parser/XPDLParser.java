/*
 * Declares two parse entry points, one for byte streams and one for character readers, each
 * producing a package or throwing I/O or parser errors.
 */
package nc.vo.wfengine.core.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import nc.vo.wfengine.core.XpdlPackage;

public interface XPDLParser
  extends XPDLNames
{
  public XpdlPackage parse(InputStream inputStream)
    throws IOException, XPDLParserException;

  public XpdlPackage parse(Reader reader)
    throws IOException, XPDLParserException;
}

package nc.vo.wfengine.core.parser;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class implements the java.io.FilenameFilter interface to look for files
 * with xpdl extensions
 * 
 *
 */
public class FilterByXPDL
  implements FilenameFilter
{
  /** Returns true if the name argument ends with ".xpdl" */
  @Override
  public boolean accept(File dir, String name) {
    // The match is case-sensitive, so a name ending in ".XPDL" is rejected.
    return name.endsWith(".xpdl");
  }
}

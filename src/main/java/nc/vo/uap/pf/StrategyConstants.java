/*
 * Integer codes for the ways a workflow task is processed, each a distinct value from -1 to 5.
 */
package nc.vo.uap.pf;

public class StrategyConstants
{
  public static final int ProcessMode_Single_Race = -1;
  
  public static final int ProcessMode_Single_Together = 0;
  
  public static final int ProcessMode_Together = 1;
  
  public static final int ProcessMode_Race = 2;
  
  public static final int ProcessMode_Together_Assign = 3;
  public static final int ProcessMode_Race_Assign = 4;
  /**
   * ProcessMode_Custom is the highest code; the two assign variants sit at 3 and 4.
   */
  public static final int ProcessMode_Custom = 5;
  
  public StrategyConstants() {}
}
